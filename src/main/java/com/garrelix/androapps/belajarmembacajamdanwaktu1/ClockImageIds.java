/*
 * Holds fixed tables of resource IDs for a clock lesson: drawable IDs for hour, minute and second
 * hand images in two image sets, and raw resource IDs in several word tables. The class has no
 * methods and no state beyond these arrays, so callers create an instance and index the
 * package-private fields directly. The step from index to value differs between tables, so a
 * caller must use the index rule that matches the array it reads.
 */
package com.garrelix.androapps.belajarmembacajamdanwaktu1;

/**
 * Every array is an Integer[] built when an instance is created. Nothing maps entries by name, so
 * inserting or removing an entry shifts the meaning of every later index. hourHandIds below has 13
 * entries, one per hour from 0 to 12, so the hour itself is the index: hour 3 gives jam03v2.
 */
public class ClockImageIds {
	
	//Jam Gambar Origin - Start
	Integer[] hourHandIds = new Integer [] {
			R.drawable.jam00v2,			
			R.drawable.jam01v2,
			R.drawable.jam02v2,
			R.drawable.jam03v2,
			R.drawable.jam04v2,
			R.drawable.jam05v2,
			R.drawable.jam06v2,
			R.drawable.jam07v2,
			R.drawable.jam08v2,
			R.drawable.jam09v2,
			R.drawable.jam10v2,
			R.drawable.jam11v2,
			R.drawable.jam12v2
	  };
	  
	  /**
	   * Thirteen entries in 5-minute steps, where index i is the image for i*5 minutes. A minute
	   * value is divided by 5 before indexing: 25 minutes is index 5, and index 12 is the 60
	   * image.
	   */
	  Integer[] minuteHandIds = new Integer [] {
			 R.drawable.menit00v2,	
			 R.drawable.menit05v2,
			 R.drawable.menit10v2,
			 R.drawable.menit15v2,
			 R.drawable.menit20v2,
			 R.drawable.menit25v2,
			 R.drawable.menit30v2,
			 R.drawable.menit35v2,
			 R.drawable.menit40v2,
			 R.drawable.menit45v2,
			 R.drawable.menit50v2,
			 R.drawable.menit55v2,
			R.drawable.menit60v2
	};
	//Jam Gambar Origin - End
	
	//Jam Gambar Alternatif - Start
	Integer[] hourHandIdsAlt = new Integer [] {
			R.drawable.jama00u2,
			R.drawable.jama01u2,
			R.drawable.jama02u2,
			R.drawable.jama03u2,
			R.drawable.jama04u2,
			R.drawable.jama05u2,
			R.drawable.jama06u2,
			R.drawable.jama07u2,
			R.drawable.jama08u2,
			R.drawable.jama09u2,
			R.drawable.jama10u2,
			R.drawable.jam12v2
	  };
	
	/**
	 * Twelve entries with no 00 image, so index 0 is the 05 image and index i stands for (i+1)*5
	 * minutes, one step off from minuteHandIds. Index 11 holds menit60v2 from the first set.
	 * hourHandIdsAlt above also has twelve entries, and its last one is jam12v2.
	 */
	Integer[] minuteHandIdsAlt = new Integer [] {	
			R.drawable.menita05u2,
			R.drawable.menita10u2,
			R.drawable.menita15u2,
			R.drawable.menita20u2,
			R.drawable.menita25u2,
			R.drawable.menita30u2,
			R.drawable.menita35u2,
			R.drawable.menita40u2,
			R.drawable.menita45u2,
			R.drawable.menita50u2,
			R.drawable.menita55u2,
			R.drawable.menit60v2
	};
	//Jam Gambar Alternatif - End
	
	//Jam Gambar Origin - Start
	Integer[] secondHandIds = new Integer [] {
			
			R.drawable.detik00v2,		
			R.drawable.detik05v2,		
			R.drawable.detik10v2,
			R.drawable.detik15v2,
			R.drawable.detik20v2,
			R.drawable.detik25v2,
			R.drawable.detik30v2,
			R.drawable.detik35v2,
			R.drawable.detik40v2,
			R.drawable.detik45v2,
			R.drawable.detik50v2,
			R.drawable.jam12v2
	  };
	
	//Jam Gambar Alternatif - Start
	Integer[] secondHandIdsAlt = new Integer [] {	
			R.drawable.detika00u2,					
			R.drawable.detika05u2,		
			R.drawable.detika10u2,
			R.drawable.detika15u2,
			R.drawable.detika20u2,
			R.drawable.detika25u2,
			R.drawable.detika30u2,
			R.drawable.detika35u2,
			R.drawable.detika40u2,
			R.drawable.detika45u2,
			R.drawable.detika50u2,
			R.drawable.menit60v2
	};
	//Jam Gambar Alternatif - End
	
	//Word Jam - Start
	Integer[] hourWordIds = new Integer [] {
		  R.raw.word_clock_quest00,
		  R.raw.word_clock_quest01,
		  R.raw.word_clock_quest02,
		  R.raw.word_clock_quest03,
		  R.raw.word_clock_quest04,
		  R.raw.word_clock_quest05,
		  R.raw.word_clock_quest06,
		  R.raw.word_clock_quest07,
		  R.raw.word_clock_quest08,
		  R.raw.word_clock_quest09,
		  R.raw.word_clock_quest10,
		  R.raw.word_clock_quest11,
		  R.raw.word_clock_quest12
  };
	
	/**
	 * Same thirteen raw IDs in the same order as hourWordIds, so index n selects word_clock_quest
	 * n for a minute value as well.
	 */
	Integer[] minuteWordIds = new Integer [] {	
			R.raw.word_clock_quest00,
			R.raw.word_clock_quest01,
			R.raw.word_clock_quest02,
			R.raw.word_clock_quest03,
			R.raw.word_clock_quest04,
			R.raw.word_clock_quest05,
			R.raw.word_clock_quest06,
			R.raw.word_clock_quest07,
			R.raw.word_clock_quest08,
			R.raw.word_clock_quest09,
			R.raw.word_clock_quest10,
			R.raw.word_clock_quest11,
			R.raw.word_clock_quest12
	};
	//Word Jam - End

	Integer[] secondWordIds = new Integer [] {	
			R.raw.word_second_0v2,
			R.raw.word_second_5v2,
			R.raw.word_second_10v2,
			R.raw.word_second_15v2,
			R.raw.word_second_20v2,
			R.raw.word_second_25v2,
			R.raw.word_second_30v2,
			R.raw.word_second_35v2,
			R.raw.word_second_40v2,
			R.raw.word_second_45v2,
			R.raw.word_second_50v2,
			R.raw.word_clock_quest12
	};
	
	/**
	 * Same content and order as secondWordIds: index i up to 10 is the word_second entry for i*5,
	 * and index 11 is word_clock_quest12.
	 */
	Integer[] minuteWordIdsAlt = new Integer [] {	
			R.raw.word_second_0v2,
			R.raw.word_second_5v2,
			R.raw.word_second_10v2,
			R.raw.word_second_15v2,
			R.raw.word_second_20v2,
			R.raw.word_second_25v2,
			R.raw.word_second_30v2,
			R.raw.word_second_35v2,
			R.raw.word_second_40v2,
			R.raw.word_second_45v2,
			R.raw.word_second_50v2,
			R.raw.word_clock_quest12
	};
    
	//Quiz Word Jam - Start
	Integer[] quizWordIds = new Integer [] {
		  R.raw.word_quiz_test00,
		  R.raw.word_quiz_test01,
		  R.raw.word_quiz_test02,
		  R.raw.word_quiz_test03,
		  R.raw.word_quiz_test04,
		  R.raw.word_quiz_test05,
		  R.raw.word_quiz_test06,
		  R.raw.word_quiz_test07,
		  R.raw.word_quiz_test08,
		  R.raw.word_quiz_test09,
		  R.raw.word_quiz_test10,
		  R.raw.word_clock_quest12
   };
	
	/**
	 * Same twelve entries as quizWordIds: index 0 to 10 selects word_quiz_test at that number, and
	 * index 11 selects word_clock_quest12.
	 */
	Integer[] quizWordIdsB = new Integer [] {
			R.raw.word_quiz_test00,
			  R.raw.word_quiz_test01,
			  R.raw.word_quiz_test02,
			  R.raw.word_quiz_test03,
			  R.raw.word_quiz_test04,
			  R.raw.word_quiz_test05,
			  R.raw.word_quiz_test06,
			  R.raw.word_quiz_test07,
			  R.raw.word_quiz_test08,
			  R.raw.word_quiz_test09,
			  R.raw.word_quiz_test10,
			  R.raw.word_clock_quest12
	   };
	//Quiz Word Jam - End
	
}
