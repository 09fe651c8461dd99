/*
 * Checks getGenNumLevelUL's rounding between the limits, its inclusive clamps and its results for
 * a bad lower limit and a short array.
 */
package citc.deid;

import org.junit.Assert;
import org.junit.Test;

public class getGenNumLevelULTest {
	@Test
	public void testUDF() {
		String excepted = "1000.0";
		// "1005" lies between lower and upper, so it rounds down to a multiple of 10.
		String input_ = "1005";
		String level = "10";
		String upper = "1500";
		String lower = "100";
		getGenNumLevelUL example = new getGenNumLevelUL();
		String[] text_array = new String[4];
		text_array[0] = input_;
		text_array[1] = level;
		text_array[2] = upper;
		text_array[3] = lower;
		String output_ = example.evaluate(text_array);
        System.out.println(output_);
        System.out.println(excepted);
        Assert.assertEquals(output_,excepted);
	}

	@Test
	public void testLimits() {
		getGenNumLevelUL example = new getGenNumLevelUL();
		// A value equal to the upper limit is replaced by it.
		Assert.assertEquals(example.evaluate(new String[] {"1500", "10", "1500", "100"}), "1500.0");
		// A value equal to the lower limit is replaced by it.
		Assert.assertEquals(example.evaluate(new String[] {"100", "10", "1500", "100"}), "100.0");
		// 1005 is below the upper limit, so the lower limit is parsed and its failure gives
		// "NULL".
		Assert.assertEquals(example.evaluate(new String[] {"1005", "10", "1500", "abc"}), "NULL");
		// A two-element array gives the text "null".
		Assert.assertEquals(example.evaluate(new String[] {"1005", "10"}), "null");
	}
}
