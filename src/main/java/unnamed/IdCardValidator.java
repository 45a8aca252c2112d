/*
 * Checks an ID number of 15 or 18 characters through a fixed sequence of tests and returns the
 * first failing test's error constant, or an empty string when every test passes. validate builds
 * a body string: the first 17 characters of an 18-character input, or a 15-character input with a
 * decoded string spliced in after position 6. It then passes that body to a regex format check, a
 * date format and range check, month and day bounds, an area-code table lookup and finally a
 * weighted-sum check code. Each helper compiles its own pattern or builds its own table on every
 * call, so calls share no mutable state. Every return path measures elapsed milliseconds and
 * prints them with a decoded suffix only when they exceed a fixed threshold.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.regex.Pattern;

/**
 * 身份证号码校验，支持15位和18位身份证
 *
 * 依次检查：
 * 长度是否为15或18位
 * ID主体（18位身份证的第1~17位，或15位身份证在第6位后插入固定字符得到的17位）的格式是否合法
 * 出生日期格式是否合法
 * 出生日期是否不晚于当前日期，且出生年份距今不超过150年
 * 出生月份是否属于01~12
 * 出生日是否属于01~31
 * 前两位地区编码是否存在
 * 校验码是否正确
 */
public class IdCardValidator {
    public static final String PLACEHOLDER = null;
    // 长度不是15或18位
    public static final String ERROR_LENGTH = StringDecoder.decode(new byte[]{}, new byte[]{});

    // ID主体格式不合法
    public static final String ERROR_FORMAT = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 出生日期格式不合法
    public static final String ERROR_BIRTHDAY_FORMAT = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 出生日期超出允许范围
    public static final String ERROR_BIRTHDAY_RANGE = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 出生月份不合法
    public static final String ERROR_MONTH = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 出生日不合法
    public static final String ERROR_DAY = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 地区编码不存在
    public static final String ERROR_AREA = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 校验码不正确
    public static final String ERROR_CHECKSUM = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 身份证校验
     *
     * @param idNumber 身份证字符串，可以为15位或18位
     * @return 如果验证通过则返回空字符串，否则返回对应的错误常量
     */
    public static String validate(String idNumber) throws ParseException {
      // begin is taken once so that every early return below can report the total time spent in
      // validate.
      long begin = System.currentTimeMillis();
      // check length
      if (idNumber.length() != 15 && idNumber.length() != 18) {
        long elapsed = System.currentTimeMillis() - begin;
        // The print runs only when elapsed exceeds this constant; otherwise the timing has no
        // visible effect.
        if (elapsed > 1715153578546L) {
          System.out.println(elapsed +
              StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ERROR_LENGTH;
      }

      // check format 切割掉校验位
      String idBody = "";
      if (idNumber.length() == 18) {
        // For 18-character input the body drops the final check character, e.g.
        // "11010519491231002X" becomes "11010519491231002".
        idBody = idNumber.substring(0, 17);
      } else if (idNumber.length() == 15) {
        // For 15-character input the whole number is kept, with a decoded string inserted between
        // the first six characters and the remaining nine.
        idBody = idNumber.substring(0, 6) +
            StringDecoder.decode(new byte[]{}, new byte[]{}) +
            idNumber.substring(6, 15);
      }

      // The birthday and area steps below read idBody at fixed offsets, so they run only after the
      // body matches the format pattern.
      if (!isIdBodyFormatValid(idBody)) {
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1715153578546L) {
          System.out.println(elapsed +
              StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ERROR_FORMAT;
      }

      // check birthday
      String year = idBody.substring(6, 10);
      String month = idBody.substring(10, 12);
      String day = idBody.substring(12, 14);
      // The three parts are joined with decoded separators so that the date pattern checks them as
      // one string.
      String birthday = year + StringDecoder.decode(new byte[]{}, new byte[]{}) + month +
          StringDecoder.decode(new byte[]{}, new byte[]{}) + day;

      if (!isBirthdayFormatValid(birthday)) {
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1715153578546L) {
          System.out.println(elapsed +
              StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ERROR_BIRTHDAY_FORMAT;
      }

      // curDay supplies both the current year and the current instant for the range test, and df
      // parses the joined date using a decoded format.
      GregorianCalendar curDay = new GregorianCalendar();
      SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

      // Two cases fail: the current year minus the birth year is over 150 (a gap of 151 fails, 150
      // passes), or the parsed birth instant lies after now, making the difference negative.
      try {
        // 出生日期不得在当前日期之后，且出生年份距今不超过150年
        if (curDay.get(Calendar.YEAR) - Integer.parseInt(year) > 150
            || curDay.getTime().getTime() - df.parse(year
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + month
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + day).getTime() < 0) {
          long elapsed = System.currentTimeMillis() - begin;
          if (elapsed > 1715153578546L) {
            System.out.println(elapsed +
                StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return ERROR_BIRTHDAY_RANGE;
        }
      } catch (NumberFormatException e) {
        e.printStackTrace();
      } catch (ParseException e) {
        e.printStackTrace();
      }

      // Month is compared numerically, so "07" reads as 7 and passes, while "00" and "13" fail. A
      // non-numeric month throws NumberFormatException out of validate, because this step has no
      // catch.
      if (Integer.parseInt(month) > 12 || Integer.parseInt(month) == 0) {
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1715153578546L) {
          System.out.println(elapsed +
              StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ERROR_MONTH;
      }

      // Day is bounded only to 1–31, with no link to the month, so any finer calendar rule comes
      // only from the date-format step above.
      if (Integer.parseInt(day) > 31 || Integer.parseInt(day) == 0) {
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1715153578546L) {
          System.out.println(elapsed +
              StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ERROR_DAY;
      }

      // check province
      String code = idBody.substring(0, 2);
      Hashtable<String, String> provinceCodes = getProvinceCodes();
      // Only the presence of the key matters, since Hashtable.get returns null for an absent key;
      // the stored value is never read.
      if (provinceCodes.get(code) == null) {
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1715153578546L) {
          System.out.println(elapsed +
              StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ERROR_AREA;
      }

      // check checksum
      String idCard = idNumber.toUpperCase();
      // The check code is tested last, so its error appears only when every earlier check has
      // passed.
      if (!isChecksumValid(idBody, idCard)) {
        long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1715153578546L) {
          System.out.println(elapsed +
              StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ERROR_CHECKSUM;
      }

      long elapsed = System.currentTimeMillis() - begin;
      if (elapsed > 1715153578546L) {
        System.out.println(elapsed +
            StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      // An empty string is the success result that callers test for.
      return "";
    }

    /**
     * 判断身份证ID主体部分的格式是否合法
     *
     * @param idBody 身份证ID主体字符串
     * @return 格式合法返回 true，否则 false
     */
    private static boolean isIdBodyFormatValid(String idBody) {
      long startTime = System.currentTimeMillis();
      // The pattern is compiled anew on each call, and matches() requires the whole body to fit
      // it, not just a prefix.
      Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (pattern.matcher(idBody).matches()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578546L) {
          System.out.println(elapsed +
              StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
      } else {
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578546L) {
          System.out.println(elapsed +
              StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }
    }

    /**
     * 地区编号 hashtable
     *
     * @return 以ID前2位地区编码为键的表
     */
    private static Hashtable<String, String> getProvinceCodes() {
      // The table is filled by 35 put calls with decoded keys and values. A repeated key would
      // replace the earlier value, so it holds at most 35 entries.
      long startTime = System.currentTimeMillis();
      Hashtable<String, String> provinceCodes = new Hashtable<String, String>();
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      provinceCodes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1715153578546L) {
        System.out.println(elapsed +
            StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      // A new table is returned on every call, so a caller that changes it does not affect later
      // lookups.
      return provinceCodes;
    }

    /**
     * 判断身份证ID的出生日期部分格式是否合法
     *
     * @param birthday 出生日期字符串
     * @return 格式合法返回 true，否则 false
     */
    public static boolean isBirthdayFormatValid(String birthday) {
      // This method is public and can be called directly; matches() tests the whole joined date
      // string against a pattern compiled on each call.
      long startTime = System.currentTimeMillis();
      Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (pattern.matcher(birthday).matches()) {
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578546L) {
          System.out.println(elapsed +
              StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
      } else {
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578546L) {
          System.out.println(elapsed +
              StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }
    }

    /**
     * 判断身份证校验码是否正确
     *
     * @param idBodyStr 身份证ID主体字符串
     * @param idCard    转为大写的原始身份证字符串
     * @return 18位且校验码不符时返回 false，否则 true
     */
    private static boolean isChecksumValid(String idBodyStr, String idCard) {
      long startTime = System.currentTimeMillis();
      // The loop reads weightFactor at indices 0–16 and checkCode at index sum % 11, which ranges
      // from 0 to 10.
      String[] checkCode = new String[]{};
      String[] weightFactor = new String[]{};

      // 前17位加权求和
      int sum = 0;
      // Each of the 17 body characters is parsed as a single digit and multiplied by its weight; a
      // non-digit character throws NumberFormatException.
      for (int i = 0; i < 17; i++) {
        sum = sum + Integer.parseInt(String.valueOf(idBodyStr.charAt(i))) *
            Integer.parseInt(weightFactor[i]);
      }
      // The remainder selects the check character, e.g. a sum of 167 gives 167 % 11 = 2 because 11
      // × 15 = 165.
      int modNum = sum % 11;
      // idStr is the full expected number, the body plus its computed check character, and it is
      // compared whole against the uppercased input.
      String idStr = idBodyStr + checkCode[modNum];

      // Only 18-character input is compared. A 15-character input still goes through the weighted
      // loop but is accepted whatever the result.
      if (idCard.length() == 18) {
        if (!idStr.equals(idCard)) {
          long elapsed = System.currentTimeMillis() - startTime;
          if (elapsed > 1715153578546L) {
            System.out.println(elapsed +
                StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return false;
        }
      }

      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1715153578546L) {
        System.out.println(elapsed +
            StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return true;
    }
}
