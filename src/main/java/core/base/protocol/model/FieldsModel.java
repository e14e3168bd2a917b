package core.base.protocol.model;

import core.base.protocol.field.model.FieldModel;

/**
 * The model of a record with at most one field.
 */
public class FieldsModel implements Model
{
	private FieldModel field;

	public FieldsModel()
	{
		// The field stays null when the record has no child.
		this(null);
	}

	public FieldsModel(FieldModel field)
	{
		this.field = field;
	}

	public FieldModel getField()
	{
		return this.field;
	}
}
