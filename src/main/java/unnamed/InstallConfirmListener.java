package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Opens the system installer on the downloaded payment client.
 */
final class InstallConfirmListener implements DialogInterface.OnClickListener {
    private final String filePath;
    private final Context context;

    InstallConfirmListener(ProgressDialogHolder holder, String filePath, Context context) {
        this.filePath = filePath;
        this.context = context;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // The file lies in the app's cache; the installer runs as another app and must read it.
        File file = new File(filePath);
        file.setReadable(true, false);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because context may not be an Activity, and starting from outside one requires a
        // new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // This MIME type makes the system package installer handle the file.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
