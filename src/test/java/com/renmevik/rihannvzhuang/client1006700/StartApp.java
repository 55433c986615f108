package com.renmevik.rihannvzhuang.client1006700;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileOutputStream;

import stubserver.ApiServer;

/**
 * The README's start command (mvn -B test -Dtest=StartApp): starts the stand-in server and main,
 * lets startup finish, prints the texts that the first screen shows and saves it as
 * target/start.png. Its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		// The server must be up before main starts, or startup shows the error dialog instead.
		ApiServer.start();
		main activity = MainStartTest.start();
		// Dialogs have windows of their own and are not part of this view. They are listed apart
		// and are not in the picture.
		View screen = activity.getWindow().getDecorView();
		System.out.println("First screen:");
		print(screen);
		for (Dialog shown : ShadowAlertDialog.getShownDialogs()) {
			AlertDialog dialog = (AlertDialog) shown;
			System.out.println("Dialog: " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
		}
		// The size comes from the finished layout. A zero width or height would make createBitmap
		// throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			// PNG is lossless, so the quality value has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved target/start.png");
	}

	private static void print(View view) {
		// Skips invisible and gone views together with all their children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		// The instanceof test in the condition makes the loop run zero times for a view that is
		// not a group.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}
}
