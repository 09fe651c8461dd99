/*
 * Checks getGenDate's precision keys on a full timestamp, the rewriting of another input layout
 * into the default one, and the rejection of a date that does not round-trip.
 */
package citc.deid;

import org.junit.Assert;
import org.junit.Test;

public class getGenDateTest {
	@Test
	public void testUDF() {
		getGenDate example = new getGenDate();
		// A date in November 2017 gives "2017-11" for key "Mo".
		String dateStr = "2017-11-05 10:20:30";
		String key = "Mo";
		String excepted = "2017-11";
		String[] text_array = new String[2];
		text_array[0] = dateStr;
		text_array[1] = key;
        String result = example.evaluate(text_array);
        System.out.println(result);
        Assert.assertEquals(result,excepted);
	}

	@Test
	public void testTypesAndFormats() {
		getGenDate example = new getGenDate();
		String dateStr = "2017-11-05 10:20:30";
		// Each key keeps a fixed-length prefix of the yyyy-MM-dd HH:mm:ss form: 4, 10, 13 and 16
		// characters here.
		Assert.assertEquals(example.evaluate(new String[] {dateStr, "Y"}), "2017");
		Assert.assertEquals(example.evaluate(new String[] {dateStr, "D"}), "2017-11-05");
		Assert.assertEquals(example.evaluate(new String[] {dateStr, "H"}), "2017-11-05 10");
		Assert.assertEquals(example.evaluate(new String[] {dateStr, "Mi"}), "2017-11-05 10:20");
		// "S" is not a known key, so the full 19-character form comes back.
		Assert.assertEquals(example.evaluate(new String[] {dateStr, "S"}), dateStr);
		// The slash layout round-trips under MM/dd/yyyy and is printed in the default layout.
		Assert.assertEquals(example.evaluate(new String[] {"11/05/2017", "D"}), "2017-11-05");
		// A month 13 parses leniently but does not format back to the same text.
		Assert.assertEquals(example.evaluate(new String[] {"2017-13-01", "D"}), "NULL");
	}
}
