/*
 * Clamps a number to an upper and a lower limit, and otherwise rounds it down to a multiple of a
 * step. Value, step, upper and lower come from a four-element array. The upper limit is tested
 * before the lower one is even parsed, and both tests are inclusive, so a value equal to a limit
 * is replaced by that limit.
 */
package citc.deid;

import org.apache.hadoop.hive.ql.exec.Description;
import org.apache.hadoop.hive.ql.exec.UDF;

@Description(name = "getGenNumLevelUL", value = "returns string which can be generalized by level")
public class getGenNumLevelUL extends UDF {	// upper and lower limit
	public String evaluate(String[] input) {
		if (input == null || input.length != 4){
			return "null";
		} else {
		String value = input[0];
		String level = input[1];
		String upper = input[2];
		String lower = input[3];
		
		// A wrong array length gives the text "null", while a null value gives a Java null.
		if (value == null){
			return null;
		}
		
		
		float valueFloat = 0 ;
		
		String genValueString=null;
		Float genValueFloat;
		float upperFloat = 0;
		float lowerFloat = 0;
		// convert to Float
		try {
			value = value.replace("\"", "");
			valueFloat = Float.parseFloat(value);			
		} catch (NumberFormatException e ) {
        	// A value or upper limit that is not a number returns the quote-stripped value text
        	// itself; a bad lower limit instead gives "NULL".
        	return value;
		} catch (Exception e){
			e.printStackTrace();
        	throw new RuntimeException("Input value cannot convert to float.");
        }
		
		try {
			upper = upper.replace("\"", "");
			upperFloat = Float.parseFloat(upper);			
		} catch (NumberFormatException e ) {
        	return value;
		} catch (Exception e){
			e.printStackTrace();
        	throw new RuntimeException("Input upper cannot convert to float.");
        }
		// replace to upper limit
		if (valueFloat>=upperFloat) {	
			// Value 2000 with upper 1500 returns "1500.0" without reading the step or the lower
			// limit.
			genValueString = Float.toString(upperFloat);
			return genValueString;
		} else {
			try {
				lower = lower.replace("\"", "");
				lowerFloat = Float.parseFloat(lower);			
			} catch (NumberFormatException e ) {
	        	return "NULL";
			} catch (Exception e){
				e.printStackTrace();
	        	throw new RuntimeException("Input lower cannot convert to float.");
	        }
			// replace to lower limit
			if (valueFloat<=lowerFloat) {	
				genValueString = Float.toString(lowerFloat);
				return genValueString;
			} else {
		
				try {
				Float levelFloat = Float.parseFloat(level);
				Float divide_ = valueFloat/levelFloat;		
				// This is the same floor rounding as in getGenNumLevel: 1499 with step 10 gives
				// floor(149.9) * 10 = 1490.0.
				int integer_ = (int) Math.floor(divide_);
				genValueFloat = integer_ * levelFloat;	
		
				genValueString = Float.toString(genValueFloat);
				} catch (Exception e) {
		        	return "NULL";
		        }
				}
			}
		return genValueString;
		}

	}
}
