package unnamed;

/** A new-content alert: what the push extras (SCID, SoftID, NewLastID, NewContent, ZhuiType, ZhuiID) carry. */
public final class TuisongInfo {
	/**
	 * All fields start at 0 or null until they are filled from the push extras.
	 */
	public int scId;
	public int softId;
	public long newLastId;
	public String newContent;
	/** 1 opens the action zhuiId, 2 the channel zhuiId. */
	public int zhuiType;
	public int zhuiId;
}
