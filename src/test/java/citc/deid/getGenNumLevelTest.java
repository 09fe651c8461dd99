/*
 * Checks getGenNumLevel's round-down for positive and negative values, and its results for a short
 * array and non-numeric input.
 */
package citc.deid;

import org.junit.Assert;
import org.junit.Test;

public class getGenNumLevelTest {
	@Test
	public void testUDF() {
		String excepted = "1230.0";
		// 1234 rounds down to a multiple of 10.
		String input_ = "1234";
		String level = "10";
		getGenNumLevel example = new getGenNumLevel();
		String[] text_array = new String[2];
		text_array[0] = input_;
		text_array[1] = level;
		String output_ = example.evaluate(text_array);
        System.out.println(output_);
        System.out.println(excepted);
        Assert.assertEquals(output_,excepted);
	}

	@Test
	public void testNegativeAndBadInput() {
		getGenNumLevel example = new getGenNumLevel();
		// floor(-123.4) is -124, so a negative value moves away from zero.
		Assert.assertEquals(example.evaluate(new String[] {"-1234", "10"}), "-1240.0");
		// A one-element array returns Java null.
		Assert.assertNull(example.evaluate(new String[] {"1234"}));
		// Non-numeric input returns the text "NULL".
		Assert.assertEquals(example.evaluate(new String[] {"abc", "10"}), "NULL");
	}
}
