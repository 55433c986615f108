package unnamed;

/**
 * A trailing entry of the shop grid's and the gallery's lists, dropped before the next page is
 * appended.
 */
final class ContentListFooter {
}
