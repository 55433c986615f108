package unnamed;

/**
 * The load-more row at the end of the comment list.
 */
final class SeeMoreItem extends TimeLineItemExtra {

    SeeMoreItem(String text) {
        super(text);
    }
}
