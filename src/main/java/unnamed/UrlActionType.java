package unnamed;

/** What a link in one of the app's pages asks for (see AppHelper.handleUrl). */
public enum UrlActionType {
	/** Nothing is left to the page: the link was handled, or means nothing. */
	NONE,
	/** "action:N": the page's N-th action. */
	ACTION,
	/** "actiongroup:N": the actions of channel (ZID) N. */
	ACTIONGROUP
}
