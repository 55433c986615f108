/*
 * Save entry of the image viewer menu. It starts an ImageDownloadTask for the image id read from
 * the viewer activity, which also serves as the context for the task's toasts.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ImageViewerActivity;

final class SaveImageClickListener
  implements View.OnClickListener
{
  private ImageViewerMenuAdapter adapter;

  SaveImageClickListener(ImageViewerMenuAdapter adapter)
  {
    this.adapter = adapter;
  }

  public final void onClick(View view)
  {
    new ImageDownloadTask(this.adapter.activity, ImageViewerActivity.getImageId(this.adapter.activity)).execute(new Object[0]);
  }
}
