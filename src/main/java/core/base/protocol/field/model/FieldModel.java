package core.base.protocol.field.model;

import core.base.protocol.model.Model;

/**
 * The model of a single field.
 */
public interface FieldModel extends Model
{
}
