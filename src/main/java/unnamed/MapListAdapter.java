package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/**
 * A SimpleAdapter whose map values may also be Bitmaps, shown in the ImageViews they are bound to.
 */
public final class MapListAdapter extends SimpleAdapter implements SimpleAdapter.ViewBinder {
	public MapListAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
		super(context, data, resource, from, to);
		// The adapter is its own binder, so every value passes through setViewValue first.
		setViewBinder(this);
	}

	@Override
	public boolean setViewValue(View view, Object data, String text) {
		if (view instanceof ImageView && data instanceof Bitmap) {
			((ImageView) view).setImageBitmap((Bitmap) data);
			return true;
		}
		// False leaves all other cases, such as texts, to SimpleAdapter's default binding.
		return false;
	}
}
