package unnamed;

/**
 * A row of the comment list that is not a comment; its label is its text.
 */
class TimeLineItemExtra extends TimeLineItem {

    TimeLineItemExtra(String text) {
        super(text);
    }
}
