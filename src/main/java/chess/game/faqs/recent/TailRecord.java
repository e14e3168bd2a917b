/*
 * Adds nothing to BaseRecord; only gives it the TailPart type.
 */
package chess.game.faqs.recent;

import core.base.protocol.part.TailPart;

public class TailRecord extends BaseRecord implements TailPart
{
}
