/*
 * Checks getGenString on a full-length cut and on an end offset past the string.
 */
package citc.deid;

import org.junit.Assert;
import org.junit.Test;

public class getGenStringTest {
	@Test
	public void testUDF() {
	getGenString getGenString1 = new getGenString();
	String column_name = "Emiya";
	String begin_point = "0";
	String end_point = "5";
	// Bounds 0 and 5 take the whole name.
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

	@Test
	public void testOutOfRange() {
		// End offset 9 exceeds the length of 5, so substring throws and the call returns Java
		// null.
		Assert.assertNull(new getGenString().evaluate(new String[] {"Emiya", "0", "9"}));
	}
}
