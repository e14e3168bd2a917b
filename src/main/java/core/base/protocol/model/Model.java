package core.base.protocol.model;

/**
 * What a record or a field turns into.
 */
public interface Model
{
}
