/*
 * Hive entry point that passes input[0] as date text and input[1] as precision key to
 * DateUtils.transFormat; a null array returns Java null, and any exception returns the text
 * "null".
 */
package citc.deid;

import org.apache.hadoop.hive.ql.exec.UDF;

public class getGenDate extends UDF {
	public String evaluate(String[] input) {
		
		if(input == null) {
			return null;
		}
		String dateStr = input[0];
		String outputType = input[1];
		String date = null;
		try {
			date = DateUtils.transFormat(dateStr, outputType);
		} catch (Exception e) {
			e.printStackTrace();
			return "null";
		}
		return date ;
	}
}
