package unnamed;

/**
 * Downloads the payment client's installer from the API server to path, then hands the path to
 * InstallHandler (message 2), which offers to install it. A failed download just closes the progress
 * dialog.
 */
final class ApkDownloader implements Runnable {
    private final ProgressDialogHolder holder;
    private final String path;
    private final InstallHandler handler;

    ApkDownloader(ProgressDialogHolder holder, String path) {
        this.holder = holder;
        this.path = path;
        this.handler = new InstallHandler(holder);
    }

    public final void run() {
        try {
            HttpClient.download(holder.context, ApiHelper.getApiUrl(holder.context, "") + "/pay/client.apk", path);
            handler.sendMessage(handler.obtainMessage(2, path));
        } catch (Exception e) {
            e.printStackTrace();
            handler.post(new Runnable() {
                public void run() {
                    holder.progressDialog.dismiss();
                }
            });
        }
    }
}
