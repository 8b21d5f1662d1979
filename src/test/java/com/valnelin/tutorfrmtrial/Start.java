package com.valnelin.tutorfrmtrial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The start command (see README): opens the app as Android would, with Robolectric as the host,
 * and prints what its first screen shows. Not named *Test, so a plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	/** The launcher activity that the manifest names, created through its lifecycle. */
	static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the launcher class is not an Activity.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// Passing the launch intent lets the screen see what Android would send it.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The text of each visible TextView under view, top to bottom. */
	static List<String> shown(View view) {
		List<String> texts = new ArrayList<String>();
		// isShown also checks ancestors, and an unshown view drops its whole subtree.
		if (!view.isShown()) {
			return texts;
		}
		// Buttons are TextViews, so their labels are listed too.
		if (view instanceof TextView) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				texts.addAll(shown(group.getChildAt(i)));
			}
		}
		return texts;
	}

	@Test
	public void start() throws Exception {
		Activity screen = launch();
		System.out.println(screen.getTitle());
		for (String text : shown(screen.findViewById(android.R.id.content))) {
			System.out.println(text);
		}
	}
}
