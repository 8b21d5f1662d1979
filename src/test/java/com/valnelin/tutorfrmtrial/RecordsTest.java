/*
 * Robolectric tests that write a record line, then start Records and check the seven figures it
 * displays. A second test checks the figures when no record file exists.
 */
package com.valnelin.tutorfrmtrial;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStreamWriter;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

	/**
	 * Entries in the expected arrays follow this order.
	 */
	private static final int[] FIGURES = {R.id.lastcorr, R.id.lastwrong, R.id.lastcorrpct, R.id.overallcorr, R.id.overallwrong, R.id.overallcorrpct, R.id.maxcorr};

	private static void assertShows(String[] expected) {
		// Each call builds a fresh Records, so it reads the file as it stands at that moment.
		Activity records = Robolectric.buildActivity(Records.class).setup().get();
		for (int i = 0; i < FIGURES.length; i++) {
			assertEquals(expected[i], ((TextView) records.findViewById(FIGURES[i])).getText().toString());
		}
	}

	@Test
	public void showsTheSavedFiguresWithRoundedPercentages() throws Exception {
		OutputStreamWriter writer = new OutputStreamWriter(RuntimeEnvironment.getApplication().openFileOutput("record_file", 0));
		writer.write("3,2,4,1,20,10");
		writer.close();
		// 3/(3+2) is 60%, and 20/(20+10) is 66.7%, which rounds to 67%. maxcorr shows the third
		// field, 4.
		assertShows(new String[] {"3", "2", "60%", "20", "10", "67%", "4"});
	}

	@Test
	public void showsZerosAndNotApplicableWithoutARecordFile() {
		// With no file, every count is 0 and both percentages show N/A instead of dividing by
		// zero.
		assertShows(new String[] {"0", "0", "N/A", "0", "0", "N/A", "0"});
	}
}
