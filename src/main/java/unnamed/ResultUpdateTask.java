/*
 * Fills the action screen on the main thread after a successful load. It adds each loaded item
 * with its index, binds the list, and sets the menu adapter and HTML title on the activity's own
 * bar or the group's static bar, depending on inner mode. It then appends a right-aligned row
 * holding one button per loaded button item, marks the page loaded, and runs a pending action if
 * one is set.
 */
package unnamed;

import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.renmevik.rihannvzhuang.client1006700.ActionActivity;
import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;
import com.renmevik.rihannvzhuang.client1006700.R;

import java.util.ArrayList;

final class ResultUpdateTask implements Runnable {

    final LoadActionTask loadTask;

    ResultUpdateTask(LoadActionTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public final void run() {
        int count = this.loadTask.activity.loadResult.items.size();

        for (int i = 0; i < count; ++i) {
            // An item that throws is skipped, so the rest of the list is still added.
            try {
                ActionActivity.addListItem(this.loadTask.activity, this.loadTask.activity.contentLayout, this.loadTask.activity.loadResult.items.get(i), i);
            } catch (Exception e) {
            }
        }

        ActionActivity.bindList(this.loadTask.activity);
        if (!ActionActivity.isInnerMode(this.loadTask.activity))
        {
            this.loadTask.activity.menuBar.setlistAdapter(this.loadTask.activity, null);
            this.loadTask.activity.titleText.setText(Html.fromHtml(this.loadTask.activity.loadResult.title));
        } else {
            ContentActivityGroup.menuBar.setlistAdapter(this.loadTask.activity, null);
            ContentActivityGroup.titleText.setText(Html.fromHtml(this.loadTask.activity.loadResult.title));
        }

        LinearLayout buttonRow = new LinearLayout(this.loadTask.activity);
        // -1 is MATCH_PARENT.
        buttonRow.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        buttonRow.setGravity(Gravity.TOP | Gravity.RIGHT);
        // When buttons is null or empty, no row is added.
        if(this.loadTask.activity.loadResult.buttons != null && this.loadTask.activity.loadResult.buttons.size() > 0) {
            for (int i = 0; i < this.loadTask.activity.loadResult.buttons.size(); ++i)
            {
                Button button = new Button(this.loadTask.activity);
                button.setBackgroundDrawable(this.loadTask.activity.getResources().getDrawable(R.drawable.fm_button));
                button.setTextColor(Color.BLACK);
                button.setText(this.loadTask.activity.loadResult.buttons.get(i).name);
                ActionItem buttonItem = this.loadTask.activity.loadResult.buttons.get(i);
                ArrayList items = this.loadTask.activity.loadResult.items;
                // Each button carries its own ActionItem, and all buttons share the page's item
                // list.
                button.setOnClickListener(new ActionFormButtonClickListener(this, buttonItem, items));
                buttonRow.addView(button, new LinearLayout.LayoutParams(-2, -2));
                // The row is removed and re-added on every pass, so it ends up in the layout once,
                // at the bottom. Removing a view that is not yet a child does nothing.
                this.loadTask.activity.contentLayout.removeView(buttonRow);
                this.loadTask.activity.contentLayout.addView(buttonRow, new LinearLayout.LayoutParams(-1, -2));
            }
        }
        // loaded is set before the pending action runs.
        this.loadTask.activity.loaded = true;
        if(ActionActivity.hasPendingAction(this.loadTask.activity)) {
            this.loadTask.activity.runAction(ActionActivity.pendingActionId(this.loadTask.activity), ActionActivity.pendingSource(this.loadTask.activity), ActionActivity.pendingExtra(this.loadTask.activity));
            // The flag is cleared after runAction returns, so the same pending action is not run
            // again.
            ActionActivity.setPendingAction(this.loadTask.activity, false);
        }
    }
}
