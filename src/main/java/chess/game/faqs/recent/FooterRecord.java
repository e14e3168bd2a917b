/*
 * Adds nothing to BaseRecord; only gives it the FooterPart type.
 */
package chess.game.faqs.recent;

import core.base.protocol.part.FooterPart;

public class FooterRecord extends BaseRecord implements FooterPart
{
}
