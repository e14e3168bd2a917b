/*
 * Holds two field models and two flags, all set once by the constructor and only read back through
 * the getters, since there are no setters. Nothing is checked, so either field may be null.
 */
package core.base.protocol.model;

import core.base.protocol.field.model.FieldModel;

/**
 * The model of a record with two fields and two flags.
 */
public class PairModel implements Model
{
	private FieldModel first;
	private FieldModel second;
	private boolean firstFlag;
	private boolean secondFlag;

	public PairModel(FieldModel first, FieldModel second, boolean firstFlag, boolean secondFlag)
	{
		this.first = first;
		this.second = second;
		this.firstFlag = firstFlag;
		this.secondFlag = secondFlag;
	}

	public FieldModel getFirst()
	{
		return this.first;
	}

	public FieldModel getSecond()
	{
		return this.second;
	}

	public boolean isFirstFlag()
	{
		return this.firstFlag;
	}

	public boolean isSecondFlag()
	{
		return this.secondFlag;
	}
}
