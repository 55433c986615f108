package unnamed;

/**
 * The load-more row at the end of the comment list; its label is its text.
 */
final class TimeLineItemExtra extends TimeLineItem {

    TimeLineItemExtra(String text) {
        // Only text is set; user, pieces, picture and data stay null.
        super(text);
    }
}
