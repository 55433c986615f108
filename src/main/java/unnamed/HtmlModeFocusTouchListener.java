package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.HtmlModeActivity;

public final class HtmlModeFocusTouchListener implements View.OnTouchListener {

    private HtmlModeActivity activity;

    public HtmlModeFocusTouchListener(HtmlModeActivity activity) {
        this.activity = activity;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        if(this.activity.settings.autoHideToolbar && HtmlModeActivity.getToolbar(this.activity).getVisibility() == 0) {
            HtmlModeActivity.getToolbar(this.activity).setVisibility(8);
            HtmlModeActivity.getDragBar(this.activity).setVisibility(0);
            HtmlModeActivity.getDragButton(this.activity).setVisibility(0);
        }

        switch(event.getAction()) {
            case 0:
            case 1:
                if(!view.hasFocus()) {
                    view.requestFocus();
                }
        }

        return false;
    }
}
