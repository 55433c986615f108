package unnamed;

/**
 * A trailing entry of the shop grid's item list, dropped before the next page is appended.
 */
final class ContentListFooter {
}
