/*
 * Closes the account management screen when the back button is clicked; the activity is reached
 * through the owning view.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ManageAccountActivity;

final class ManageAccountBackListener implements View.OnClickListener {

    private ManageAccountView owner;

    ManageAccountBackListener(ManageAccountView owner, ManageAccountActivity activity) {
        this.owner = owner;
    }

    public final void onClick(View view) {
        this.owner.activity.finish();
    }
}
