package unnamed;

/**
 * Opens the list behind a person's posts count.
 */
final class StatsClickListener3 extends StatsClickListener1 {

    StatsClickListener3(PersonDetailBinder binder, PersonInfo info) {
        super(binder, info.weiboStat);
    }
}
