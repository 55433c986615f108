package unnamed;

/** Shows on the main thread the error that stopped a selection's options from loading. */
final class CatalogExceptionTask extends CatalogErrorTask {
	CatalogExceptionTask(CatalogSelectionListener listener, Exception error) {
		// Only the exception's message reaches the user; its type and stack are dropped.
		super(listener, error.getMessage());
	}
}
