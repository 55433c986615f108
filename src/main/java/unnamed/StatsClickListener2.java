package unnamed;

/**
 * Opens the list behind a person's following count.
 */
final class StatsClickListener2 extends StatsClickListener1 {

    StatsClickListener2(PersonDetailBinder binder, PersonInfo info) {
        super(binder, info.followStat);
    }
}
