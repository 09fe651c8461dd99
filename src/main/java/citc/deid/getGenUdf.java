/*
 * Replaces a value through a lookup table built from path_, a list of key:value pairs separated by
 * semicolons. The table is rebuilt on every call. An unknown value becomes autoGenValue when
 * autoGen is exactly "True", and "*" otherwise.
 */
package citc.deid;

import java.util.Dictionary;
import java.util.Hashtable;

import org.apache.hadoop.hive.ql.exec.Description;
import org.apache.hadoop.hive.ql.exec.UDF;

@Description(name = "getGenUdf", value = "returns string which can be generalized by user define")
public class getGenUdf extends UDF {
	public String evaluate(String input_,String path_, String autoGen, String autoGenValue){
		if (input_ == null || path_ == null){
			return null;
		} else {
		Dictionary<String, String> replacement = new Hashtable<String, String>();
		
		try {
			String[] split_path = path_.split(";");
			for (int i = 0 ; i < split_path.length ; i++){
				// Only the first two colon parts are used, so "a:b:c" maps a to b. Because split
				// drops trailing empty strings, "a:" or "a" has no second part and raises the
				// RuntimeException below. A repeated key keeps its last value.
				String[] split_line = split_path[i].split(":");
				replacement.put(split_line[0], split_line[1]);	
			}
		} catch (Exception e){
			e.printStackTrace();
        	throw new RuntimeException("Input path cannot convert to replacement dictionary");
		}
		
		String genValueString=null;
		String value = replacement.get(input_);
		// autoGen must be non-null, and the comparison is case-sensitive.
		if (autoGen.equals("True")){
			if (value != null){
				genValueString = value;
			} else {
				genValueString = autoGenValue;
			}
		} else {
			if (value != null){
				genValueString = value;
			} else{
				genValueString = "*";
			}
		}
		
		return genValueString ;
		} // else bracket 
	}
}
