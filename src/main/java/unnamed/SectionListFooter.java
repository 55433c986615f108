package unnamed;

/**
 * A trailing entry of the shop grid's section list, dropped before the next page is appended.
 */
final class SectionListFooter {
}
