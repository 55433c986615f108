package unnamed;

/** How a page should go on with a link, as AppHelper.handleUrl reads it. */
public class UrlAction {
	/**
	 * The defaults mean nothing is left to do: type NONE, "" strings and both flags false.
	 */
	public UrlActionType type = UrlActionType.NONE;
	/** The number after the scheme of "action:" and "actiongroup:" links. */
	public String value = "";
	/** True when the web view loads the link itself (a plain web address). */
	public boolean inner;
	/** True when the page reloads itself with url ("link:" links); title stays "" when the link gives none. */
	public boolean refresh;
	public String title = "";
	public String url = "";
}
