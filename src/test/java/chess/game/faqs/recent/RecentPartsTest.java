/*
 * Checks RecentParts as a factory. With nothing set, each getter gives a part of its own record
 * class. Once prototypes are set, each getter gives an equal copy of the same class, never the
 * prototype itself.
 */
package chess.game.faqs.recent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import chess.game.faqs.Example.FixedField;
import org.junit.Test;

public class RecentPartsTest
{
	private RecentParts parts = new RecentParts();

	@Test
	public void gettersGiveNewPartsOfTheirKind()
	{
		assertEquals(HeadRecord.class, this.parts.getHeadPart().getClass());
		assertEquals(BodyRecord.class, this.parts.getBodyPart().getClass());
		assertEquals(TailRecord.class, this.parts.getTailPart().getClass());
		// Extra and trailer parts come as the plain BaseRecord and ExtendedRecord, not a subclass.
		assertEquals(BaseRecord.class, this.parts.getExtraPart().getClass());
		assertEquals(ExtendedRecord.class, this.parts.getTrailerPart().getClass());
		assertEquals(FooterRecord.class, this.parts.getFooterPart().getClass());
	}

	@Test
	public void gettersCopyThePrototypes()
	{
		HeadRecord head = withChild(new HeadRecord());
		BodyRecord body = withChild(new BodyRecord());
		TailRecord tail = withChild(new TailRecord());
		BaseRecord extra = withChild(new BaseRecord());
		// ExtendedRecord gets both children through its constructor, so it skips withChild, which
		// sets only one.
		ExtendedRecord trailer = new ExtendedRecord(new FixedField(1), new FixedField(2), true, false);
		FooterRecord footer = withChild(new FooterRecord());
		this.parts.setHeadPart(head);
		this.parts.setBodyPart(body);
		this.parts.setTailPart(tail);
		this.parts.setExtraPart(extra);
		this.parts.setTrailerPart(trailer);
		this.parts.setFooterPart(footer);
		assertCopy(head, this.parts.getHeadPart());
		assertCopy(body, this.parts.getBodyPart());
		assertCopy(tail, this.parts.getTailPart());
		assertCopy(extra, this.parts.getExtraPart());
		assertCopy(trailer, this.parts.getTrailerPart());
		assertCopy(footer, this.parts.getFooterPart());
	}

	private static <T extends BaseRecord> T withChild(T record)
	{
		record.setChild(new FixedField(1));
		return record;
	}

	private static void assertCopy(BaseRecord prototype, Object copy)
	{
		// Same class, equal content, different object: the getter returned a copy, not the stored
		// prototype.
		assertEquals(prototype.getClass(), copy.getClass());
		assertEquals(prototype, copy);
		assertNotSame(prototype, copy);
	}
}
