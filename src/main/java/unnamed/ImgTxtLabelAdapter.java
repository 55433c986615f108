/*
 * Adapter over a list of ActionItem labels, each shown as text with a sort arrow. Row views are
 * reused through a LabelHolder kept as the view's tag. The row whose position equals the
 * activity's selected label index gets a different text colour. Tapping a label's text hands it to
 * ImgTxtLabelClickListener, which makes it the activity's current action item and reloads.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.CListGridImgTxtActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

import java.util.ArrayList;

public final class ImgTxtLabelAdapter extends BaseAdapter {

    public ImgTxtLabelAdapter(CListGridImgTxtActivity activity, Context context,
            ArrayList temp) {
        this.activity = activity;
        this.context = context;
        items = temp;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
    public final View getView(final int position, View convertView,
            ViewGroup parent) {
        View view = convertView;
        final ActionItem label = (ActionItem) items.get(position);
        // A null label returns convertView unchanged, which is null when there was nothing to
        // reuse.
        if (label == null) {
            return view;
        }
        LabelHolder holder;
        // A view with a tag was built by this adapter, so its holder is reused without inflating.
        if (view != null && view.getTag() != null) {
            holder = (LabelHolder)view.getTag();
        } else {
            holder = new LabelHolder(this);
            view = inflater.inflate(R.layout.labelitem, null);
            holder.text = (TextView) view.findViewById(R.id.text);
            holder.arrow = (ImageView) view.findViewById(R.id.arrow);
            view.setTag(holder);
        }
        // Only the selected position gets CustomListColor3, and every other row is set back to
        // CustomListColor2, so a reused view never keeps the highlight.
        if(CListGridImgTxtActivity.getSelectedLabelIndex(activity) == position) {
            holder.text.setTextColor(activity.getResources().getColor(R.color.CustomListColor3));
        } else {
            holder.text.setTextColor(activity.getResources().getColor(R.color.CustomListColor2));
        }
        // A sortState of 10 shows the up arrow and 11 shows the down arrow.
        if (label.sortState == 10) {
            holder.arrow
                    .setImageResource(R.drawable.arrow_label_up);
        } else if (label.sortState == 11) {
            holder.arrow
                    .setImageResource(R.drawable.arrow_label_down);
        }
        holder.text.setText(label.name);
        // A new listener is attached on every bind, so a reused row clicks through to the label
        // now at its position.
        holder.text
                .setOnClickListener(new ImgTxtLabelClickListener(this, label));

        return view;
    }

    final CListGridImgTxtActivity activity;
    Context context;
    /**
     * Held by reference, not copied, so getCount and getView read the caller's list as it stands.
     */
    private ArrayList items;
    private LayoutInflater inflater;
}
