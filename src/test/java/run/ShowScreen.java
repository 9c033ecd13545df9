/*
 * Starts the Activity class named by the screen system property through Robolectric's full
 * start-up, prints the visible view tree of its window, and saves that tree drawn into a bitmap as
 * a PNG named after the class. show runs these steps in order, and print is its recursive helper
 * for the listing.
 */
package run;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.wellazo.HttpCoreRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the Activity named by -Dscreen in Robolectric, prints its visible views (class, id, text)
 * and saves a PNG of its window under target/screens/. Run from the README, not in the test suite.
 */
@RunWith(HttpCoreRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowScreen {
	@Test
	public void show() throws Exception {
		String name = System.getProperty("screen", "com.wellazo.toolhero.main.activity.MainActivity");
		// setup() runs create, start, postCreate, resume and visible, so the view tree exists;
		// asSubclass makes a class that is not an Activity fail before anything starts.
		Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
		// Runs the tasks the lifecycle posted to the main looper, so the tree is read after they
		// have changed it.
		ShadowLooper.idleMainLooper();
		View root = activity.getWindow().getDecorView();
		// Width zero means no layout pass ran; createBitmap rejects a zero size, so an exact
		// 480×800 layout is forced first.
		if (root.getWidth() == 0) {
			root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
			root.layout(0, 0, 480, 800);
		}
		print(root, "");
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File png = new File(System.getProperty("screens", "target/screens"), activity.getClass().getName() + ".png");
		png.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + png.getAbsolutePath());
	}

	private static void print(View view, String indent) {
		// A hidden or gone view is skipped with its whole subtree; views without a positive id
		// print "-", and TextViews, buttons included, add their quoted text.
		if (view.getVisibility() != View.VISIBLE) return;
		String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "-";
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
