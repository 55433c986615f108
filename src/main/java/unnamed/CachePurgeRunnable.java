package unnamed;

/** Empties both cache layers once displays have stopped for a while (ImageCache posts it). */
final class CachePurgeRunnable implements Runnable {
    /**
     * Final, so each purge runnable always clears the cache it was made for.
     */
    private final ImageCache cache;

    CachePurgeRunnable(ImageCache cache) {
        this.cache = cache;
    }

    public void run() {
        cache.clearCache();
    }
}
