/*
 * Saves one image to the Downloads folder on external storage, using a background task, and
 * reports the outcome with toasts. The constructor runs on the caller's thread: it creates the
 * folder, builds the target path and announces the save. doInBackground then fetches the image
 * into that path. onPostExecute reads the succeeded flag and the result string that doInBackground
 * left in the fields.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.renmevik.rihannvzhuang.client1006700.R;

import java.io.File;

public final class ImageDownloadTask extends AsyncTask
{
	private Context context;
	private String downloadResult;
	private String imageId;
	private String savePath;
	private boolean succeeded = false;

	public ImageDownloadTask(Context context, String imageId)
	{
		this.context = context;
		this.imageId = imageId;
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			new File(Environment.getExternalStorageDirectory(), "Downloads").mkdirs();
			this.savePath = (Environment.getExternalStorageDirectory() + "/Downloads/" + DensityUtil.toFileName(imageId));
			Toast.makeText(context, context.getString(R.string.ready2save), Toast.LENGTH_LONG).show();
		}
		else
		{
			Toast.makeText(context, context.getString(R.string.errorstring8), Toast.LENGTH_LONG).show();
		}
	}

	protected final Object doInBackground(Object[] params)
	{
		try
		{
			// The URL is the API base, then the image-show handler with ShowOrg=1 and U set to the
			// image id, then the common parameters. Whatever download returns is kept for the
			// success toast.
			this.downloadResult = HttpClient.download(this.context, ApiHelper.getApiUrl(this.context, "") + "/utility/ImageShow.ashx?ShowOrg=1&U=" + this.imageId + ApiHelper.buildCommonParams(this.context), this.savePath);
			this.succeeded = true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// onPostExecute checks the field, not this returned value.
		return Boolean.valueOf(this.succeeded);
	}

	protected final void onPostExecute(Object result)
	{
		// A failed download says the load failed; the exception is printed.
		if (this.succeeded)
			Toast.makeText(this.context, this.context.getString(R.string.messagestring3) + "：" + this.downloadResult, Toast.LENGTH_LONG).show();
		else
			Toast.makeText(this.context, this.context.getString(R.string.warnstring4), Toast.LENGTH_LONG).show();
		super.onPostExecute(result);
	}
}
