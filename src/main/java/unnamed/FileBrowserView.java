/*
 * Root view of the file browser. It inflates the catalog layout into itself, reads the InnerMode
 * flag from the launching intent, wires the touch and click listeners for that mode, and then
 * lists the filesystem root. In inner mode, touching the list only hides the shared
 * ContentActivityGroup menu bar. Otherwise the activity's own title bar is shown, its back and
 * menu buttons are wired, and touches hide its own menu bar.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;
import com.renmevik.rihannvzhuang.client1006700.FileListActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

import java.io.File;

public final class FileBrowserView extends RelativeLayout {
	final FileListActivity activity;

	public FileBrowserView(FileListActivity fileListActivity, Context context) {
		super(context);
		this.activity = fileListActivity;
		inflate(context, R.layout.catalog, this);
		// The flag is stored before isInnerMode is read below; a missing extra means standalone
		// mode.
		FileListActivity.setInnerMode(fileListActivity,fileListActivity.getIntent().getBooleanExtra("InnerMode", false));

		activity.catalogList = (ListView) findViewById(R.id.catalist);
		if (FileListActivity.isInnerMode(fileListActivity)) {
			activity.catalogList.setOnTouchListener(new FileListInnerTouchListener(this,fileListActivity));
			ContentActivityGroup.menuBar.setlistAdapter(fileListActivity, null);
		} else {
			// In standalone mode initView is called first, before leftLayout, titlebar and the
			// buttons are used.
			fileListActivity.initView();
			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(View.VISIBLE);

			activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
			activity.btn_left.setOnClickListener(new ActivityFinishListener(this,fileListActivity));

			activity.btn_menu.setOnClickListener(new MenuButtonListener(this,fileListActivity));

			activity.titlebar.setOnTouchListener(new FileListTitleTouchListener(this,fileListActivity));

			activity.catalogList.setOnTouchListener(new FileListTouchListener(this,fileListActivity));
		}
		activity.menuBar.setlistAdapter(fileListActivity, null);
		// Both modes start browsing at "/".
		FileListActivity.showFiles(fileListActivity, "/", new File("/").listFiles());
	}
}
