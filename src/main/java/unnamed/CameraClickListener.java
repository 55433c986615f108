/*
 * Starts the system camera so it writes its photo to a fixed camera.jpg in the app's external
 * files folder. The activity receives the result under request code 1.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ActionActivity;
import com.renmevik.rihannvzhuang.client1006700.MyApplication;
import com.renmevik.rihannvzhuang.client1006700.R;

import java.io.File;
import java.io.IOException;

public final class CameraClickListener implements android.view.View.OnClickListener {

    private ActionActivity activity;

    public CameraClickListener(ActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String storageState = Environment.getExternalStorageState();
        // Any state other than mounted shows an alert built from warnstring2 plus that state, and
        // no camera is started.
        if(storageState.equals(Environment.MEDIA_MOUNTED)) {
            // Path form: external storage root, then Android/data/<package name>/files/camera.jpg.
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separatorChar + "Android/data/" + this.activity.getPackageName() + "/files/camera.jpg";
            File file = new File(path);

            try {
                // The folder and an empty file are created only when the file is missing. An
                // IOException is logged only when debugLog equals "1", and the capture is still
                // requested.
                if(!file.exists()) {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
            } catch (IOException e) {
                if (MyApplication.instance.getString(R.string.debugLog).equals("1"))
                {
                    Log.e("ZhuiDebug", "Could not create file.", e);
                }
            }

            AppHelper.logDebug("ZhuiDebug", path);
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Request code 1 keeps this result apart from the file list's request code 3.
            this.activity.startActivityForResult(intent, 1);
        } else {
            (new AlertDialog.Builder(this.activity)).setMessage(this.activity.getString(R.string.warnstring2) + storageState).setCancelable(true).create().show();
        }
    }
}
