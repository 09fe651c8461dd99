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
		String output_ = example.evaluate(input_, valueStart,valueEnd,toValue).toString();
        System.out.println(output_);
        System.out.println(excepted);
        Assert.assertEquals(output_,excepted);
	}
}
