/*
 * Shows the lessons layout and adds the same four-item options menu the other screens use. A
 * chosen item's id picks Lessons, Quiz, Records or About. That screen is started by its explicit
 * component name, and this one then finishes.
 */
package com.valnelin.tutorfrmtrial;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Lessons screen: lists the course's chapters. Its options menu is the one Records has.
 */
public class Lessons extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lessons);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Ids Menu.FIRST through Menu.FIRST+3 map to the branches below in the same order. The
		// order argument runs from 0 to 3 to keep that listing.
		menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, "Lessons");
		menu.add(Menu.NONE, Menu.FIRST+1, Menu.FIRST, "Quiz");
		menu.add(Menu.NONE, Menu.FIRST+2, Menu.FIRST+1, "Records");
		menu.add(Menu.NONE, Menu.FIRST+3, Menu.FIRST+2, "About");
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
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
