package unnamed;

/**
 * Downloads an installer (by default the payment client's, from the API server) to path, then hands the path to
 * InstallHandler (message 2), which offers to install it. A failed download just closes the progress
 * dialog.
 */
final class ApkDownloader implements Runnable {
    private final ProgressDialogHolder holder;
    private final String path;
    private final String url;
    private final InstallHandler handler;

    ApkDownloader(ProgressDialogHolder holder, String path) {
        // An empty host means the ApiURL setting, so the default installer comes from the
        // configured API server.
        this(holder, path, ApiHelper.getApiUrl(holder.context, "") + "/pay/client.apk");
    }

    ApkDownloader(ProgressDialogHolder holder, String path, String url) {
        this.holder = holder;
        this.path = path;
        this.url = url;
        this.handler = new InstallHandler(holder);
    }

    public final void run() {
        try {
            HttpClient.download(holder.context, url, path);
            // The saved path travels as the message's obj.
            handler.sendMessage(handler.obtainMessage(2, path));
        } catch (Exception e) {
            e.printStackTrace();
            // Dismissed through the handler, not from the download thread.
            handler.post(new Runnable() {
                public void run() {
                    holder.progressDialog.dismiss();
                }
            });
        }
    }
}
