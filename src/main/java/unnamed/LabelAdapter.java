/*
 * Supplies the label strip of a CListActivity, turning each ActionItem in the given list into a
 * labelitem view. The text colour shows whether the position is the activity's selected label, and
 * the arrow reflects sortState. Views are recycled through a LabelHolder tag, and tapping a
 * label's text switches the activity to that action through LabelClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.CListActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

import java.util.ArrayList;

public final class LabelAdapter extends BaseAdapter {
	Context context;
    private ArrayList items;
    private LayoutInflater inflater;
    final CListActivity activity;

    public LabelAdapter(CListActivity activity, Context paramContext,
            ArrayList paramArrayList) {
    	this.activity = activity;
        this.context = paramContext;
        this.items = paramArrayList;
        this.inflater = ((LayoutInflater) paramContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int i) {
        return this.items.get(i);
    }

    public final long getItemId(int i) {
        return i;
    }

    public final View getView(int paramInt, View paramView,
            ViewGroup paramViewGroup) {
        LabelHolder holder = null;
        final ActionItem ai = (ActionItem) this.items.get(paramInt);
        // A null item returns the passed-in view unchanged, which may itself be null.
        if (ai == null)
            return paramView;
        View labelItem = null;
        // A view without a LabelHolder tag is not reused, since the cast below needs one.
        if (paramView == null || paramView.getTag() == null) {
        	holder = new LabelHolder(this);
        	// Inflated with no parent, so the inflater does not apply layout params from the XML
        	// root.
        	labelItem = inflater.inflate(R.layout.labelitem,
        			null);
        	holder.text = ((TextView) labelItem
                    .findViewById(R.id.text));
        	holder.arrow = ((ImageView) labelItem
        			.findViewById(R.id.arrow));
            labelItem.setTag(holder);
        } else {
        	holder = (LabelHolder) paramView.getTag();
        	labelItem = paramView;
        }
        // The colour is set on every bind so that a recycled view does not keep another position's
        // selected colour.
        if(paramInt==activity.getSelectedLabel(activity))
        	holder.text.setTextColor(activity.getResources().getColor(R.color.CustomListColor3));
        else
        	holder.text.setTextColor(activity.getResources().getColor(R.color.CustomListColor2));
        // Only sortState values 10 and 11 set the arrow; any other value leaves whatever image the
        // recycled view or the layout already had.
        if (ai.sortState == 10)
        	holder.arrow.setImageResource(R.drawable.arrow_label_up);
        else if (ai.sortState == 11)
        	holder.arrow.setImageResource(R.drawable.arrow_label_down);
        holder.text.setText(ai.name);
        // The listener is set on the text view, not the row, so only taps on the text switch the
        // action.
        holder.text.setOnClickListener(new LabelClickListener(this, ai));
        return labelItem;
    }
}
