/*
 * Parses a date string of unknown layout by trying a fixed list of patterns and keeping the first
 * date whose formatted form equals the input exactly. transFormat prints that date in the default
 * layout and cuts it to a prefix chosen by a precision key. string2Date and date2String each wrap
 * a single SimpleDateFormat for one known pattern. A new formatter is built on every call, so
 * calls share no formatter state.
 */
package citc.deid;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class DateUtils {
	
	 public static final String DEFAULT = "yyyy-MM-dd HH:mm:ss";

		/**
		 * Order matters: checkFormat stops at the first pattern that round-trips, so an earlier
		 * entry wins when several fit the same text.
		 */
		private static final String[] formats = { "yyy-MM-dd", "yyyMMdd", "yyy/MM/dd","yyy.MM.dd", "yyyy-MM-dd", "MM/dd/yyyy", "yyyy/MM/dd",
		"yyyy.MM.dd", "yyyyMMdd", "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss",
		"yyyy.MM.dd HH:mm:ss", "yyyyMMdd HH:mm:ss","yyy-MM-dd HH:mm:ss", "yyy/MM/dd HH:mm:ss",
		"yyy.MM.dd HH:mm:ss", "yyyMMdd HH:mm:ss","yy-MM-dd HH:mm:ss", "yy/MM/dd HH:mm:ss","yy.MM.dd HH:mm:ss", "yyMMdd HH:mm:ss"};
		
		
		
	/* Output date transformer
	 ** @param dateStr input string
	 */
	
	public static String transFormat(String dateStr, String outputType){
		Date date = checkFormat(dateStr);
		if(date == null) {
			// Text that fits no pattern yields the string "NULL", not a Java null.
			return "NULL";
		}
		// With a four-digit year every field sits at a fixed offset, so the cuts below keep 4, 7,
		// 10, 13 or 16 characters; key "H" on 2017-11-05 10:20:30 keeps "2017-11-05 10". Any other
		// key, including an unknown one, returns all 19 characters.
		String resultDate = date2String(date, DEFAULT);
		String response = null;
		if (outputType.equals("Y")){
			response = resultDate.substring(0, 4);
		} else if (outputType.equals("Mo")){
			response = resultDate.substring(0, 7);
		} else if (outputType.equals("D")){
			response = resultDate.substring(0, 10);
		} else if (outputType.equals("H")){
			response = resultDate.substring(0, 13);
		} else if (outputType.equals("Mi")){
			response = resultDate.substring(0, 16);
		} else {
			response = resultDate;
		}
		
		return response;	
	}
	
	/*
	 ** Checking date
	 ** @param dateStr input string
	 */
		private static Date checkFormat(String dateStr){
			
			Date date = null;
			 for(String parse : formats){
				 SimpleDateFormat sdf = new SimpleDateFormat(parse);
				 try {
					 date = sdf.parse(dateStr);
					 // parse can succeed on just a prefix of the text or roll out-of-range fields
					 // over, so a date is kept only when formatting it back reproduces the input;
					 // otherwise it is cleared and the next pattern is tried.
					 if (!dateStr.equals(sdf.format(date))){
						 date = null;
					 } else {
						 return date;
					 }
				 } catch (ParseException e){
					 
				 }		 
			 }
			 // Every successful parse either returns or resets date, so reaching this line means
			 // no pattern round-tripped and the value is null.
			 return date;
		}

	/* String to date
	 ** @param dateStr input string
	 ** @param format input date format
	 */
		public static Date string2Date(String dateStr, String format)throws ParseException {
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			return sdf.parse(dateStr);
		}
	
	/* Date to string
	 ** @param date input date format
	 ** @return String
	 */
		public static String date2String (Date date, String format) {
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			return sdf.format(date);
		}

}
