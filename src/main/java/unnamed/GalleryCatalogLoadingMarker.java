package unnamed;

/**
 * A trailing entry of the gallery's section list, dropped before the next page is appended.
 */
final class GalleryCatalogLoadingMarker {
}
