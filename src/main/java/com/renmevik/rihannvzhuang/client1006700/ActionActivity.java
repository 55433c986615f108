/*
 * Builds and runs a form that the server defines. onCreate reads the ActionItem extra and installs
 * an ActionView. addListItem creates one widget for each ListEntry, and bindList links dependent
 * spinners. Values live in the widgets stored on each entry, except the picture and the file,
 * which live in picturePath and selectedFile and are filled by onActivityResult. runAction and
 * startButtonAction turn every entry into a key/value ExtraParam and pass a copy of the button's
 * ActionItem to ActionDispatcher. A runAction call that arrives before loaded is set is only
 * recorded in the pending fields.
 */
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
import android.widget.Button;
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
import unnamed.ActionFormFileCancelListener;
import unnamed.CameraClickListener;
import unnamed.CatalogOption;
import unnamed.CatalogSelectionListener;
import unnamed.CatalogSlot;
import unnamed.ExtraParam;
import unnamed.ActionFormSingleLineEditorListener;
import unnamed.ListEntry;
import unnamed.LoadActionTask;
import unnamed.LoadResponse;
import unnamed.ActionFormMultiLineEditorListener;
import unnamed.OpenFileListListener;
import unnamed.ActionFormPictureCancelListener;
import unnamed.ActionFormPhoneEditorListener;

/**
 * A type 3 action: a form loaded from /action/Show (LoadActionTask) with text fields, catalog
 * selections, a camera picture and a file; its buttons run their actions with the values entered.
 */
public class ActionActivity extends BaseActivity {
    public ActionItem actionItem;
    public LoadResponse loadResult;
    public ProgressDialog loadingDialog;
    public Handler mainHandler = new Handler();
    /**
     * Gates runAction: while this is false, a requested action is only stored in the pending
     * fields.
     */
    public boolean loaded;
    public LinearLayout contentLayout;
    /** The file field: its button, and the chosen file's row that takes its place. */
    public View fileButton;
    public View fileView;
    /** The picture field: its label and camera button, and the picture with its drop button that take their place. */
    public View pictureLabel;
    public View cameraButton;
    public ImageView pictureView;
    public View pictureCancelButton;
    /** Path of the chosen file, of the picture taken; null when there is none. */
    public String selectedFile;
    public String picturePath;
    /**
     * The text view in the file row that shows the chosen file's name; onActivityResult sets it.
     */
    private TextView fileName;
    private boolean innerMode;
    /**
     * A request from runAction, held until the form has loaded; the static accessors below let
     * other classes read and clear it.
     */
    private boolean pendingAction;
    private int pendingActionId;
    private String pendingSource;
    private String pendingExtra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
        mainview.removeAllViews();
        // -1, -1 is MATCH_PARENT for both width and height, so the form view fills mainview.
        mainview.addView(new ActionView(this, this), -1, -1);
    }

    /**
     * Static accessors give classes outside this one access to the private innerMode flag.
     */
    public static void setInnerMode(ActionActivity activity, boolean innerMode) {
        activity.innerMode = innerMode;
    }

    public static boolean isInnerMode(ActionActivity activity) {
        return activity.innerMode;
    }

    /**
     * Each call returns a new LoadActionTask bound to this activity; running it is left to the
     * caller.
     */
    public static Runnable createLoadTask(ActionActivity activity) {
        return new LoadActionTask(activity);
    }

    /** Adds the views of one form field under its label. */
    public static void addListItem(ActionActivity activity, LinearLayout layout, ListEntry entry, int index) {
        TextView label = new TextView(activity);
        label.setText(entry.name);
        layout.addView(label);
        // entry.type selects the widget: 4 is a spinner of catalog options, 5 the picture
        // controls, 6 the file controls, and anything else a text field whose kind types 2 and 3
        // refine.
        switch (entry.type) {
        case 4:
            Spinner spinner = new Spinner(activity);
            setOptions(activity, spinner, entry.options);
            entry.view = spinner;
            layout.addView(spinner);
            break;
        case 5:
            // The picture and file fields keep their views on the activity, not in entry.view,
            // because valueOf reads their values from picturePath and selectedFile; a second field
            // of the same type overwrites these references.
            activity.pictureLabel = label;
            // The button text comes from entry.value; the picture and its cancel button are added
            // hidden, and onActivityResult swaps them in.
            activity.cameraButton = button(activity, layout, entry.value, new CameraClickListener(activity));
            activity.pictureView = new ImageView(activity);
            activity.pictureView.setAdjustViewBounds(true);
            activity.pictureView.setVisibility(View.GONE);
            layout.addView(activity.pictureView);
            activity.pictureCancelButton = button(activity, layout, activity.getString(R.string.cancel), new ActionFormPictureCancelListener(activity));
            activity.pictureCancelButton.setVisibility(View.GONE);
            break;
        case 6:
            activity.fileButton = button(activity, layout, entry.value, new OpenFileListListener(activity));
            LinearLayout row = new LinearLayout(activity);
            activity.fileName = new TextView(activity);
            // Width 0 with weight 1 lets the name take the row's remaining width beside the
            // wrap-sized cancel button.
            row.addView(activity.fileName, new LinearLayout.LayoutParams(0, -2, 1));
            button(activity, row, activity.getString(R.string.cancel), new ActionFormFileCancelListener(activity));
            row.setVisibility(View.GONE);
            activity.fileView = row;
            layout.addView(row);
            break;
        default:
            EditText edit = new EditText(activity);
            edit.setText(entry.value);
            if (entry.type == 2) {
                edit.setMinLines(3);
                edit.setOnEditorActionListener(new ActionFormMultiLineEditorListener(activity));
            } else if (entry.type == 3) {
                edit.setInputType(InputType.TYPE_CLASS_PHONE);
                edit.setOnEditorActionListener(new ActionFormPhoneEditorListener(activity));
            } else {
                edit.setSingleLine();
                edit.setOnEditorActionListener(new ActionFormSingleLineEditorListener(activity));
            }
            // Stored so that valueOf can read the typed text when a button runs.
            entry.view = edit;
            layout.addView(edit);
        }
    }

    private static Button button(ActionActivity activity, LinearLayout layout, String text, View.OnClickListener listener) {
        Button button = new Button(activity);
        button.setBackgroundResource(R.drawable.fm_button);
        button.setText(text);
        button.setOnClickListener(listener);
        // -2, -2 is WRAP_CONTENT both ways, so buttons keep their natural size instead of
        // stretching across the layout.
        layout.addView(button, new LinearLayout.LayoutParams(-2, -2));
        return button;
    }

    private static void setOptions(ActionActivity activity, Spinner spinner, ArrayList<CatalogOption> options) {
        // The spinner shows only the option names; their positions line up with options, which
        // valueOf relies on to map a selection back to its value.
        String[] names = new String[options.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = options.get(i).name;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.simplespinner, names);
        adapter.setDropDownViewResource(R.layout.simplespinner);
        spinner.setAdapter(adapter);
    }

    /** Lets each selection with a parent load its options when the parent's choice changes. */
    public static void bindList(ActionActivity activity) {
        // Every pair of entries is checked, so n entries take n*n comparisons. A match needs both
        // entries to be spinners and the child's parent text to equal the parent's key; for
        // example, child.parent "city" pairs with the spinner whose key is "city".
        for (ListEntry child : activity.loadResult.items) {
            for (ListEntry parent : activity.loadResult.items) {
                if (child.type == 4 && !child.parent.isEmpty() && parent.type == 4 && parent.key.equals(child.parent)) {
                    ((Spinner) parent.view).setOnItemSelectedListener(
                            new CatalogSelectionListener(activity, new CatalogSlot(child), new CatalogSlot(parent)));
                }
            }
        }
    }

    /** Runs a form button's action with each field's value as "&key=value". */
    public static void startButtonAction(ActionActivity activity, Context context, ActionItem item, ArrayList items) {
        // One parameter for each entry, in the order of items, each named by the entry's key.
        ExtraParam[] params = new ExtraParam[items.size()];
        for (int i = 0; i < params.length; i++) {
            ListEntry entry = (ListEntry) items.get(i);
            params[i] = new ExtraParam();
            params[i].name = entry.key;
            params[i].value = valueOf(activity, entry);
        }
        ActionDispatcher.startActionForResult(activity, item, "", params);
    }

    private static String valueOf(ActionActivity activity, ListEntry entry) {
        String value;
        if (entry.type == 4) {
            // A position outside the options, such as -1 when nothing is selected, yields null;
            // with three options and position 1, the value is options.get(1).value.
            int position = ((Spinner) entry.view).getSelectedItemPosition();
            value = position >= 0 && position < entry.options.size() ? entry.options.get(position).value : null;
        } else if (entry.type == 5) {
            value = activity.picturePath;
        } else if (entry.type == 6) {
            value = activity.selectedFile;
        } else {
            value = ((EditText) entry.view).getText().toString();
        }
        // Null (no picture, no file, no selection) becomes an empty string, so every parameter has
        // a value.
        return value == null ? "" : value;
    }

    /** Runs the form button actionId for sourceId with extra parameters; before the form has loaded, once it has. */
    public void runAction(int actionId, String sourceId, String extra) {
        // Only the latest request is kept: a second call before loading overwrites the first.
        if (!loaded) {
            pendingAction = true;
            pendingActionId = actionId;
            pendingSource = sourceId;
            pendingExtra = extra;
            return;
        }
        // Every button with a matching actionId runs, not just the first.
        for (ActionItem button : loadResult.buttons) {
            if (button.actionId == actionId) {
                // Working on a copy leaves the loaded button's url and param unchanged, so extra
                // text doesn't pile up across runs; for example, param "&a=1" plus extra "&b=2"
                // gives "&a=1&b=2" for this run only.
                ActionItem item = button.copy();
                item.url = sourceId;
                item.param += extra;
                startButtonAction(this, this, item, loadResult.items);
            }
        }
    }

    public static boolean hasPendingAction(ActionActivity activity) {
        return activity.pendingAction;
    }

    public static int pendingActionId(ActionActivity activity) {
        return activity.pendingActionId;
    }

    public static String pendingSource(ActionActivity activity) {
        return activity.pendingSource;
    }

    public static String pendingExtra(ActionActivity activity) {
        return activity.pendingExtra;
    }

    public static void setPendingAction(ActionActivity activity, boolean pending) {
        activity.pendingAction = pending;
    }

    /** 1: the camera's picture (camera.jpg) replaces the camera button; 3: the chosen file replaces the file button;
     * 60234: an action's answer closes the form as ResultDialogClickListener does. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The picture is read from a fixed path, camera.jpg under Android/data/<package>/files
            // on external storage, rebuilt from the storage root and package name rather than
            // taken from data.
            picturePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separatorChar + "Android/data/"
                    + getPackageName() + "/files/camera.jpg";
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 4 decodes at a quarter of each side, so a 2048x1536 photo becomes a
            // 512x384 preview with sixteen times fewer pixels; picturePath still names the
            // full-size file.
            options.inSampleSize = 4;
            pictureView.setImageBitmap(BitmapFactory.decodeFile(picturePath, options));
            // The label and camera button are hidden while the preview and its cancel button are
            // shown.
            pictureLabel.setVisibility(View.GONE);
            cameraButton.setVisibility(View.GONE);
            pictureView.setVisibility(View.VISIBLE);
            pictureCancelButton.setVisibility(View.VISIBLE);
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // The chosen path comes back in the FilePath extra; only its last component is shown.
            selectedFile = data.getStringExtra("FilePath");
            fileName.setText(new File(selectedFile).getName());
            fileButton.setVisibility(View.GONE);
            fileView.setVisibility(View.VISIBLE);
        } else if (requestCode == 60234 && (resultCode == 1 || resultCode == 6)) {
            // Result code 6 is passed on to the caller as result 2 before closing; code 1 closes
            // without setting a result here.
            if (resultCode == 6) {
                setResult(2);
            }
            finish();
        }
    }
}
