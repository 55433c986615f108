/*
 * Opens FileListActivity when its button is clicked. The activity receives the chosen file under
 * request code 3, distinct from the camera's code 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ActionActivity;
import com.renmevik.rihannvzhuang.client1006700.FileListActivity;

public final class OpenFileListListener implements View.OnClickListener {
    private ActionActivity activity;

    public OpenFileListListener(ActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(view.getContext(), FileListActivity.class);
        this.activity.startActivityForResult(intent, 3);
    }
}
