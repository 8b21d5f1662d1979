package com.valnelin.tutorfrmtrial;

/**
 * Holds one chosen answer; it stays null until setans is called.
 */
class selectedans {
	// TO RECORD USER SELECTED ANSWER
	String selans=null;	
	void setans(String ans){
		selans = ans;
	}

}
