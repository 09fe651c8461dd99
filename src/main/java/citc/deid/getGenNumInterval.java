/*
 * Generalizes a number by mapping it to the replacement of the first closed range [start, end]
 * that holds it; parallel lists give the starts, ends and replacements. The input is truncated to
 * a whole number first. Values beyond the outer bounds are clamped to the first start or the last
 * end, and results are float strings such as "555.0".
 */
package citc.deid;

import java.util.ArrayList;

import org.apache.hadoop.hive.ql.exec.Description;
import org.apache.hadoop.hive.ql.exec.UDF;

@Description(name = "getGenNumInterval", value = "returns string which can be generalized by Interval")
public class getGenNumInterval extends UDF {	
	public String evaluate(String value, ArrayList<String> valueStarts,ArrayList<String> valueEnds, ArrayList<String> toValues ) {
		if ((valueStarts == null || valueEnds == null || toValues == null)){
			return null;
		} else if (value == null){
			return null;
		} else {
		
		float valueFloat = 0 ;
		int t = 0 ;
		
		try {
			value = value.replace("\"", "");
			valueFloat = Float.parseFloat(value);			
			// The int cast truncates toward zero, so 1000.9 becomes 1000 and -2.5 becomes -2
			// before any range test.
			valueFloat = (int)valueFloat;
			if (t == 1){
				return Float.toString(valueFloat);
			}
			
		} catch (NumberFormatException e ) {
        	return "NULL";
		} catch (Exception e){
        	return "NULL";
        }

		
		// All three lists are read up to toValues.size(), so starts and ends need at least as many
		// entries; a non-numeric bound throws out of evaluate, because only the input parse is
		// guarded.
		ArrayList<Float> valueStartsFloat= new ArrayList<Float>();
		ArrayList<Float> valueEndsFloat= new ArrayList<Float>();
		ArrayList<Float> toValuesFloat= new ArrayList<Float>();
		
		// String to Float
		for (int i = 0 ; i < toValues.size() ; i++){
			valueStartsFloat.add(Float.parseFloat(valueStarts.get(i))) ;
			valueEndsFloat.add(Float.parseFloat(valueEnds.get(i))) ;
			toValuesFloat.add(Float.parseFloat(toValues.get(i))) ;
		}
		
		String genValueString=null;
		// A value in a gap between ranges keeps its own truncated value, since every miss sets it.
		for (int i = 0 ; i < toValues.size() ; i++){
			if(valueFloat>=valueStartsFloat.get(i) && valueFloat<=valueEndsFloat.get(i)){
				genValueString = Float.toString(toValuesFloat.get(i));
				break;
			} else {
				genValueString = Float.toString(valueFloat);
			}
		}
				
		// special situation
		// less than value start	
		if (valueFloat<valueStartsFloat.get(0)){
			// Both clamps read only index 0 and the last index, so they act as outer bounds when
			// the ranges are listed in ascending order; empty lists make get(0) throw.
			genValueString = Float.toString(valueStartsFloat.get(0));
		}
		
		// greater than value end
		int lastIdx = valueStartsFloat.size() - 1;
		if (valueFloat>valueEndsFloat.get(lastIdx)){
			genValueString = Float.toString(valueEndsFloat.get(lastIdx));
		}
		
		return genValueString;
		}
	}
}
