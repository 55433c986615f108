package unnamed;

/** The see-more row at the end of the channel list; tapping it loads the next page. */
final class SeeMoreItem2 extends ZidInfo {
	SeeMoreItem2(String title) {
		name = title;
	}
}
