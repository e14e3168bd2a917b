/*
 * A part factory that hands out message parts of six kinds, either by cloning a registered
 * prototype or, when none is set, by building a default one. The setters store prototypes, and
 * each getter returns the prototype's clone rather than the stored object itself. A shared
 * instance is available through getInstance, so prototypes set on it apply to every caller using
 * that instance.
 */
package chess.game.faqs.recent;

import core.base.protocol.part.BodyPart;
import core.base.protocol.part.ExtraPart;
import core.base.protocol.part.FooterPart;
import core.base.protocol.part.HeadPart;
import core.base.protocol.part.PartFactory;
import core.base.protocol.part.TailPart;
import core.base.protocol.part.TrailerPart;

public class RecentParts implements PartFactory
{
	private HeadRecord headPart;
	private BodyRecord bodyPart;
	private TailRecord tailPart;
	private BaseRecord extraPart;
	private ExtendedRecord trailerPart;
	private FooterRecord footerPart;
	/**
	 * Created eagerly at class load; the class still has an implicit public constructor, so
	 * separate instances can also be made.
	 */
	private static RecentParts instance = new RecentParts();

	public HeadPart getHeadPart()
	{
		if (this.headPart != null)
		{
			// A registered prototype is cloned on every call; with none set, a new default part is
			// returned instead.
			return (HeadRecord)this.headPart.clone();
		}
		else
		{
			return new HeadRecord();
		}
	}

	public void setHeadPart(HeadRecord headPart)
	{
		this.headPart = headPart;
	}

	public BodyPart getBodyPart()
	{
		if (this.bodyPart != null)
		{
			return (BodyRecord)this.bodyPart.clone();
		}
		else
		{
			return new BodyRecord();
		}
	}

	public void setBodyPart(BodyRecord bodyPart)
	{
		this.bodyPart = bodyPart;
	}

	public TailPart getTailPart()
	{
		if (this.tailPart != null)
		{
			return (TailRecord)this.tailPart.clone();
		}
		else
		{
			return new TailRecord();
		}
	}

	public void setTailPart(TailRecord tailPart)
	{
		this.tailPart = tailPart;
	}

	public ExtraPart getExtraPart()
	{
		if (this.extraPart != null)
		{
			// BaseRecord.clone returns null when cloning fails, so this getter can return null.
			return (BaseRecord)this.extraPart.clone();
		}
		else
		{
			return new BaseRecord();
		}
	}

	public void setExtraPart(BaseRecord extraPart)
	{
		this.extraPart = extraPart;
	}

	public TrailerPart getTrailerPart()
	{
		if (this.trailerPart != null)
		{
			return (ExtendedRecord)this.trailerPart.clone();
		}
		else
		{
			return new ExtendedRecord();
		}
	}

	public void setTrailerPart(ExtendedRecord trailerPart)
	{
		this.trailerPart = trailerPart;
	}

	public FooterPart getFooterPart()
	{
		if (this.footerPart != null)
		{
			return (FooterRecord)this.footerPart.clone();
		}
		else
		{
			return new FooterRecord();
		}
	}

	public void setFooterPart(FooterRecord footerPart)
	{
		this.footerPart = footerPart;
	}

	/**
	 * Returns the same instance on every call.
	 */
	public static RecentParts getInstance()
	{
		return instance;
	}
}
