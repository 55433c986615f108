/*
 * Adapter for the popup list of label actions. Each row shows an ActionItem's name, colours the
 * selected label differently and shows a sort arrow. A tap on the row's text loads that action
 * through CListGridLabelClickListener. Rows reuse a LabelHolder stored as the view tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.CListGridActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

import java.util.ArrayList;

public final class LabelListAdapter extends BaseAdapter {
	private ArrayList items;
	private LayoutInflater inflater;
	Context context;
	final CListGridActivity activity;
	
	public LabelListAdapter(CListGridActivity activity, Context context,
			ArrayList items) {
		this.activity = activity;
		this.context = context;
		this.items = items;
		inflater = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View view,
			ViewGroup parent) {
    ActionItem labelAction = (ActionItem) this.items.get(position);
		View convertView = view;
		LabelHolder cell=null;
		// A null item returns the recycled view unchanged, and that view may itself be null.
		if (labelAction == null) {
			return view;
		}
		else {
			// A view without a tag counts as not recycled, so a fresh labelitem row is inflated
			// and tagged.
			if ((view == null) || (view.getTag() == null)) {
				cell = new LabelHolder(this);
				convertView = inflater.inflate(R.layout.labelitem,null);
				cell.text = (TextView) convertView
						.findViewById(R.id.text);
				cell.arrow = (ImageView) convertView
						.findViewById(R.id.arrow);
				convertView.setTag(cell);
			}
			else {
				cell = (LabelHolder) view.getTag();
			}
	    // The row at the activity's selected label index uses CustomListColor3, and every other
	    // row uses CustomListColor2.
	    if (CListGridActivity.getSelectedLabelIndex(activity) == position) {
				cell.text.setTextColor(activity.getResources().getColor(R.color.CustomListColor3));
			}
			else {
				cell.text.setTextColor(activity.getResources().getColor(R.color.CustomListColor2));
			}
			// 10 and 11 select the up and down sort arrows
			if (labelAction.sortState==10) {
				cell.arrow.setImageResource(R.drawable.arrow_label_up);
			}
			else if (labelAction.sortState==11) {
				cell.arrow.setImageResource(R.drawable.arrow_label_down);
			}
			else {
				// Any other sortState clears the arrow, so a recycled row doesn't keep an arrow
				// from its previous item.
				cell.arrow.setImageDrawable(null);
			}
			cell.text.setText(labelAction.name);
			cell.text.setOnClickListener(new CListGridLabelClickListener(this, labelAction));
	  }
			return convertView;
		}
}
