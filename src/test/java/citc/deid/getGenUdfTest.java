/*
 * Checks that getGenUdf.evaluate maps a key through "key:value" pairs split by ";", covering
 * unmapped keys under each flag, null input and a malformed pair.
 */
package citc.deid;

import org.junit.Assert;
import org.junit.Test;

public class getGenUdfTest {
	@Test
	public void testUDF() {
		getGenUdf example = new getGenUdf();
		String excepted = "North";
		String output_ = example.evaluate("A", "A:North;B:South", "True", "Other");
		Assert.assertEquals(output_,excepted);
	}

	@Test
	public void testUnmappedAndBadInput() {
		getGenUdf example = new getGenUdf();
		Assert.assertEquals(example.evaluate("C", "A:North;B:South", "True", "Other"), "Other");
		// With flag "False", an unmapped key is expected to give "*" rather than the default.
		Assert.assertEquals(example.evaluate("C", "A:North;B:South", "False", "Other"), "*");
		Assert.assertNull(example.evaluate(null, "A:North", "True", "Other"));
		try {
			example.evaluate("A", "A:North;B", "True", "Other");
			Assert.fail("a segment without \":\" should throw");
		} catch (RuntimeException e) {
		}
	}
}
