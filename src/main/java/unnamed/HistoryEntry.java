package unnamed;

/** One step of a page's back/forward history. */
public class HistoryEntry {
	/**
	 * Plain holder. All three values come straight from the constructor arguments.
	 */
	public String url;
	public boolean refresh;
	public boolean inner;

	public HistoryEntry(String url, boolean refresh, boolean inner) {
		this.url = url;
		this.refresh = refresh;
		this.inner = inner;
	}
}
