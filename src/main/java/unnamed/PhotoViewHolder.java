package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a picture of the gallery: the picture, its title and its comment.
 */
final class PhotoViewHolder {
	ImageView image;
	TextView title;
	TextView comment;

	/**
	 * The adapter is not stored, and all three views start null.
	 */
	PhotoViewHolder(GalleryItemAdapter adapter) {
	}
}
