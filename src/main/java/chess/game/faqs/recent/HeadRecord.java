/*
 * Adds nothing to BaseRecord; only gives it the HeadPart type.
 */
package chess.game.faqs.recent;

import core.base.protocol.part.HeadPart;

public class HeadRecord extends BaseRecord implements HeadPart
{
}
