/*
 * Rounds a number down to a multiple of a step, with input[0] as the value and input[1] as the
 * step, both parsed as floats; the result is floor(value / step) * step as a float string.
 */
package citc.deid;

import org.apache.hadoop.hive.ql.exec.Description;
import org.apache.hadoop.hive.ql.exec.UDF;

@Description(name = "getGenNumLevel", value = "returns string which can be generalized by level")
public class getGenNumLevel extends UDF {	
	public String evaluate(String[] input) {
		if (input == null || input.length != 2){
			return null;
		} else {
		String value = input[0];
		String level = input[1];
		
		if (value == null){
			return null;
		}
		
		
		float valueFloat = 0 ;
		
		String genValueString=null;
		Float genValueFloat;
		try {
			// Double quotes are stripped first, so a quoted "12" parses as 12.
			value = value.replace("\"", "");
			valueFloat = Float.parseFloat(value);			
		} catch (NumberFormatException e ) {
        	return "NULL";
		} catch (Exception e){
        	return "NULL";
        }

		try {
		Float levelFloat = Float.parseFloat(level);
		Float divide_ = valueFloat/levelFloat;		
		// Math.floor rounds toward negative infinity, so -5 with step 10 gives floor(-0.5) = -1,
		// and the result is -10.0. A null or non-numeric step returns "NULL".
		int integer_ = (int) Math.floor(divide_);
		genValueFloat = integer_ * levelFloat;	

		genValueString = Float.toString(genValueFloat);
		} catch (Exception e) {
        	return "NULL";
        }
		
		return genValueString;
		}

	}
}
