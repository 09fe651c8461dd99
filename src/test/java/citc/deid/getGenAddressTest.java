/*
 * Checks getGenAddress on sample addresses, covering the city cut, fallback from finer levels, a
 * null address and a key with no level digit.
 */
package citc.deid;

import org.junit.Assert;
import org.junit.Test;

public class getGenAddressTest {
	@Test
	public void testUDF() {
	getGenAddress getGenAddress1 = new getGenAddress();
	// Target 1 cuts the address after the city marker "市".
	String column_name = "桃園市大溪區示範巷測試弄1號";
	String address_target = "1";
	String excepted = "桃園市";// target = city response = city_
	String[] getGenAddress_test = new String[2];
	getGenAddress_test[0] = column_name;
	getGenAddress_test[1] = address_target;
	String result = getGenAddress1.evaluate(getGenAddress_test);
	System.out.println(result);
	Assert.assertEquals(result,excepted);
	}

	@Test
	public void testLevels() {
		getGenAddress example = new getGenAddress();
		// No "衖" at level 8, so level 7 cuts at "弄".
		Assert.assertEquals(example.evaluate(new String[] {"桃園市大溪區示範巷測試弄1號", "8"}), "桃園市大溪區示範巷測試弄");
		// Level 4 finds neither 街 nor 路, so it cuts after the first 大道.
		Assert.assertEquals(example.evaluate(new String[] {"臺中市西屯區臺灣大道三段99號", "4"}), "臺中市西屯區臺灣大道");
		// There is no 市, so level 1 cuts at 縣.
		Assert.assertEquals(example.evaluate(new String[] {"宜蘭縣礁溪鄉", "1"}), "宜蘭縣");
		// 縣 comes before 市, so the county part wins over 員林市.
		Assert.assertEquals(example.evaluate(new String[] {"彰化縣員林市中山路", "1"}), "彰化縣");
		// A null address gives the text "null".
		Assert.assertEquals(example.evaluate(new String[] {null, "1"}), "null");
		// A key with no digit from 1 to 9 returns Java null.
		Assert.assertNull(example.evaluate(new String[] {"桃園市大溪區", "0"}));
	}
}
