package unnamed;

/**
 * Runs the action of a person page's message button, as the follow button does.
 */
final class MessageClickListener extends FollowClickListener {

    MessageClickListener(PersonDetailBinder binder, PersonButton button) {
        super(binder, button);
    }
}
