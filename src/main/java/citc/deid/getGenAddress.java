/*
 * Cuts an address string after a chosen level and drops everything finer. The second argument
 * picks a level from 1 (city) to 9, and each level returns the text up to and including its marker
 * character when it finds one. When a level finds no marker, it rewrites the key to the next
 * coarser level and the while loop runs again, so the search walks down until level 1, which
 * always returns. Exceptions caught inside a level give the text "null".
 */
package citc.deid;

import java.io.IOException;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javaLogging.MyLogger;
import javaLogging.UseLogger;

import org.apache.hadoop.hive.ql.exec.UDF;

public class getGenAddress extends UDF {
	/**
	 * The key is tested with contains for the digits 1 through 9 in that order, so a key such as
	 * "12" is handled as level 1.
	 */
	public String evaluate(String[] input) {
//		Hive -- log
		UseLogger logger = new UseLogger();
		try {
			MyLogger.setup(null, null);
		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException("Problems with creating the log files");
		}
		logger.setLevel(Level.SEVERE);
		
        String result=null;
        // input needs at least two elements, and a null key with a non-null address throws at the
        // first contains test.
        String column_name = input[0];
		String address_target = input[1];
		
		// A null address returns the text "null", not a Java null.
		if (column_name == null){
			return "null";
		}
		// x becomes 1 only right before a return or in the final else, so the loop repeats exactly
		// when a level rewrites address_target.
		int x = 0;
		// unmatched levels fall back to the next coarser level
		while (x < 1){
		// Level 1 has no coarser fallback, so every path through it returns, possibly with null.
		if (address_target.contains("1")){	// city
			String result1=null;
			     
		        if(input == null) {
		            return "null";
		        }
		        // city stage
		        Pattern regx = Pattern.compile("(?<city>\\D+?.*(=|[臺台]北市|新北市|桃園市|[臺台]中市|[臺台]南市|高雄市])?)?");
		        // matches() holds for the empty string and for typical addresses that begin with a
		        // non-digit, since the whole group is optional and .* takes the rest; the marker
		        // checks below decide the cut.
		        Matcher match = regx.matcher(column_name);
		     
		        if (column_name != null){
		        	try {
		        		// Without 市, 縣 or a pattern match, level 1 returns null.
		        		if (column_name.contains("市") || (column_name.contains("縣") || (match.matches()))){
		        			// The earlier of 市 and 縣 decides the cut: in "彰化縣員林市中山路", 縣 at index 2
		        			// comes before 市 at index 5, so the result is "彰化縣".
		        			if (column_name.contains("市") && (!column_name.contains("縣") || column_name.indexOf("市") < column_name.indexOf("縣"))){
		        				int end_point = column_name.indexOf("市");
		        				// end_point+1 keeps the marker character itself in the result.
		        				result1 = column_name.substring(0, end_point+1);
		        			} else if (column_name.contains("縣")){
		        				int end_point = column_name.indexOf("縣");
		        				result1 = column_name.substring(0, end_point+1);
		        			} else if (match.matches() && column_name.contains("市")){
		        				int end_point = column_name.indexOf("市");
		        				result1 = column_name.substring(0, end_point+1);
		        			}    
		        		} else {
		        			x = 1;
		        			return result1;
		        		}
		        	} catch (Exception e) {
		        		return "null";
		        	}
		        }    
		        x = 1;
		        // This is the cut, or null when the pattern matched but the text has neither 市 nor
		        // 縣.
		        return result1; 
		} else if (address_target.contains("2")){   // region

			   // Level 2 tries 鄉, then 鎮, then 區, then 市, each cut at its first occurrence; the
			   // first marker present in that order wins, even if another marker lies earlier in
			   // the text.
			   String result2=null;
		       
		        if(input == null) {
		            return "null";
		        }
		        // region stage
		        Pattern regx1 = Pattern.compile("(?<city>\\D+?.*(=|竹北市|苗栗市|頭份市|彰化市|員林市|南投市|斗六市|太保市|朴子市|屏東市|宜蘭市|花蓮市|[臺台]東市|馬公市)?)?");
		        Pattern regx2 = Pattern.compile("(?<region>\\D+?.*(=[區|鎮|鄉])?)?");
		        
		        Matcher match1 = regx1.matcher(column_name);
		        Matcher match2 = regx2.matcher(column_name);
		        
		        if (column_name != null){
		        	try {
		        		// For "彰化縣員林市中山路" there is no 鄉, 鎮 or 區, so the 市 branch gives "彰化縣員林市".
		        		if (match1.matches() && column_name.contains("鄉")){
		        			int end_point = column_name.indexOf("鄉");
		        			result2 = column_name.substring(0, end_point+1);
		        		} else if (match2.matches() && column_name.contains("鎮")){
		        			int end_point = column_name.indexOf("鎮");
		        			result2 = column_name.substring(0, end_point+1);
		        		} else if (match2.matches() && column_name.contains("區")){
		        			int end_point = column_name.indexOf("區");
		        			result2 = column_name.substring(0, end_point+1);
		        		} else if (match1.matches() && column_name.contains("市")){
		        			int end_point = column_name.indexOf("市");
		        			result2 = column_name.substring(0, end_point+1);
		        		}
		        	} catch (Exception e) {
		        		return "null";
		        	}
		        }
		        if (result2 != null){
		        	 x = 1;
		        	 return result2;
		        } else {
		        	 // No level-2 marker, so the same address is retried at level 1.
		        	 address_target = "1";
		        }
		} else if (address_target.contains("3")){   // village
			// Level 3 cuts at the first 村 or, failing that, the first 里; with neither, it falls
			// back to level 2.
			String result3=null;      
	        if(input == null) {
	            return "null";
	        }
	        // village stage
	        Pattern regx3 = Pattern.compile("(?<region>\\D+?.*(=[村|里])?)?");
	        
	        Matcher match3 = regx3.matcher(column_name);
	        
	        if (column_name != null){
	        	try {
	        		if (match3.matches() && column_name.contains("村")){
	        			int end_point = column_name.indexOf("村");
	        			result3 = column_name.substring(0, end_point+1);
	        		} else if (match3.matches() && column_name.contains("里")){
	        			int end_point = column_name.indexOf("里");
	        			result3 = column_name.substring(0, end_point+1);
	        		} 
	        	} catch (Exception e) {
	        		e.printStackTrace();
	        		return "null";
	        	}
	        }
	        if (result3 != null){
	        	 x = 1;
	        	 return result3;
	        } else {
	        	 address_target = "2";
	        }
		} else if (address_target.contains("4")){
			String result4=null;
			  // Road regx
			  if(input == null) {
		            return "null";
		        }
		        // Road stage
		        Pattern regx4 = Pattern.compile("(?<region>\\D+?.*(=|大道|路|街])?)?");
		        
		        Matcher match4 = regx4.matcher(column_name);
		        
		        if (column_name != null){
		        	try {
		        		// Markers are checked street, then road, then avenue; the first one found
		        		// decides the cut, at its last place so that a district name holding it is kept.
		        		if (match4.matches() && column_name.contains("街")){
		        			int end_point = column_name.lastIndexOf("街");
		        			result4 = column_name.substring(0, end_point+1);
		        		} else if (match4.matches() && column_name.contains("路")){
		        			int end_point = column_name.lastIndexOf("路");
		        			result4 = column_name.substring(0, end_point+1);
		        		} else if (match4.matches() && column_name.contains("大道")){
		        			// 大道 is two characters, hence end_point+2, and it is cut at its first
		        			// occurrence rather than its last.
		        			int end_point = column_name.indexOf("大道");
		        			result4 = column_name.substring(0, end_point+2);
		        		}
		        	} catch (Exception e ) {
		        		e.printStackTrace();
		        		return "null";
		        	}
		        }
		        if (result4 != null){
		        	 x = 1;
		        	 return result4;
		        } else {
		        	 address_target = "3";
		        }
		} else if (address_target.contains("5")){
			// Levels 5 to 9 use no pattern: each cuts after the first 段, 巷, 弄, 衖 or 號 respectively
			// and otherwise steps down one level, so level 9 with no 號 goes on to try 衖 and then
			// 弄.
			String result5=null;
			if(input == null) {
				return "null";
		    }
		    try {
		        if(column_name != null){
		        	// For "台北市信義區某路一段5號", level 5 gives "台北市信義區某路一段".
		        	if (column_name.contains("段")){
		        		int end_point = column_name.indexOf("段");
		        		result5 = column_name.substring(0, end_point+1);        
		        	}
		        }
		    } catch (Exception e) {
		    	e.printStackTrace();
		    	return "null";
		    }
		    if (result5 != null){
		      	 x = 1;
		      	 return result5;
		    } else {
		      	 // No 段, so the road markers of level 4 are tried next.
		      	 address_target = "4";
		    }		        
		} else if (address_target.contains("6")){
			String result6=null;
		  
		    if(input == null) {
		        return "null";
		    }
		    try {
		        if(column_name != null){
		        	// Only the first 巷 counts, so a later 巷 stays in the cut-off part.
		        	if (column_name.contains("巷")){
		        		int end_point = column_name.indexOf("巷");
		        		result6 = column_name.substring(0, end_point+1);        
		        	}
		        }
		    } catch (Exception e) {
		    	e.printStackTrace();
		    	return "null";
		    }
		    if (result6 != null){
		    	 x = 1;
		    	 return result6;
		    } else {
		    	 // No 巷, so the key becomes "5" and the loop tries 段.
		    	 address_target = "5";
		    }
		
		} else if (address_target.contains("7")){
			
			String result7=null;
			  
		    if(input == null) {
		        return "null";
		    }
		    try {
		        if(column_name != null){
		        	if (column_name.contains("弄")){
		        		int end_point = column_name.indexOf("弄");
		        		result7 = column_name.substring(0, end_point+1);        
		        	}
		        }
		    } catch (Exception e) {
		    	e.printStackTrace();
		    	return "null";
		    }
		    if (result7 != null){
		    	 x = 1;
		    	 return result7;
		    } else {
		    	 address_target = "6";
		    }
		} else if (address_target.contains("8")){
			String result8=null;
			  
		    if(input == null) {
		        return "null";
		    }
		    try {
		        if(column_name != null){
		        	if (column_name.contains("衖")){
		        		int end_point = column_name.indexOf("衖");
		        		result8 = column_name.substring(0, end_point+1);        
		        	}
		        }
		    } catch (Exception e) {
		    	e.printStackTrace();
		    	return "null";
		    }
		    if (result8 != null){
		    	 x = 1;
		    	 return result8;
		    } else {
		    	 address_target = "7";
		    }
		} else if (address_target.contains("9")){
			String result9=null;
			  
		    if(input == null) {
		        return "null";
		    }
		    try {
		        if(column_name != null){
		        	// For "桃園市大溪區示範巷測試弄1號" the first 號 is the last character, so the whole address
		        	// comes back.
		        	if (column_name.contains("號")){
		        		int end_point = column_name.indexOf("號");
		        		result9 = column_name.substring(0, end_point+1);        
		        	}
		        }
		    } catch (Exception e) {
		    	e.printStackTrace();
		    	return "null";
		    }
		    if (result9 != null){
		    	 x = 1;
		    	 return result9;
		    } else {
		    	 address_target = "8";
		    }
		} else {
			// A key with no digit from 1 to 9 ends the loop.
			x = 1;
		}
		}
	    // result is never assigned, so the final else path returns null.
	    return result;  
	}
}
