/*
 * Keeps the substring of input[0] between character offsets given as text in input[1] (inclusive)
 * and input[2] (exclusive). The logger is set up again on every call, and a setup failure throws.
 */
package citc.deid;

import java.io.IOException;
import java.util.logging.Level;

import javaLogging.MyLogger;
import javaLogging.UseLogger;

import org.apache.hadoop.hive.ql.exec.UDF;

public class getGenString extends UDF{
	public String evaluate(String[] input){
		
		//Hive -- log
		UseLogger logger = new UseLogger();
		try {
			MyLogger.setup(null,null);
		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException("Problems with creating the log files");
		}
		logger.setLevel(Level.SEVERE);
		
		String result=null;
		
		if(input == null) {
			return "null";
		}
		// Missing elements, non-integer offsets, offsets outside the string or a null column all
		// end here as a Java null, unlike the "null" text for a null array.
		try {
			String column_name = input[0];
			String capture_range_begin = input[1];
			String capture_range_end = input[2];
			
			int capture_begin = Integer.parseInt(capture_range_begin);
			int capture_end = Integer.parseInt(capture_range_end);
			result= column_name.substring(capture_begin,capture_end);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return result ;
	}
}
