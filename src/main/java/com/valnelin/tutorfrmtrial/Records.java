/*
 * Shows the user's quiz record: last session, overall totals and best correct count, with correct
 * percentages. onCreate reads one comma-separated line of six integers from the app's private file
 * record_file into three score objects, then fills seven text views. Percentages fall back to N/A
 * when no answers are counted. The options menu opens the Lessons, Quiz, Records or About screen
 * and closes this one.
 */
package com.valnelin.tutorfrmtrial;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Records extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.records);
		TextView last_corr = findViewById(R.id.lastcorr);
		TextView last_wrong = findViewById(R.id.lastwrong);
		TextView last_corrpct = findViewById(R.id.lastcorrpct);
		TextView overall_corr = findViewById(R.id.overallcorr);
		TextView overall_wrong = findViewById(R.id.overallwrong);
		TextView overall_corrpct = findViewById(R.id.overallcorrpct);
		TextView max_corr = findViewById(R.id.maxcorr);
		
		score last_sc = new score();
		score max_sc = new score();
		score total_sc = new score();
		
		BufferedReader br = null;
		String line;
		String st_line[];
		
	    try {
	    	br = new BufferedReader(new InputStreamReader(openFileInput("record_file")));
	    	line = br.readLine();
	    	// Fields are read by position: last correct, last wrong, best correct, best wrong,
	    	// total correct, total wrong. For example, 7,3,9,1,20,5 gives a last score of 7 right
	    	// and 3 wrong.
	    	st_line = line.split(",");
	    	last_sc.correct = Integer.parseInt(st_line[0]);
	    	last_sc.wrong = Integer.parseInt(st_line[1]);
	    	max_sc.correct = Integer.parseInt(st_line[2]);
	    	max_sc.wrong = Integer.parseInt(st_line[3]);
	    	total_sc.correct = Integer.parseInt(st_line[4]);
	    	total_sc.wrong = Integer.parseInt(st_line[5]);
	    }
	    catch (Exception e) {
	      e.printStackTrace();
	    } 
	    finally {
	      try {
	        if (br != null)br.close();
	      } catch (IOException ex) {
	        ex.printStackTrace();
	      }
	    } 
	    last_corr.setText(Integer.toString(last_sc.correct));
	    last_wrong.setText(Integer.toString(last_sc.wrong));
	    // A zero total would divide by zero. The 100.0 makes the division floating point, so 7
	    // right and 3 wrong round to 70%.
	    if((last_sc.correct+last_sc.wrong)!=0) {
	    last_corrpct.setText(Long.toString(Math.round(100.0*last_sc.correct/(last_sc.correct+last_sc.wrong)))+"%");
	    }
	    else {
	    	last_corrpct.setText("N/A");
	    }
	    overall_corr.setText(Integer.toString(total_sc.correct));
	    overall_wrong.setText(Integer.toString(total_sc.wrong));
	    if((total_sc.correct+total_sc.wrong)!=0) {
	    overall_corrpct.setText(Long.toString(Math.round(100.0*total_sc.correct/(total_sc.correct+total_sc.wrong)))+"%");
	    }
	    else {
	    	overall_corrpct.setText("N/A");
	    }
	    max_corr.setText(Integer.toString(max_sc.correct));
	    
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Item ids Menu.FIRST to Menu.FIRST+3 are what onOptionsItemSelected matches, and the
        // third argument sets the display order.
        menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, "Lessons");
        menu.add(Menu.NONE, Menu.FIRST+1, Menu.FIRST, "Quiz");
        menu.add(Menu.NONE, Menu.FIRST+2, Menu.FIRST+1, "Records");
        menu.add(Menu.NONE, Menu.FIRST+3, Menu.FIRST+2, "About");
        return true;
    }
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item){
    	// Each branch starts a screen by explicit class name and then finishes this activity so it
    	// does not stay on the back stack. Any id other than the first three opens About.
    	if(item.getItemId()==Menu.FIRST){
    		Intent intent = new Intent();
    		intent.setComponent(new ComponentName("com.valnelin.tutorfrmtrial","com.valnelin.tutorfrmtrial.Lessons"));
    		startActivity(intent);
    		finish();
    	}
    	else if(item.getItemId()==Menu.FIRST+1){
    		Intent intent = new Intent();
    		intent.setComponent(new ComponentName("com.valnelin.tutorfrmtrial","com.valnelin.tutorfrmtrial.Quiz"));
    		startActivity(intent);
    		finish();
    	}
    	else if(item.getItemId()==Menu.FIRST+2){
    		Intent intent = new Intent();
    		intent.setComponent(new ComponentName("com.valnelin.tutorfrmtrial","com.valnelin.tutorfrmtrial.Records"));
    		startActivity(intent);
    		finish();
    	}
    	else {
    		Intent intent = new Intent();
    		intent.setComponent(new ComponentName("com.valnelin.tutorfrmtrial","com.valnelin.tutorfrmtrial.About"));
    		startActivity(intent);
    		finish();
    	}
    	return true;
    }

}
