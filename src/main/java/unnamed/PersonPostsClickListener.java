package unnamed;

/**
 * Opens the list behind a person's posts count.
 */
final class PersonPostsClickListener extends PersonStatClickListener {

    /**
     * Uses weiboStat. info is read at construction, so it must not be null.
     */
    PersonPostsClickListener(PersonDetailBinder binder, PersonInfo info) {
        super(binder, info.weiboStat);
    }
}
