/*
 * Runs a five-question multiple-choice quiz. onCreate reads saved score totals from a private file
 * and parses a raw comma-separated question bank whose cells are keys into a map of string and
 * drawable resource ids. It then draws a random question order and a random answer order, and
 * fills the layout. The click listeners created inside onCreate share its local state: option taps
 * store a letter in sel, the solution button reveals the answer and freezes selection, and the
 * next button scores the pick, advances or opens Records, and rewrites the record file. The
 * options menu switches between the app's activities, closing this one each time.
 */
package com.valnelin.tutorfrmtrial;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.StringTokenizer;

/**
 * Activity that hosts one quiz session; all session state lives in locals of onCreate captured by
 * its listeners, so each new Quiz instance starts at question 1 with a zero score.
 */
public class Quiz extends Activity {
	
	/**
	 * Variable
	 */
	
	int Qno = 5;
	/**
	 * Number of questions asked per session; it sizes Qseq and must not exceed Qno, since the
	 * shuffle draws TotalQ distinct rows and nextInt(Qno - j) needs a positive bound.
	 */
	int TotalQ =5;//max question no must less than Qno
	/**
	 * One row per question-bank line, one cell per comma-separated token: column 0 question text
	 * key, 1 question picture key, 2 to 5 answer keys with column 2 the correct one, 6 solution
	 * text key, 7 solution picture key.
	 */
	String[][] questionbank = new String[Qno][10];// Qno * 10 word array
	
	/**
	 * Loads records, the question bank and both shuffles before touching views, because the first
	 * question is drawn from them right after the views are found.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quiz);
		
		/**
		 * Data Loading + Variable Initialization
		 */
		
		//Score initialization
		class score {
				/**
				 * Per-session tallies; QuestNo is the zero-based position in Qseq, and sol is true
				 * while the solution is shown, which blocks answer selection.
				 */
				int QuestNo = 0;
				int correct = 0;
				int wrong = 0;
				boolean sol = false;
				/**
				 * Holds the six-value line written to record_file after each Next press.
				 */
				String recordstring;		
			void setcorr(int value) {
				correct = value;
			}			
			void setwrong(int value) {
				wrong = value;	
			}			
			void setQuestNo(int value) {
				QuestNo = value;
			}
		}
		// last_sc, max_sc and total_sc take the stored values; they stay at zero when no record
		// file exists yet.
		score last_sc = new score();
		score max_sc = new score();
		score total_sc = new score();
		
		
		//load past records
		BufferedReader inreader1 = null;
		
		try {
            // record_file holds one line of six integers: last correct, last wrong, best correct,
            // best wrong, total correct, total wrong, in the order the Next button writes them.
            inreader1 = new BufferedReader(new InputStreamReader(openFileInput("record_file")));
            String text = inreader1.readLine();
            // A missing file, empty file or too few fields throws and is caught below, leaving any
            // fields not yet parsed at zero; for example, a line with four values fills last and
            // best but leaves the totals at zero.
            String[] linestore = text.split(",");
            last_sc.correct = Integer.parseInt(linestore[0]);
            last_sc.wrong = Integer.parseInt(linestore[1]);
            max_sc.correct = Integer.parseInt(linestore[2]);
            max_sc.wrong = Integer.parseInt(linestore[3]);
            total_sc.correct = Integer.parseInt(linestore[4]);
            total_sc.wrong = Integer.parseInt(linestore[5]);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inreader1 != null) {
                try {
                	inreader1.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }            
        } //For reading saved records
		
		
		//load questionbank
        InputStream question_file = getResources().openRawResource(R.raw.questionbank);
        // Each line of the raw resource becomes one row of questionbank in file order, so row i is
        // question i of the pool.
        BufferedReader reader = new BufferedReader(new InputStreamReader(question_file));        
        
        try {
                String line;
                int i = 0;   
                int j = 0;
                while ((line = reader.readLine()) != null) {
                	// StringTokenizer returns no empty tokens, so two adjacent commas leave no gap
                	// and every later cell in that row shifts left by one column.
                	StringTokenizer st = new StringTokenizer(line,",");
                	while(st.hasMoreTokens()){
                		questionbank[i][j]= st.nextToken();
                		j++;
                	}
                	// j restarts for each line while i moves to the next row.
                	j = 0;
                	i++;
                }
                       
        } catch (IOException ex) {
        } finally {
                try {
                		// Only the underlying stream is closed; read and close errors are
                		// swallowed, so rows after a failed read stay null.
                		question_file.close();
                } catch (IOException e) {
                }
        }
		
      //randomly generate question sequence
        int[] Qseq = new int[TotalQ];
        int random;
        // Pool of unused bank rows, 0 to Qno-1; at step j only its first Qno-j entries are still
        // available.
        int [] Qseqpool = new int[Qno];
        Random generator = new Random();
        for(int i = 0; i < Qno; i++){	
        	Qseqpool[i] = i;
        }
		for (int j = 0; j < TotalQ; j++){
			// Selection without replacement: pick one of the Qno-j remaining entries, then shift
			// the tail left over it. With Qno 5, a draw of 2 at j 0 gives Qseq[0] = 2 and a pool
			// of 0,1,3,4 plus a stale 4 that nextInt(4) can no longer reach.
			random = generator.nextInt(Qno - j);
				Qseq[j] = Qseqpool[random]; 
				for (int i = random; i < (Qno - j - 1); i++){
					Qseqpool[i] = Qseqpool[i+1]; 
				}
		}
		
		//define question no XX and its map 
        Map<String, Integer> map = new HashMap<String, Integer>();
        
        	//picture no define
        	map.put("ic_launcher", R.drawable.ic_launcher);
        	// Every key named in the question bank must be in this map, because map.get returns
        	// null for an unknown key and unboxing that null for setText or setImageResource
        	// throws.
        	map.put("nolast_buttom", R.drawable.nolast_button);
            map.put("nonext_buttom", R.drawable.nonext_button);
            map.put("none", R.drawable.none);

            //Question
            map.put("frm1_q1_quest1", R.string.frm1_q1_quest);
            // The bank's question keys end in 1 and map to the resource names without it.
            map.put("frm1_q2_quest1", R.string.frm1_q2_quest);
            map.put("frm1_q3_quest1", R.string.frm1_q3_quest);
            map.put("frm1_q4_quest1", R.string.frm1_q4_quest);
            map.put("frm1_q5_quest1", R.string.frm1_q5_quest);
            
            //Selection a
            map.put("frm1_q1_ansa", R.string.frm1_q1_ansa);
            map.put("frm1_q2_ansa", R.string.frm1_q2_ansa);
            map.put("frm1_q3_ansa", R.string.frm1_q3_ansa);
            map.put("frm1_q4_ansa", R.string.frm1_q4_ansa);
            map.put("frm1_q5_ansa", R.string.frm1_q5_ansa);
            
            //Selection b
            map.put("frm1_q1_ansb", R.string.frm1_q1_ansb);
            map.put("frm1_q2_ansb", R.string.frm1_q2_ansb);
            map.put("frm1_q3_ansb", R.string.frm1_q3_ansb);
            map.put("frm1_q4_ansb", R.string.frm1_q4_ansb);
            map.put("frm1_q5_ansb", R.string.frm1_q5_ansb);
            
            //Selection c
            map.put("frm1_q1_ansc", R.string.frm1_q1_ansc);
            map.put("frm1_q2_ansc", R.string.frm1_q2_ansc);
            map.put("frm1_q3_ansc", R.string.frm1_q3_ansc);
            map.put("frm1_q4_ansc", R.string.frm1_q4_ansc);
            map.put("frm1_q5_ansc", R.string.frm1_q5_ansc);
            
            //Selection d
            map.put("frm1_q1_ansd", R.string.frm1_q1_ansd);
            map.put("frm1_q2_ansd", R.string.frm1_q2_ansd);
            map.put("frm1_q3_ansd", R.string.frm1_q3_ansd);
            map.put("frm1_q4_ansd", R.string.frm1_q4_ansd);
            map.put("frm1_q5_ansd", R.string.frm1_q5_ansd);
            
            //Solution
            map.put("frm1_q1_sol1", R.string.frm1_q1_sol);
            map.put("frm1_q2_sol1", R.string.frm1_q2_sol);
            map.put("frm1_q3_sol1", R.string.frm1_q3_sol);
            map.put("frm1_q4_sol1", R.string.frm1_q4_sol);
            map.put("frm1_q5_sol1", R.string.frm1_q5_sol);
        
      //define selectedans
		class selectedans {
			/**
			 * Holds a letter A to D, or null when nothing is chosen; one instance tracks the
			 * correct letter, another the user's pick.
			 */
			String selans;			
			void setans(String value) {
				selans = value;
			}			
		}
		
		selectedans correctans = new selectedans();
        
        
        //randomly generate a selections sequence 
        int[] Ansseq = new int[4];
        // Same draw-and-shift shuffle as the question order, over the four answer columns;
        // Ansseq[j] is the answer placed at letter position j.
        int [] Ansseqpool = new int[4];
        for(int i = 0; i < 4; i++){	
        	Ansseqpool[i] = i;
        }
		for (int j = 0; j < 4; j++){
				random = generator.nextInt(4 - j);
				Ansseq[j] = Ansseqpool[random]; 
				for (int i = random; i < (4 - j - 1); i++){
					Ansseqpool[i] = Ansseqpool[i+1]; 
				}
				
				// selection 0 is the correct answer; remember where it was placed
				if (Ansseq[j] == 0){
					// If the draws yield Ansseq 3,0,2,1, value 0 sits at j 1, so the correct
					// letter is B and column 2 is shown beside B.
					if (j == 0 ) { correctans.setans("A"); }
					if (j == 1 ) { correctans.setans("B"); }
					if (j == 2 ) { correctans.setans("C"); }
					if (j == 3 ) { correctans.setans("D"); }		
				}
				
		}
		
		
		//Define all things in the layout	
			TextView question = findViewById(R.id.question);
			ImageView questpic = findViewById(R.id.questpic);
			
			TextView A = findViewById(R.id.A);
			TextView B = findViewById(R.id.B);
			TextView C = findViewById(R.id.C);
			TextView D = findViewById(R.id.D);
			TextView ansA = findViewById(R.id.ansA);
			TextView ansB = findViewById(R.id.ansB);
			TextView ansC = findViewById(R.id.ansC);
			TextView ansD = findViewById(R.id.ansD);
			
			TextView corans = findViewById(R.id.corans);
			TextView solution = findViewById(R.id.solution);
			ImageView solpic = findViewById(R.id.solpic);
			TextView questno = findViewById(R.id.questno);
			TextView button_next = findViewById(R.id.next_button);
			TextView button_end = findViewById(R.id.end_button);
			TextView button_sol = findViewById(R.id.sol_button);
			TextView corno = findViewById(R.id.corno);
			TextView wrongno = findViewById(R.id.wrongno);
			TextView sol = findViewById(R.id.sol);
			ScrollView scview = findViewById(R.id.scroll1);
			
			// Live session score, separate from the loaded records; it starts at question 0 with
			// no answers counted.
			score sc = new score();
			
			//default setting
			
			question.setText(map.get(questionbank[Qseq[sc.QuestNo]][0]));
        	questpic.setImageResource(map.get(questionbank[Qseq[sc.QuestNo]][1]));
        	ansA.setText(map.get(questionbank[Qseq[sc.QuestNo]][Ansseq[0]+2]));
        	ansB.setText(map.get(questionbank[Qseq[sc.QuestNo]][Ansseq[1]+2]));
        	ansC.setText(map.get(questionbank[Qseq[sc.QuestNo]][Ansseq[2]+2]));
        	ansD.setText(map.get(questionbank[Qseq[sc.QuestNo]][Ansseq[3]+2]));
        	corans.setText(correctans.selans);
        	solution.setText(map.get(questionbank[Qseq[sc.QuestNo]][6]));
        	solpic.setImageResource(map.get(questionbank[Qseq[sc.QuestNo]][7]));
        	// Shown as position over total, e.g. 1 / 5 for QuestNo 0.
        	questno.setText(Integer.toString(sc.QuestNo + 1) + " / " + Integer.toString(TotalQ));
        	corno.setText(Integer.toString(sc.correct));
        	wrongno.setText(Integer.toString(sc.wrong));
			
        	// The answer letter and solution stay hidden until the solution button is pressed.
        	sol.setVisibility(View.INVISIBLE);
        	corans.setVisibility(View.INVISIBLE);
        	solution.setVisibility(View.INVISIBLE);
        	solpic.setVisibility(View.INVISIBLE);
        	
        	// The user's current pick; it stays null until an option is tapped and is cleared
        	// again on each new question.
        	selectedans sel = new selectedans();
        	
        //Clickable
			//A
			A.setOnClickListener(new View.OnClickListener() {
				// Highlights this letter and its answer text, resets the other three pairs and
				// stores the letter, but only while the solution is hidden.
				public void onClick(View v) {	
					if (!sc.sol){
						A.setBackgroundResource(R.color.Quiz_Select_color);
						ansA.setBackgroundResource(R.color.Quiz_Select_color);	
						
						B.setBackgroundResource(R.color.Quiz_Background_color);
						ansB.setBackgroundResource(R.color.Quiz_Background_color);
						C.setBackgroundResource(R.color.Quiz_Background_color);
						ansC.setBackgroundResource(R.color.Quiz_Background_color);
						D.setBackgroundResource(R.color.Quiz_Background_color);
						ansD.setBackgroundResource(R.color.Quiz_Background_color);
						sel.setans("A");
					}
				}
			});
			
			//a
			ansA.setOnClickListener(new View.OnClickListener() {
				// Tapping the answer text behaves exactly like tapping its letter; the same
				// pairing holds for B, C and D below.
				public void onClick(View v) {	
					if (!sc.sol){
						A.setBackgroundResource(R.color.Quiz_Select_color);
						ansA.setBackgroundResource(R.color.Quiz_Select_color);	
						
						B.setBackgroundResource(R.color.Quiz_Background_color);
						ansB.setBackgroundResource(R.color.Quiz_Background_color);
						C.setBackgroundResource(R.color.Quiz_Background_color);
						ansC.setBackgroundResource(R.color.Quiz_Background_color);
						D.setBackgroundResource(R.color.Quiz_Background_color);
						ansD.setBackgroundResource(R.color.Quiz_Background_color);
						sel.setans("A");
					}
				}
			});			
			
			//B
			B.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {	
					if (!sc.sol){
						A.setBackgroundResource(R.color.Quiz_Background_color);
						ansA.setBackgroundResource(R.color.Quiz_Background_color);
						
						B.setBackgroundResource(R.color.Quiz_Select_color);
						ansB.setBackgroundResource(R.color.Quiz_Select_color);
						C.setBackgroundResource(R.color.Quiz_Background_color);
						ansC.setBackgroundResource(R.color.Quiz_Background_color);
						D.setBackgroundResource(R.color.Quiz_Background_color);
						ansD.setBackgroundResource(R.color.Quiz_Background_color);
						sel.setans("B");
					}
				}
			});
			
			//b
			ansB.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {	
					if (!sc.sol){
						A.setBackgroundResource(R.color.Quiz_Background_color);
						ansA.setBackgroundResource(R.color.Quiz_Background_color);
						
						B.setBackgroundResource(R.color.Quiz_Select_color);
						ansB.setBackgroundResource(R.color.Quiz_Select_color);
						C.setBackgroundResource(R.color.Quiz_Background_color);
						ansC.setBackgroundResource(R.color.Quiz_Background_color);
						D.setBackgroundResource(R.color.Quiz_Background_color);
						ansD.setBackgroundResource(R.color.Quiz_Background_color);
						sel.setans("B");
					}
				}
			});
			
			//C
			C.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {	
					if (!sc.sol){
						A.setBackgroundResource(R.color.Quiz_Background_color);
						ansA.setBackgroundResource(R.color.Quiz_Background_color);
						
						B.setBackgroundResource(R.color.Quiz_Background_color);
						ansB.setBackgroundResource(R.color.Quiz_Background_color);
						C.setBackgroundResource(R.color.Quiz_Select_color);
						ansC.setBackgroundResource(R.color.Quiz_Select_color);
						D.setBackgroundResource(R.color.Quiz_Background_color);
						ansD.setBackgroundResource(R.color.Quiz_Background_color);
						sel.setans("C");
					}
				}
			});
			
			//c
			ansC.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {	
					if (!sc.sol){
						A.setBackgroundResource(R.color.Quiz_Background_color);
						ansA.setBackgroundResource(R.color.Quiz_Background_color);
						
						B.setBackgroundResource(R.color.Quiz_Background_color);
						ansB.setBackgroundResource(R.color.Quiz_Background_color);
						C.setBackgroundResource(R.color.Quiz_Select_color);
						ansC.setBackgroundResource(R.color.Quiz_Select_color);
						D.setBackgroundResource(R.color.Quiz_Background_color);
						ansD.setBackgroundResource(R.color.Quiz_Background_color);
						sel.setans("C");
					}
				}
			});
			
			//D
			D.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {	
					if (!sc.sol){
						A.setBackgroundResource(R.color.Quiz_Background_color);
						ansA.setBackgroundResource(R.color.Quiz_Background_color);
						
						B.setBackgroundResource(R.color.Quiz_Background_color);
						ansB.setBackgroundResource(R.color.Quiz_Background_color);
						C.setBackgroundResource(R.color.Quiz_Background_color);
						ansC.setBackgroundResource(R.color.Quiz_Background_color);
						D.setBackgroundResource(R.color.Quiz_Select_color);
						ansD.setBackgroundResource(R.color.Quiz_Select_color);
						sel.setans("D");
					}
				}
			});
			
			//d
			ansD.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {	
					if (!sc.sol){
						A.setBackgroundResource(R.color.Quiz_Background_color);
						ansA.setBackgroundResource(R.color.Quiz_Background_color);
						
						B.setBackgroundResource(R.color.Quiz_Background_color);
						ansB.setBackgroundResource(R.color.Quiz_Background_color);
						C.setBackgroundResource(R.color.Quiz_Background_color);
						ansC.setBackgroundResource(R.color.Quiz_Background_color);
						D.setBackgroundResource(R.color.Quiz_Select_color);
						ansD.setBackgroundResource(R.color.Quiz_Select_color);
						sel.setans("D");
					}
				}
			});
			
			//Next button
			button_next.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Scrolls back to the top so the new question is in view; clearing sol lets
					// option taps work again.
					scview.fullScroll(ScrollView.FOCUS_UP);
					sc.sol = false;
						// Both values are only set from the literals A to D or null, and Java
						// interns equal literals, so identity matches equal letters; a null pick
						// counts as wrong.
						if (sel.selans == correctans.selans) {
									sc.setcorr(sc.correct + 1);
									// total_sc continues from the loaded totals, so it counts
									// answers across all sessions.
									total_sc.correct ++;
							} else {
									sc.setwrong(sc.wrong + 1);
									total_sc.wrong ++;
							}
							
							// QuestNo below TotalQ-1 means another question remains; with TotalQ
							// 5, presses at QuestNo 0 to 3 advance and the press at 4 ends the
							// quiz.
							if (sc.QuestNo < (TotalQ-1)){
								Random generator = new Random();
								// A fresh answer order for each question; these locals shadow the
								// ones in onCreate, while correctans is the shared instance
								// updated for the new layout.
								int[] Ansseq = new int[4];
						        int random;
						        int [] Ansseqpool = new int[4];
						        for(int i = 0; i < 4; i++){	
						        	Ansseqpool[i] = i;
						        }
								for (int j = 0; j < 4; j++){
										random = generator.nextInt(4 - j);
										Ansseq[j] = Ansseqpool[random]; 
										for (int i = random; i < (4 - j - 1); i++){
											Ansseqpool[i] = Ansseqpool[i+1]; 
										}
										
										if (Ansseq[j] == 0){
											if (j == 0 ) { correctans.setans("A"); }
											if (j == 1 ) { correctans.setans("B"); }
											if (j == 2 ) { correctans.setans("C"); }
											if (j == 3 ) { correctans.setans("D"); }		
										}

								}
								
								// Advances only after reshuffling, so the refresh below reads the
								// new row and the new letter order together.
								sc.setQuestNo(sc.QuestNo+1);
								
								question.setText(map.get(questionbank[Qseq[sc.QuestNo]][0]));
					        	questpic.setImageResource(map.get(questionbank[Qseq[sc.QuestNo]][1]));
					        	ansA.setText(map.get(questionbank[Qseq[sc.QuestNo]][Ansseq[0]+2]));
					        	ansB.setText(map.get(questionbank[Qseq[sc.QuestNo]][Ansseq[1]+2]));
					        	ansC.setText(map.get(questionbank[Qseq[sc.QuestNo]][Ansseq[2]+2]));
					        	ansD.setText(map.get(questionbank[Qseq[sc.QuestNo]][Ansseq[3]+2]));
					        	corans.setText(correctans.selans);
					        	solution.setText(map.get(questionbank[Qseq[sc.QuestNo]][6]));
					        	solpic.setImageResource(map.get(questionbank[Qseq[sc.QuestNo]][7]));
					        	questno.setText(Integer.toString(sc.QuestNo + 1) + " / " + Integer.toString(TotalQ));
					        	corno.setText(Integer.toString(sc.correct));
					        	wrongno.setText(Integer.toString(sc.wrong));
								
					        	sol.setVisibility(View.INVISIBLE);
					        	corans.setVisibility(View.INVISIBLE);
					        	solution.setVisibility(View.INVISIBLE);		
					        	solpic.setVisibility(View.INVISIBLE);
					        	
					        	A.setBackgroundResource(R.color.Quiz_Background_color);
								ansA.setBackgroundResource(R.color.Quiz_Background_color);
								B.setBackgroundResource(R.color.Quiz_Background_color);
								ansB.setBackgroundResource(R.color.Quiz_Background_color);
								C.setBackgroundResource(R.color.Quiz_Background_color);
								ansC.setBackgroundResource(R.color.Quiz_Background_color);
								D.setBackgroundResource(R.color.Quiz_Background_color);
								ansD.setBackgroundResource(R.color.Quiz_Background_color);
								// Clearing the pick means pressing Next again without tapping an
								// option scores wrong.
								sel.setans(null);
								
					        	// At the last position the button label switches to the finish
					        	// text; its next press takes the else branch.
					        	if (sc.QuestNo == (TotalQ-1)){
					        		button_next.setText(R.string.quiz_finishbutton);
					        	}
								
							}else{
								// Records starts and this activity finishes, but the rest of this
								// handler still runs, so the final score is saved as well.
								Intent intent = new Intent();
								intent.setComponent(new ComponentName("com.valnelin.tutorfrmtrial", "com.valnelin.tutorfrmtrial.Records"));
								startActivity(intent);
								finish();	
							}
							
							// The best score is replaced only when strictly more answers are
							// correct; a tie keeps the stored wrong count.
							if (sc.correct > max_sc.correct){
								max_sc.correct = sc.correct;
								max_sc.wrong = sc.wrong;
							}
							
							//record recenent 
							sc.recordstring = 
								Integer.toString(sc.correct) 
								+ "," + Integer.toString(sc.wrong)
								+ "," + Integer.toString(max_sc.correct) 
								+ "," + Integer.toString(max_sc.wrong)
								+ "," + Integer.toString(total_sc.correct) 
								+ "," + Integer.toString(total_sc.wrong);
								
							
							// Failures to open or write the file are only logged and the quiz
							// carries on.
							BufferedWriter recordwriter = null;
					        try {
					        	// MODE_PRIVATE overwrites the file, so it always holds just the
					        	// latest six values in the order the loader reads them.
					        	recordwriter = new BufferedWriter(new OutputStreamWriter(openFileOutput("record_file", MODE_PRIVATE)));
					        	recordwriter.write(sc.recordstring);
					        } catch (Exception e) {
					            e.printStackTrace();
					        } finally {
					            if (recordwriter != null) {
					                try {
					                	recordwriter.close();
					                } catch (IOException e) {
					                	e.printStackTrace();
					                }
					            }
					        }
				}
			});		
			
			//End quiz button
			button_end.setOnClickListener(new View.OnClickListener() {
				// Leaves without scoring the current question or saving; only Next presses update
				// record_file.
				public void onClick(View v) {	
					Intent intent = new Intent();
					intent.setComponent(new ComponentName("com.valnelin.tutorfrmtrial", "com.valnelin.tutorfrmtrial.Records"));
					startActivity(intent);
					finish();	
				}
			});
		
			//solution button
			button_sol.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v){
					// Scrolls down to where the solution appears and sets sol, which blocks answer
					// taps until Next.
					scview.fullScroll(ScrollView.FOCUS_DOWN);
					sc.sol = true;
					sol.setVisibility(View.VISIBLE);
					corans.setVisibility(View.VISIBLE);
		        	solution.setVisibility(View.VISIBLE);		
		        	solpic.setVisibility(View.VISIBLE);
					
				}
			});
			
		
	}
	
	
	/**
	 * Option menu
	 */
	public boolean onCreateOptionsMenu (Menu menu) {
		super.onCreateOptionsMenu(menu);
		
		// Item ids Menu.FIRST to Menu.FIRST+3 are what onOptionsItemSelected branches on.
		menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, "Lessons");
		// The order argument lists Lessons first, then Quiz, Records and About.
		menu.add(Menu.NONE, Menu.FIRST+1, Menu.FIRST, "Quiz");
		menu.add(Menu.NONE, Menu.FIRST+2, Menu.FIRST+1, "Records");
		menu.add(Menu.NONE, Menu.FIRST+3, Menu.FIRST+2, "About");
		return true;
	}
	
	/**
	 * Each choice opens its activity and closes this one; any id but those of Lessons, Quiz and
	 * Records opens About.
	 * Picking Quiz restarts it with a new question order.
	 */
	public boolean onOptionsItemSelected (MenuItem item) {
		if (item.getItemId()==Menu.FIRST) {
			Intent intent = new Intent();
			intent.setComponent(new ComponentName("com.valnelin.tutorfrmtrial", "com.valnelin.tutorfrmtrial.Lessons"));
			startActivity(intent);
			finish();
		} else {
			if (item.getItemId()==Menu.FIRST+1) {
				Intent intent = new Intent();
				intent.setComponent(new ComponentName("com.valnelin.tutorfrmtrial", "com.valnelin.tutorfrmtrial.Quiz"));
				startActivity(intent);
				finish();
				
			} else { 
				if (item.getItemId()==Menu.FIRST+2){
					Intent intent = new Intent();
					intent.setComponent(new ComponentName("com.valnelin.tutorfrmtrial", "com.valnelin.tutorfrmtrial.Records"));
					startActivity(intent);
					finish();
				} else {
					Intent intent = new Intent();
					intent.setComponent(new ComponentName("com.valnelin.tutorfrmtrial", "com.valnelin.tutorfrmtrial.About"));
					startActivity(intent);
					finish();			
				}
			}
		}
		// Returning true marks every item as handled, including ids not listed above.
		return true;
	}

}
