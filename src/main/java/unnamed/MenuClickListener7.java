package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.renmevik.rihannvzhuang.client1006700.ChangeUsernameActivity;

final class MenuClickListener7 implements OnClickListener {
	private ChangeUsernameView view;
	MenuClickListener7(ChangeUsernameView gv,ChangeUsernameActivity act)
	{
		view=gv;
	}
	@Override
	public final void onClick(View v)
	{
		view.activity.menuBar.toggle();
	}
}
