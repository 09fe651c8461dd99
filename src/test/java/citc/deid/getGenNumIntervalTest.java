/*
 * Checks getGenInterval's range lookup, with cases for a hit, a gap between ranges, clamping below
 * and above, bad input, a null list and overlapping ranges.
 */
package citc.deid;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Assert;
import org.junit.Test;

public class getGenNumIntervalTest {
	
	@Test
	public void testUDF() {
		String excepted = "555.0";		
		// "500" falls in [1, 1000], so the call returns that range's "555.0".
		String input_ = "500";
		ArrayList<String> valueStart =new ArrayList<String>(Arrays.asList( "1", "1001"));
		ArrayList<String> valueEnd =new ArrayList<String>(Arrays.asList( "1000", "2000"));
		ArrayList<String> toValue =new ArrayList<String>(Arrays.asList( "555", "5555"));
		getGenNumInterval example = new getGenNumInterval();
		String output_ = example.evaluate(input_, valueStart,valueEnd,toValue);
        System.out.println(output_);
        System.out.println(excepted);
        Assert.assertEquals(output_,excepted);
	}

	@Test
	public void testRanges() {
		getGenNumInterval example = new getGenNumInterval();
		ArrayList<String> valueStart =new ArrayList<String>(Arrays.asList( "1", "1500"));
		ArrayList<String> valueEnd =new ArrayList<String>(Arrays.asList( "1000", "2000"));
		ArrayList<String> toValue =new ArrayList<String>(Arrays.asList( "555", "5555"));
		// 1000.9 is truncated to 1000, inside the first range.
		Assert.assertEquals(example.evaluate("1000.9", valueStart, valueEnd, toValue), "555.0");
		// 1200 lies in the gap between 1000 and 1500, so it comes back as its own value.
		Assert.assertEquals(example.evaluate("1200", valueStart, valueEnd, toValue), "1200.0");
		// 0 is below the first start and is clamped to 1.
		Assert.assertEquals(example.evaluate("0", valueStart, valueEnd, toValue), "1.0");
		// 3000 is beyond the last end and is clamped to 2000.
		Assert.assertEquals(example.evaluate("3000", valueStart, valueEnd, toValue), "2000.0");
		// Non-numeric input returns the text "NULL".
		Assert.assertEquals(example.evaluate("零", valueStart, valueEnd, toValue), "NULL");
		// A null list returns Java null before any parsing.
		Assert.assertNull(example.evaluate("500", null, valueEnd, toValue));
		// Overlapping ranges: the first one that holds the value wins.
		ArrayList<String> overlapStart =new ArrayList<String>(Arrays.asList( "1", "1"));
		// 500 sits in both [1, 1000] and [1, 2000], and index 0 gives 555.0 rather than 5555.0.
		Assert.assertEquals(example.evaluate("500", overlapStart, valueEnd, toValue), "555.0");
	}
}
