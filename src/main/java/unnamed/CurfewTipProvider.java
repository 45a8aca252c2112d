/*
 * Supplies the text and button behaviour for a curfew tip dialog built on
 * AntiAddictionContentDialog. The content text fills a decoded format string with a year, month
 * and day taken from the current local time, moving to the next day from 22:00 onward. The confirm
 * button runs the listener registered with AppLifecycleManager, if there is one, and then records
 * the click with the analytics helper.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.talratra.guang.antiaddictionsdk.R;

import java.util.Calendar;

public class CurfewTipProvider extends AntiAddictionContentDialog {
     public CurfewTipProvider() {
          // The listener is looked up at click time rather than at construction, so a listener
          // registered later is still used; a null listener is skipped, but the click is still
          // tracked.
          setButtonClickListener(
               view -> {
                    long origin = System.currentTimeMillis();
                    Task listener = AppLifecycleManager.getInstance().getListener();
                    if (listener != null) {
                         listener.run();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    long elapsed = System.currentTimeMillis() - origin;
                    if (elapsed > 1715153578547L) {
                         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
               }
          );
     }

     @Override
     public String getContentText() {
          long origin = System.currentTimeMillis();
          // The date array holds the year, the month (1 to 12) and the day of the month, passed to
          // the format in that order.
          int[] date = getCurfewDate();
          String text = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), date[0], date[1], date[2]);
          long elapsed = System.currentTimeMillis() - origin;
          if (elapsed > 1715153578547L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return text;
     }

     /**
      * Uses Calendar field numbers directly: 6 is DAY_OF_YEAR, 11 is HOUR_OF_DAY, 1 is YEAR, 2 is
      * MONTH and 5 is DAY_OF_MONTH.
      */
     private int[] getCurfewDate() {
          long origin = System.currentTimeMillis();
          Calendar calendar = Calendar.getInstance();
          // from 22:00 on, the following day is used
          calendar.add(6, calendar.get(11) >= 22 ? 1 : 0);
          // MONTH is zero-based, hence the +1. The earlier add on DAY_OF_YEAR carries into the
          // month and year, so on the last day of a month after 22:00 the result is day 1 of the
          // next month.
          int[] date = new int[]{calendar.get(1), calendar.get(2) + 1, calendar.get(5)};
          long elapsed = System.currentTimeMillis() - origin;
          if (elapsed > 1715153578547L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return date;
     }

     @Override
     public String getButtonText() {
          long origin = System.currentTimeMillis();
          // The label comes from the app's string resources through AppBootstrap2's application,
          // so it follows the device locale.
          String text = AppBootstrap2.getApp().getString(R.string.module_anti_addiction_common_btn_confirm);
          long elapsed = System.currentTimeMillis() - origin;
          if (elapsed > 1715153578547L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return text;
     }
}
