package core.base.protocol.part;

/**
 * Gives the parts of a message.
 */
public interface PartFactory
{
	/**
	 * RecentParts returns a copy of its stored prototype, never the prototype itself.
	 */
	HeadPart getHeadPart();

	BodyPart getBodyPart();

	TailPart getTailPart();

	ExtraPart getExtraPart();

	TrailerPart getTrailerPart();

	FooterPart getFooterPart();
}
