/*
 * Robolectric tests of the screens outside the quiz flow. The first checks that Lessons and About
 * show their strings in view-tree order, using Start.shown. The second checks the options menu on
 * Quiz, Records, Lessons and About. On each screen, every item must start its target screen and
 * finish the current one.
 */
package com.valnelin.tutorfrmtrial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private static Activity open(Class<? extends Activity> screen) {
		// setup() runs the lifecycle through resume, so the layout and views exist.
		return Robolectric.buildActivity(screen).setup().get();
	}

	@Test
	public void lessonsAndAboutShowTheirTexts() {
		Activity lessons = open(Lessons.class);
		// Start.shown skips hidden views, so this list pins both which texts are visible and their
		// order.
		assertEquals(Arrays.asList(lessons.getString(R.string.lessons_header),
				lessons.getString(R.string.lessons_ch1), lessons.getString(R.string.lessons_ch2), lessons.getString(R.string.lessons_ch3),
				lessons.getString(R.string.lessons_ch4), lessons.getString(R.string.lessons_ch5), lessons.getString(R.string.lessons_ch6)),
				Start.shown(lessons.findViewById(android.R.id.content)));
		Activity about = open(About.class);
		assertEquals(Arrays.asList(about.getString(R.string.about_header), about.getString(R.string.about_text1), about.getString(R.string.about_text2)),
				Start.shown(about.findViewById(android.R.id.content)));
	}

	@Test
	public void eachMenuItemStartsItsScreenAndFinishes() {
		// targets[item - 1] matches item ids 1 to 4, that is Menu.FIRST to Menu.FIRST+3.
		Class<?>[] targets = {Lessons.class, Quiz.class, Records.class, About.class};
		for (Class<? extends Activity> screen : Arrays.asList(Quiz.class, Records.class, Lessons.class, About.class)) {
			for (int item = 1; item <= 4; item++) {
				// A fresh activity is needed for each item, because each click finishes the one it
				// was made on.
				Activity activity = open(screen);
				assertEquals(4, shadowOf(activity).getOptionsMenu().size());
				assertTrue(shadowOf(activity).clickMenuItem(item));
				assertEquals(screen + " item " + item, targets[item - 1].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
				assertTrue(activity.isFinishing());
			}
		}
	}
}
