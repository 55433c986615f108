/*
 * List adapter that turns a list of path strings into file browser rows. Row 0 is drawn as the
 * go-up entry. Other rows show a folder icon, or a file icon with date and size, and rows
 * alternate between two background colours. Each bind attaches an ItemTouchListener for press
 * feedback and a FileItemClickListener that acts on the row's index.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.FileListActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class FileListAdapter extends BaseAdapter {
	private ArrayList paths;
	private LayoutInflater inflater;
	private int itemLayout;
	final FileListActivity fileListActivity;

	public FileListAdapter(FileListActivity activity, Context context,
			ArrayList paths) {
		fileListActivity = activity;
		this.paths = paths;
		itemLayout = R.layout.listitem;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		return paths.size();
	}

	@Override
	public final Object getItem(int position) {
		return paths.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View itemView;
		int itemLayout = this.itemLayout;

		// Recycled views are reused as they are, so background, icon, summary visibility and
		// listeners are all set on every bind to clear what the row showed before.
		if (convertView == null) {
			itemView = inflater.inflate(itemLayout, parent, false);
		} else {
			itemView = convertView;
		}

		String path = (String) paths.get(position);
		// A null entry leaves the row unbound and returns the view untouched.
		if (path != null) {
			// Odd rows use listcolor1 and even rows listcolor2; ItemTouchListener restores the
			// same colour after a press.
			if (position % 2 == 1) {
				itemView.setBackgroundColor(itemView.getResources().getColor(
						R.color.listcolor1));
			} else {
				itemView.setBackgroundColor(itemView.getResources().getColor(
						R.color.listcolor2));
			}

			itemView.setOnTouchListener(new ItemTouchListener(this, position));

			TextView title = (TextView) itemView.findViewById(R.id.title);
			title.setVisibility(View.VISIBLE);

			// Rows past 0 take their path from the activity's path list rather than from
			// this.paths.
			if (position > 0) {
				String path_ = (String) FileListActivity.getPaths(fileListActivity).get(
						position);
				File file = new File(path_);
				if (file.isDirectory()) {
					ImageView listicon = (ImageView) itemView
							.findViewById(R.id.listicon);
					Drawable imgDrawable = itemView.getResources().getDrawable(
							R.drawable.icon_dir);
					listicon.setImageDrawable(imgDrawable);
					// Directory rows hide the summary so a recycled file row does not keep its old
					// date and size.
					itemView.findViewById(R.id.summary).setVisibility(
							View.GONE);
				} else {
					ImageView listicon = (ImageView) itemView
							.findViewById(R.id.listicon);
					Drawable imgDrawable = itemView.getResources().getDrawable(
							R.drawable.icon_file);
					listicon.setImageDrawable(imgDrawable);
					TextView summary = (TextView) itemView
							.findViewById(R.id.summary);
					Date lastModDate = new Date(file.lastModified());
					Calendar lastModCalendar = Calendar.getInstance();
					// The summary reads as year-month-day hour:minute followed by a size from
					// integer division: 800 bytes shows as 800字节, 1536 bytes as 1KB, and 5000000
					// bytes as 4MB (5000000/1024 = 4882, then /1024 = 4).
					lastModCalendar.setTime(lastModDate);
					// Calendar months are zero-based
					summary.setText(String.format("%1$4d-%2$02d-%3$02d %4$02d:%5$02d",
							lastModCalendar.get(Calendar.YEAR),
							lastModCalendar.get(Calendar.MONTH) + 1,
							lastModCalendar.get(Calendar.DATE),
							lastModCalendar.get(Calendar.HOUR_OF_DAY),
							lastModCalendar.get(Calendar.MINUTE))
							+ "    "
							+ ((file.length() < 1024) ? String.format("%d字节",
									file.length()) : (file.length() >= 1024 &&
									file.length() < 1048576) ? String.format(
									"%dKB", file.length() / 1024) : (file
									.length() >= 1048576) ? String.format("%dMB",
									file.length() / 1024 / 1024) : ""));
					summary.setVisibility(View.VISIBLE);
				}
				// Only the last path segment is shown as the title.
				title.setText(file.getName());
			} else {
				ImageView listicon = (ImageView) itemView
						.findViewById(R.id.listicon);
				Drawable imgDrawable = itemView.getResources().getDrawable(
						R.drawable.icon_dirback);
				listicon.setImageDrawable(imgDrawable);
				title.setText(R.string.prev);
				itemView.findViewById(R.id.summary).setVisibility(View.GONE);
			}
			title.setMinLines(2);
			View actionItems = itemView.findViewById(R.id.actionitems);
			// The layout's action items area is always hidden in the file list.
			actionItems.setVisibility(View.GONE);
			itemView.setOnClickListener(new FileItemClickListener(this, position));
		}
		return itemView;
	}
}
