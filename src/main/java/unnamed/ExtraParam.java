package unnamed;

/** A name and value that an action run adds to its request ("&name=value"). */
public class ExtraParam {
	/**
	 * Both fields are public and stay null until they are assigned.
	 */
	public String name;
	public String value;
}
