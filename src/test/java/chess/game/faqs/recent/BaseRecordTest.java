/*
 * Checks BaseRecord: a read covers the child field's bytes, then its own. Its model wraps the
 * child's field model, and a child that fails or gives another kind of model becomes a
 * ModelException. Clone copies the child.
 */
package chess.game.faqs.recent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import chess.game.faqs.Example.FixedField;
import core.base.data.EncodingException;
import core.base.protocol.ModelException;
import core.base.protocol.field.FieldException;
import core.base.protocol.model.FieldsModel;
import core.base.protocol.model.Model;
import org.junit.Test;

public class BaseRecordTest
{
	@Test
	public void readsChildAndOwnBytesAndWritesBack() throws EncodingException
	{
		BaseRecord record = new BaseRecord(new FixedField(2));
		record.setOwnSize(2);
		// From position 1 the child takes {1, 2} and the own size takes {3, 4}, so 2 + 2 = 4 bytes
		// are read and written back.
		assertEquals(4, record.readFrom(new byte[] { 9, 1, 2, 3, 4 }, 1));
		assertArrayEquals(new byte[] { 1, 2, 3, 4 }, record.toBytes());
		// Three bytes are one short of the four needed.
		assertThrows(EncodingException.class, () -> record.readFrom(new byte[] { 1, 2, 3 }));
	}

	@Test
	public void modelHoldsTheChildsModel() throws ModelException
	{
		FixedField field = new FixedField(1);
		assertSame(field, ((FieldsModel)new BaseRecord(field).toModel()).getField());
		// With no child the model is still made, with a null field.
		assertNull(((FieldsModel)new BaseRecord().toModel()).getField());
	}

	@Test
	public void childWithoutFieldModelGivesModelException()
	{
		BaseRecord failing = new BaseRecord(new FixedField(1)
		{
			public Model toModel() throws FieldException
			{
				throw new FieldException("no model");
			}
		});
		// The child's FieldException is kept as the cause.
		assertTrue(assertThrows(ModelException.class, failing::toModel).getCause() instanceof FieldException);
		BaseRecord notField = new BaseRecord(new FixedField(1)
		{
			public Model toModel()
			{
				return new FieldsModel();
			}
		});
		// A model that is not a FieldModel fails the cast, and that ClassCastException becomes the
		// cause.
		assertTrue(assertThrows(ModelException.class, notField::toModel).getCause() instanceof ClassCastException);
	}

	@Test
	public void cloneCopiesTheChild() throws EncodingException
	{
		BaseRecord record = new BaseRecord(new FixedField(2));
		record.readFrom(new byte[] { 1, 2 });
		BaseRecord copy = (BaseRecord)record.clone();
		assertEquals(record.getChild(), copy.getChild());
		// Equal by content yet a distinct object.
		assertNotSame(record.getChild(), copy.getChild());
	}
}
