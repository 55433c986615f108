/*
 * Opens the screen for the tapped account option. The positions follow the four-entry list that
 * ManageAccountView builds: change user name, password, change account through the login screen,
 * and user info.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.renmevik.rihannvzhuang.client1006700.ChangePasswordActivity;
import com.renmevik.rihannvzhuang.client1006700.ChangeUsernameActivity;
import com.renmevik.rihannvzhuang.client1006700.LoginActivity;
import com.renmevik.rihannvzhuang.client1006700.ManageAccountActivity;
import com.renmevik.rihannvzhuang.client1006700.UserInfoActivity;

final class ManageAccountItemClickListener implements AdapterView.OnItemClickListener {

    private ManageAccountView owner;

    ManageAccountItemClickListener(ManageAccountView owner, ManageAccountActivity activity) {
        this.owner = owner;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Intent intent = new Intent();
        // Example: tapping the second row, position 1, opens ChangePasswordActivity.
        switch (position) {
            case 0:
                intent.setClass(this.owner.activity, ChangeUsernameActivity.class);
                break;
            case 1:
                intent.setClass(this.owner.activity, ChangePasswordActivity.class);
                break;
            case 2:
                intent.setClass(this.owner.activity, LoginActivity.class);
                break;
            case 3:
                intent.setClass(this.owner.activity, UserInfoActivity.class);
        }

        this.owner.activity.startActivity(intent);
    }
}
