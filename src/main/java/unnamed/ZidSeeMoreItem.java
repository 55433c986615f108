package unnamed;

/** The see-more row at the end of the channel list; tapping it loads the next page. */
final class ZidSeeMoreItem extends ZidInfo {
	ZidSeeMoreItem(String title) {
		// Only the name is set; zid stays 0 and items stays empty.
		name = title;
	}
}
