/*
 * Static date helpers on epoch milliseconds. Formatting and parsing build a new SimpleDateFormat
 * in each call from a pattern that StringDecoder2 supplies, while the day and half-day arithmetic
 * works directly on millisecond counts. The methods share only the two duration constants, so
 * calls need no order.
 */
package unnamed;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DateUtils2 {

	/**
	 * One day and one hour in milliseconds (86,400,000 and 3,600,000), used by the arithmetic
	 * helpers.
	 */
	private final static long DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
	private final static long HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);

	public static boolean isSameDay(long t1, long t2) {

		// Both instants share one pattern, so they count as one day exactly when their rendered
		// text matches; granularity comes from the pattern and the zone from the JVM default.
		SimpleDateFormat format = new SimpleDateFormat(StringDecoder2.decode(new byte[] {  }, new byte[] {  }));
		
		String f1 = format.format(t1);
		
		String f2 = format.format(t2);
		
		return f1.equals(f2);
	}

	public static String formatNow() {
		Date n = new Date();
		SimpleDateFormat format = new SimpleDateFormat(StringDecoder2.decode(new byte[] {}, new byte[] {}));
		return format.format(n);
	}
	
	// 将date格式话为一个string的东西
	public static String formatDate(Date date) {
		SimpleDateFormat format = new SimpleDateFormat(StringDecoder2.decode(new byte[] {}, new byte[] {}));
		return format.format(date);
	}
	
	
	// 将date格式话为一个string的东西
		public static String formatTime(long time) {
			SimpleDateFormat format = new SimpleDateFormat(StringDecoder2.decode(new byte[] {}, new byte[] {}));
			return format.format(new Date(time));
		}
	
	// 将date格式话为一个string的东西
		public static String formatMillis(long millis) {
			SimpleDateFormat format = new SimpleDateFormat(StringDecoder2.decode(new byte[] {}, new byte[] {}));
			return format.format(new Date(millis));
		}
	

	
	/* 先统一服务器时间,再显示 */
	public static String formatServerNow() {
		SimpleDateFormat format = new SimpleDateFormat(StringDecoder2.decode(new byte[] {}, new byte[] {}));
		// Formats the value read from the ServerClock singleton rather than from new Date().
		return format.format(ServerClock.getInstance().currentTimeMillis());
	}

	public static String formatServerNowAlt() {
		SimpleDateFormat format = new SimpleDateFormat(StringDecoder2.decode(new byte[] {}, new byte[] {}));
		return format.format(ServerClock.getInstance().currentTimeMillis());
	}

	/**
	 * 计算两个日期相隔的天数(毫秒差按整天截断)
	 * 
	 * @param d1 开始
	 * @param d2 结束
	 * @return 相隔天数
	 */
	public static int daysBetween(Date d1, Date d2) {
		long range_millis = d2.getTime() - d1.getTime();
		// Integer division truncates toward zero: 36 hours gives 1, and d2 36 hours before d1
		// gives -1.
		return (int) (range_millis / DAY_MILLIS);
	}
	
	/**
	 * 格式化当前时间
	 */
		
	public static String formatNowDefault(){
		Date n = new Date();
		SimpleDateFormat format = new SimpleDateFormat(StringDecoder2.decode(new byte[] {}, new byte[] {}));
		return format.format(n);
	}
	
	public static long parseTime(String str) {
		SimpleDateFormat format = new SimpleDateFormat(StringDecoder2.decode(new byte[] {}, new byte[] {}));
		// parse with a ParsePosition returns null when nothing matches, so an unparseable string
		// makes getTime throw NullPointerException; text after a match is ignored.
		Date x = format.parse(str, new ParsePosition(0));
		return x.getTime();
	}
	
	public static Date parseDate(String str) {
		SimpleDateFormat format = new SimpleDateFormat(StringDecoder2.decode(new byte[] {}, new byte[] {}));
		return format.parse(str, new ParsePosition(0));
	}
	// 以UTC 16点为分界，判断两个时间是否落在同一周期内
	public static boolean isSameHalfDay(long left,long right){
		// Counts days and hours in UTC from the epoch; for non-negative times, 16:00 or later
		// belongs to the next day's period. Example: day D 17:00 and day D+1 10:00 both map to D+1
		// and match.
		long dayzero = left / DAY_MILLIS * DAY_MILLIS;
		long leftClock = (left % DAY_MILLIS) / HOUR_MILLIS;
		long cir1 = leftClock >= 16 ? dayzero+DAY_MILLIS:dayzero;
		
		dayzero = right / DAY_MILLIS * DAY_MILLIS;
		long  rightClock = (right % DAY_MILLIS)/ HOUR_MILLIS;
		long cir2 = rightClock >= 16 ? dayzero+DAY_MILLIS:dayzero;
		return cir1 == cir2;
	}
	
	// 按本地零点对齐后计算相差的天数
	public static long dayDifference(long left,long right){
		// Both instants are moved to local midnight before subtracting, so 23:50 one day and 00:10
		// the next give 1, while two times on one day give 0; the sign is dropped.
		Calendar cal = Calendar.getInstance();
		Date dateTemp = new Date(left);
		cal.setTime(dateTemp);
		cal.set(Calendar.HOUR_OF_DAY, 0);
	    cal.set(Calendar.MINUTE, 0);
	    cal.set(Calendar.SECOND, 0);
	    cal.set(Calendar.MILLISECOND, 0);
		
	    Calendar cal2 = Calendar.getInstance();
		Date dateTemp2 = new Date(right);
		cal2.setTime(dateTemp2);
		cal2.set(Calendar.HOUR_OF_DAY, 0);
	    cal2.set(Calendar.MINUTE, 0);
	    cal2.set(Calendar.SECOND, 0);
	    cal2.set(Calendar.MILLISECOND, 0);
		
		
		long diff = cal2.getTime().getTime() - cal.getTime().getTime();
		return Math.abs(diff / (24*60 * 60 * 1000));
	}

	public static String formatDateShort(Date date) {
		SimpleDateFormat format = new SimpleDateFormat(StringDecoder2.decode(new byte[] {}, new byte[] {}));
		return format.format(date);
	}
	

	public static String formatNowAlt() {
		Date n = new Date();
		SimpleDateFormat format = new SimpleDateFormat(StringDecoder2.decode(new byte[] {}, new byte[] {}));
		return format.format(n);
	}

	// 返回时间戳在所在小时内的分钟数
	public static String formatMinutesPart(long timer){
		// Strips whole UTC days, then whole hours, leaving the milliseconds inside the hour;
		// 91,500,000 leaves 1,500,000, which gives "25". There is no zero padding, so five minutes
		// gives "5".
		long hoursStep = timer / (24 * 60 * 60 * 1000) * (24 * 60 * 60 * 1000);
		long temp = timer - hoursStep;
		long minsStep = temp / (60 * 60 * 1000) * (60 * 60 * 1000);
		temp = temp - minsStep;
		long minutes = temp / (60* 1000);
		return minutes + "";
	}
}
