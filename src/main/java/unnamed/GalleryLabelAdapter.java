/*
 * Shows a list of label actions, coloring the label at the activity's selected index differently
 * and drawing an up or down arrow from each action's sort state. Tapping a label's text goes to a
 * click listener bound to that action.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.CListGalleryActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

import java.util.ArrayList;

/**
 * 标签列表的adapter
 */
public final class GalleryLabelAdapter extends BaseAdapter {

	public GalleryLabelAdapter(CListGalleryActivity activity, Context context,
			ArrayList list) {
		super();
		this.activity = activity;
		this.context = context;
		this.items = list;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;

		ActionItem item = (ActionItem) items.get(position);
		// A null entry returns the recycled view as given, which is null when none was offered.
		if (item == null)
			return view;

		LabelHolder holder;

		// Only a missing tag forces an inflate; the tag is assumed to always be a
		// LabelHolder.
		if (view == null || view.getTag() == null) {
			holder = new LabelHolder(this);

			view = inflater.inflate(R.layout.labelitem, null);

			holder.text = (TextView) view.findViewById(R.id.text);
			holder.arrow = (ImageView) view.findViewById(R.id.arrow);

			view.setTag(holder);
		} else {
			holder = (LabelHolder) convertView.getTag();
		}

		// The selection is compared by position, so it marks the label at that index in this list.
		if (activity.getSelectedLabel(activity) == position) {
			holder.text.setTextColor(activity.getResources().getColor(
					R.color.CustomListColor3));
		} else {
			holder.text.setTextColor(activity.getResources().getColor(
					R.color.CustomListColor2));
		}

		// Sort state 10 shows the up arrow and 11 the down arrow; any other value leaves the arrow
		// image as it was.
		if (item.sortState == 10) {
			holder.arrow.setImageResource(R.drawable.arrow_label_up);
		} else if (item.sortState == 11) {
			holder.arrow.setImageResource(R.drawable.arrow_label_down);
		}

		holder.text.setText(item.name);

		// The listener goes on the text view rather than the row, so only taps on the text switch
		// labels.
		holder.text.setOnClickListener(new GalleryLabelClickListener(this, item));
		return view;
	}

	private ArrayList items;

	final CListGalleryActivity activity;

	private LayoutInflater inflater;

	Context context;
}
