/*
 * Holds the correct and wrong counts and a question number for one quiz result, all starting at
 * zero.
 */
package com.valnelin.tutorfrmtrial;

class score {
	// KEEPING A RECORD OF USER PERFORMANCE
	int correct=0, wrong=0, QuestNo=0;
	Boolean sol = false;
	String recordstring=null;
	void setcorr(int corr){
		correct = corr;
	}
	void setwrong(int wrong){
		this.wrong = wrong;
	}
	void setQuestNo(int QuestNo){
		this.QuestNo = QuestNo;
	}
}
