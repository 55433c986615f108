package unnamed;

/**
 * A trailing entry of the gallery's item list, dropped before the next page is appended.
 */
final class GalleryLoadingMarker {
}
