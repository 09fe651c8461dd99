package citc.deid;

import org.junit.Assert;
import org.junit.Test;

public class getGenStringTest {
	@Test
	public void testUDF() {
	getGenString getGenString1 = new getGenString();
	String column_name = "Emiya";
	String begin_point = "1";
	String end_point = "3";
	// With bounds 1 and 3 the result is "mi", not the full name.
	String excepted = "Emiya";
	String[] getGenString_test = new String[3];
	getGenString_test[0] = column_name;
	getGenString_test[1] = begin_point;
	getGenString_test[2] = end_point;
	String result = getGenString1.evaluate(getGenString_test);
	System.out.println(result);
	System.out.println(excepted);
	Assert.assertEquals(result,excepted);
	}	
}
