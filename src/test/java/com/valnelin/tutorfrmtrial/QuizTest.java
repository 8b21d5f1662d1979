/*
 * Robolectric tests of the quiz screen, launched as the manifest's launcher. Small helpers read
 * view texts, click views, find the correct letter from corans, read the saved record line, and
 * name the next started activity. The tests locate the shown question in the string bank by its
 * text. They also compare selections as sets, so they hold whatever order the four selections
 * appear in.
 */
package com.valnelin.tutorfrmtrial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	/**
	 * Index i of LETTERS and index i of SELECTIONS refer to the same selection, from A to D.
	 */
	private static final int[] LETTERS = {R.id.A, R.id.B, R.id.C, R.id.D};
	private static final int[] SELECTIONS = {R.id.ansA, R.id.ansB, R.id.ansC, R.id.ansD};

	private static String text(Activity quiz, int id) {
		return ((TextView) quiz.findViewById(id)).getText().toString();
	}

	private static void click(Activity quiz, int id) {
		quiz.findViewById(id).performClick();
	}

	/** Where the correct selection stands, read from corans as the screen shows it. */
	private static int correctAt(Activity quiz) {
		// Maps the shown letter to an index, for example "C" to 2. Any other text gives -1, and
		// the array lookups that use it then throw.
		return "ABCD".indexOf(text(quiz, R.id.corans));
	}

	private static String recordFile(Activity activity) throws Exception {
		// Only the first line is read, and the saved record is a single comma-separated line of
		// six numbers.
		BufferedReader reader = new BufferedReader(new InputStreamReader(activity.openFileInput("record_file")));
		try {
			return reader.readLine();
		} finally {
			reader.close();
		}
	}

	private static String startedClass(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void launcherIsQuizAndShowsTheFirstQuestion() throws Exception {
		Activity quiz = Start.launch();
		assertEquals(Quiz.class, quiz.getClass());
		assertEquals("1 / 5", text(quiz, R.id.questno));
		assertEquals("0", text(quiz, R.id.corno));
		assertEquals("0", text(quiz, R.id.wrongno));
		for (int id : new int[] {R.id.sol, R.id.corans, R.id.solution, R.id.solpic}) {
			assertEquals(View.INVISIBLE, quiz.findViewById(id).getVisibility());
		}

		// The question is one of the bank's, shown with its own four selections and solution, and
		// corans names the letter of its selection a.
		int[] quests = {R.string.frm1_q1_quest, R.string.frm1_q2_quest, R.string.frm1_q3_quest, R.string.frm1_q4_quest, R.string.frm1_q5_quest};
		int q = 0;
		// This walks the bank until the texts match. A question outside the bank runs past the
		// array and fails the test.
		while (!quiz.getString(quests[q]).equals(text(quiz, R.id.question))) {
			q++;
		}
		int[][] answers = {
			{R.string.frm1_q1_ansa, R.string.frm1_q1_ansb, R.string.frm1_q1_ansc, R.string.frm1_q1_ansd, R.string.frm1_q1_sol},
			{R.string.frm1_q2_ansa, R.string.frm1_q2_ansb, R.string.frm1_q2_ansc, R.string.frm1_q2_ansd, R.string.frm1_q2_sol},
			{R.string.frm1_q3_ansa, R.string.frm1_q3_ansb, R.string.frm1_q3_ansc, R.string.frm1_q3_ansd, R.string.frm1_q3_sol},
			{R.string.frm1_q4_ansa, R.string.frm1_q4_ansb, R.string.frm1_q4_ansc, R.string.frm1_q4_ansd, R.string.frm1_q4_sol},
			{R.string.frm1_q5_ansa, R.string.frm1_q5_ansb, R.string.frm1_q5_ansc, R.string.frm1_q5_ansd, R.string.frm1_q5_sol}};
		HashSet<String> shown = new HashSet<String>();
		HashSet<String> bank = new HashSet<String>();
		for (int i = 0; i < 4; i++) {
			shown.add(text(quiz, SELECTIONS[i]));
			bank.add(quiz.getString(answers[q][i]));
		}
		assertEquals(bank, shown);
		// Column 0 holds selection a, so the selection at corans' letter must show that text.
		assertEquals(quiz.getString(answers[q][0]), text(quiz, SELECTIONS[correctAt(quiz)]));
		assertEquals(quiz.getString(answers[q][4]), text(quiz, R.id.solution));
	}

	@Test
	public void nextScoresThePickAgainstCorans() throws Exception {
		Activity quiz = Start.launch();
		int at = correctAt(quiz);
		// The answer text picks as the letter does, and the pick stands out until Next.
		click(quiz, SELECTIONS[at]);
		// Clicking the answer text must highlight the letter view, which is read back as a
		// ColorDrawable.
		assertEquals(quiz.getColor(R.color.Quiz_Select_color), ((ColorDrawable) quiz.findViewById(LETTERS[at]).getBackground()).getColor());
		click(quiz, R.id.next_button);
		assertEquals("1", text(quiz, R.id.corno));
		assertEquals("0", text(quiz, R.id.wrongno));
		assertEquals("2 / 5", text(quiz, R.id.questno));
		assertEquals(quiz.getColor(R.color.Quiz_Background_color), ((ColorDrawable) quiz.findViewById(LETTERS[at]).getBackground()).getColor());
		// The first run's save makes its score the best.
		assertEquals("1,0,1,0,1,0", recordFile(quiz));

		// Adding one modulo 4 always gives a wrong letter, for example 3 (D) becomes 0 (A).
		click(quiz, LETTERS[(correctAt(quiz) + 1) % 4]);
		click(quiz, R.id.next_button);
		assertEquals("1", text(quiz, R.id.wrongno));

		// The pick does not carry over: no pick counts as wrong.
		click(quiz, R.id.next_button);
		assertEquals("1", text(quiz, R.id.corno));
		assertEquals("2", text(quiz, R.id.wrongno));
	}

	@Test
	public void solutionShowsTheLetterAndLocksThePick() throws Exception {
		Activity quiz = Start.launch();
		int at = correctAt(quiz);
		click(quiz, LETTERS[at]);
		click(quiz, R.id.sol_button);
		assertEquals(View.VISIBLE, quiz.findViewById(R.id.corans).getVisibility());
		assertEquals(View.VISIBLE, quiz.findViewById(R.id.solution).getVisibility());
		// After the solution is shown, a different pick must not replace the correct one, so corno
		// still rises to 1.
		click(quiz, LETTERS[(at + 1) % 4]);
		click(quiz, R.id.next_button);
		assertEquals("1", text(quiz, R.id.corno));
		assertEquals(View.INVISIBLE, quiz.findViewById(R.id.corans).getVisibility());
	}

	@Test
	public void finishOpensRecordsAndKeepsAHigherBest() throws Exception {
		// Mode 0 is Context.MODE_PRIVATE. This seeds an earlier record before Quiz starts.
		OutputStreamWriter earlier = new OutputStreamWriter(RuntimeEnvironment.getApplication().openFileOutput("record_file", 0));
		earlier.write("2,0,5,0,10,3");
		earlier.close();
		Activity quiz = Start.launch();

		click(quiz, LETTERS[correctAt(quiz)]);
		// Questions 1 to 4 are passed with Next. Only the first has a pick, so the run ends with 1
		// correct and 4 wrong once Finish scores question 5.
		for (int i = 1; i < 5; i++) {
			assertEquals("Next", text(quiz, R.id.next_button));
			click(quiz, R.id.next_button);
		}
		assertEquals("5 / 5", text(quiz, R.id.questno));
		assertEquals("Finish", text(quiz, R.id.next_button));
		click(quiz, R.id.next_button);
		assertEquals(Records.class.getName(), startedClass(quiz));
		assertTrue(quiz.isFinishing());
		// Last run is 1,4. The best stays 5 because 5 beats 1, and the fourth field stays 0.
		// Totals become 10+1=11 and 3+4=7.
		assertEquals("1,4,5,0,11,7", recordFile(quiz));
	}

	@Test
	public void endOpensRecords() throws Exception {
		Activity quiz = Start.launch();
		click(quiz, R.id.end_button);
		assertEquals(Records.class.getName(), startedClass(quiz));
		assertTrue(quiz.isFinishing());
	}
}
