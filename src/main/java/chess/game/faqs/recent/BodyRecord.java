/*
 * Adds nothing to BaseRecord; only gives it the BodyPart type.
 */
package chess.game.faqs.recent;

import core.base.protocol.part.BodyPart;

public class BodyRecord extends BaseRecord implements BodyPart
{
}
