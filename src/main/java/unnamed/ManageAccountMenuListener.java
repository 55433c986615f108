/*
 * Calls toggle on the account screen's menu bar when the menu button is clicked, reaching the
 * activity through the owning view.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ManageAccountActivity;

final class ManageAccountMenuListener implements View.OnClickListener {

    private ManageAccountView owner;

    ManageAccountMenuListener(ManageAccountView owner, ManageAccountActivity activity) {
        this.owner = owner;
    }

    public final void onClick(View view) {
        this.owner.activity.menuBar.toggle();
    }
}
