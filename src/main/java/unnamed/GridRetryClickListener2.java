package unnamed;

import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.CListGridImgTxtActivity;

final class GridRetryClickListener2 implements DialogInterface.OnClickListener
{
	private ImgTxtErrorDialog owner;
	
	GridRetryClickListener2(ImgTxtErrorDialog owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		owner.loader.activity.progressDialog.show();
		new Thread(CListGridImgTxtActivity.createLoadTask(owner.loader.activity)).start();
	}
}
