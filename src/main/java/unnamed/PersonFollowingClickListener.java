package unnamed;

/**
 * Opens the list behind a person's following count.
 */
final class PersonFollowingClickListener extends PersonStatClickListener {

    /**
     * Uses followStat. info is read at construction, so it must not be null.
     */
    PersonFollowingClickListener(PersonDetailBinder binder, PersonInfo info) {
        super(binder, info.followStat);
    }
}
