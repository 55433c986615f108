package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;

/**
 * Shows or hides this screen's own menu bar on each tap.
 */
final class MenuClickListener2 implements View.OnClickListener {
    private CListFullLayout layout;

    MenuClickListener2(CListFullLayout layout, CListFullActivity activity) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        layout.activity.menuBar.toggle();
    }
}
