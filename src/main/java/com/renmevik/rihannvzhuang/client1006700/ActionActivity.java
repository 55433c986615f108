package com.renmevik.rihannvzhuang.client1006700;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.ActionView;
import unnamed.BackToMainListener;
import unnamed.CameraClickListener;
import unnamed.CatalogOption;
import unnamed.CatalogSelectionListener;
import unnamed.CatalogSlot;
import unnamed.ExtraParam;
import unnamed.IgnoreEditorActionListener;
import unnamed.ListEntry;
import unnamed.LoadActionTask;
import unnamed.LoadResponse;
import unnamed.NoOpEditorActionListener;
import unnamed.OpenFileListListener;
import unnamed.ResetViewsListener;
import unnamed.SilentEditorActionListener;

/**
 * An action form (type 3): its fields and buttons come from /action/Show; a button sends the
 * values entered (with a chosen file and a photo) as its action's parameters.
 */
public class ActionActivity extends BaseActivity {
	public ActionItem actionItem;
	public LinearLayout contentLayout;
	public ProgressDialog loadingDialog;
	public boolean loaded;
	public final Handler mainHandler = new Handler();
	public LoadResponse loadResult;
	/** The form. */
	public View contentView;
	/** The bar of the camera and file buttons. */
	public View buttonBar;
	/** The file button, which the chosen file (fileView) takes the place of. */
	public View listView;
	public View fileView;
	/** The photo taken (detailView) with its drop button. */
	public View fileArea;
	public ImageView detailView;
	/** The path of the file chosen, and of the photo taken. */
	public String selectedFile;
	public String selectedItem;
	private boolean innerMode;
	private boolean pendingAction;
	private int pendingActionId;
	private String pendingSource;
	private String pendingExtra;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		mainview.removeAllViews();
		mainview.addView(new ActionView(this, this));
		contentView = findViewById(R.id.actionscroll);
		buttonBar = findViewById(R.id.actionbar);
		listView = findViewById(R.id.filebutton);
		fileView = findViewById(R.id.filechosen);
		fileArea = findViewById(R.id.photoarea);
		detailView = (ImageView) findViewById(R.id.photo);
		findViewById(R.id.camerabutton).setOnClickListener(new CameraClickListener(this));
		listView.setOnClickListener(new OpenFileListListener(this));
		findViewById(R.id.dropfile).setOnClickListener(new BackToMainListener(this));
		findViewById(R.id.dropphoto).setOnClickListener(new ResetViewsListener(this));
	}

	/** A photo taken (request 1) or a file chosen in the file browser (request 3) joins the form. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK)
			return;
		if (requestCode == 1) {
			selectedItem = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/"
					+ getPackageName() + "/files/camera.jpg";
			detailView.setImageBitmap(BitmapFactory.decodeFile(selectedItem));
			detailView.setVisibility(View.VISIBLE);
			fileArea.setVisibility(View.VISIBLE);
		} else if (requestCode == 3) {
			selectedFile = data.getStringExtra("FilePath");
			((TextView) findViewById(R.id.filename)).setText(new File(selectedFile).getName());
			listView.setVisibility(View.GONE);
			fileView.setVisibility(View.VISIBLE);
		}
	}

	public static Runnable createLoadTask(ActionActivity a) {
		return new LoadActionTask(a);
	}

	/** Adds the field entry (number index) to the form: its label, then the view that takes its value. */
	public static void addListItem(ActionActivity a, LinearLayout layout, ListEntry entry, int index) {
		TextView label = new TextView(a);
		label.setText(entry.name);
		layout.addView(label);
		if (entry.type == 0)
			return;
		if (entry.type == 4) {
			Spinner spinner = new Spinner(a);
			spinner.setAdapter(optionAdapter(a, entry.options));
			entry.view = spinner;
		} else {
			EditText edit = new EditText(a);
			edit.setText(entry.value);
			if (entry.type == 2) {
				edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				edit.setOnEditorActionListener(new NoOpEditorActionListener(a));
			} else if (entry.type == 3) {
				edit.setMinLines(3);
				edit.setOnEditorActionListener(new SilentEditorActionListener(a));
			} else {
				edit.setSingleLine();
				edit.setOnEditorActionListener(new IgnoreEditorActionListener(a));
			}
			entry.view = edit;
		}
		layout.addView(entry.view, new LinearLayout.LayoutParams(-1, -2));
	}

	private static ArrayAdapter<String> optionAdapter(Context context, ArrayList<CatalogOption> options) {
		ArrayList<String> names = new ArrayList<String>();
		for (CatalogOption option : options)
			names.add(option.name);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.simplespinner, names);
		adapter.setDropDownViewResource(R.layout.simplespinner);
		return adapter;
	}

	/** Joins each selection to the one it depends on: choosing in the parent loads the child's options. */
	public static void bindList(ActionActivity a) {
		ArrayList items = a.loadResult.items;
		for (int i = 0; i < items.size(); i++) {
			ListEntry entry = (ListEntry) items.get(i);
			if (entry.parent >= 0 && entry.view != null) {
				ListEntry parent = (ListEntry) items.get(entry.parent);
				((Spinner) parent.view).setOnItemSelectedListener(
						new CatalogSelectionListener(a, new CatalogSlot(entry), new CatalogSlot(parent)));
			}
		}
	}

	/**
	 * A form button: runs its action with each field's value (under its key), the file chosen and
	 * the photo taken. Pressed while the form loads, it runs once the load is done.
	 */
	public static void startButtonAction(ActionActivity a, Context context, ActionItem item, ArrayList items) {
		if (!a.loaded) {
			a.pendingAction = true;
			a.pendingActionId = item.actionId;
			a.pendingSource = item.url;
			a.pendingExtra = item.param;
			return;
		}
		ArrayList<ExtraParam> params = new ArrayList<ExtraParam>();
		for (Object o : items) {
			ListEntry entry = (ListEntry) o;
			if (entry.view instanceof Spinner) {
				int position = ((Spinner) entry.view).getSelectedItemPosition();
				if (position >= 0 && position < entry.options.size())
					params.add(param(entry.key, entry.options.get(position).value));
			} else if (entry.view != null) {
				params.add(param(entry.key, ((EditText) entry.view).getText().toString()));
			}
		}
		if (a.selectedFile != null)
			params.add(param("File", a.selectedFile));
		if (a.selectedItem != null)
			params.add(param("Photo", a.selectedItem));
		ActionDispatcher.startActionForResult(a, item, "", params.toArray(new ExtraParam[0]));
	}

	private static ExtraParam param(String name, String value) {
		ExtraParam p = new ExtraParam();
		p.name = name;
		p.value = value;
		return p;
	}

	/** Runs the form's button actionId, as pressed, with its source and parameters as given. */
	public void runAction(int actionId, String source, String extra) {
		for (Object o : loadResult.buttons) {
			ActionItem button = (ActionItem) o;
			if (button.actionId == actionId) {
				ActionItem item = button.copy();
				item.url = source;
				item.param = extra;
				startButtonAction(this, this, item, loadResult.items);
			}
		}
	}

	public static boolean hasPendingAction(ActionActivity a) {
		return a.pendingAction;
	}

	public static void setPendingAction(ActionActivity a, Boolean pending) {
		a.pendingAction = pending;
	}

	public static int pendingActionId(ActionActivity a) {
		return a.pendingActionId;
	}

	public static String pendingSource(ActionActivity a) {
		return a.pendingSource;
	}

	public static String pendingExtra(ActionActivity a) {
		return a.pendingExtra;
	}

	public static boolean isInnerMode(ActionActivity a) {
		return a.innerMode;
	}

	public static void setInnerMode(ActionActivity a, boolean innerMode) {
		a.innerMode = innerMode;
	}
}
