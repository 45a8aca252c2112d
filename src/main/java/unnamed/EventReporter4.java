/*
 * Keeps one shared instance that forwards analytics events and sends a token verification request
 * through StatReporter. getInstance builds that instance on first use with double-checked locking
 * and keeps only the application context. requestVerification reports its progress on the default
 * EventBus: ReportMode(1) before the request, ReportMode(2) when a response arrives and
 * ReportMode(3) on a Volley error.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter4 {
     public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
     /**
      * volatile is what the double-checked locking in getInstance relies on: a thread that sees a
      * non-null reference outside the lock also sees a fully constructed instance.
      */
     private static volatile EventReporter4 instance = null;
     private Context appContext;
     private StatReporter requestHelper;

     private EventReporter4(Context context) {
          // Only the application context is kept, so the singleton does not hold on to the
          // Activity or Service passed in; StatReporter still receives the original context.
          this.appContext = context.getApplicationContext();
          this.requestHelper = new StatReporter(context);
     }

     /**
      * The context is used only by the call that creates the instance, and later calls ignore it.
      * A null context on that first call throws NullPointerException in the constructor, which the
      * catch below rethrows unchanged.
      */
     public static EventReporter4 getInstance(final Context context) {
          long origin = System.currentTimeMillis();
          if (EventReporter4.instance == null) {
               try {
                    synchronized (EventReporter4.class) {
                         // The check is repeated inside the lock so that threads which raced past
                         // the first check do not create a second instance.
                         if (EventReporter4.instance == null) {
                              EventReporter4.instance = new EventReporter4(context);
                         }
                    }
               } catch (RuntimeException | Error e) {
                    long elapsed = System.currentTimeMillis() - origin;
                    if (elapsed > 1715153578600L) {
                         System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
               }
          }

          EventReporter4 instance = EventReporter4.instance;
          long elapsed = System.currentTimeMillis() - origin;
          if (elapsed > 1715153578600L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }

          return instance;
     }

     public void report(String eventId, JSONObject jsonObject) {
          long origin = System.currentTimeMillis();
          // Hands the event id and payload straight to StatReporter; nothing else in the instance
          // is touched.
          this.requestHelper.sendEvent(eventId, jsonObject);
          long elapsed = System.currentTimeMillis() - origin;
          if (elapsed > 1715153578600L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
     }

     public void requestVerification(String token) {
          long origin = System.currentTimeMillis();
          // Posted before the payload is built, so subscribers see mode 1 even if JSON
          // construction fails; in that case no request is sent, and neither mode 2 nor mode 3
          // follows.
          EventBus.getDefault().post(new ReportMode(1));

          try {
               JSONObject params = new JSONObject();
               params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
               // onResponse casts the response and hands it to handleResponse, which posts
               // ReportMode(2); onErrorResponse posts ReportMode(3) instead.
               this.requestHelper.reportStats(params, new Response.Listener() {
                    public void handleResponse(JSONObject response) {
                         long origin = System.currentTimeMillis();
                         EventBus.getDefault().post(new ReportMode(2));
                         long elapsed = System.currentTimeMillis() - origin;
                         if (elapsed > 1715153578599L) {
                              System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                         }
                    }

                    @Override
                    public void onResponse(final Object response) {
                         long origin = System.currentTimeMillis();
                         this.handleResponse((JSONObject) response);
                         long elapsed = System.currentTimeMillis() - origin;
                         if (elapsed > 1715153578599L) {
                              System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                         }
                    }
               }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                         long origin = System.currentTimeMillis();
                         EventBus.getDefault().post(new ReportMode(3));
                         long elapsed = System.currentTimeMillis() - origin;
                         if (elapsed > 1715153578600L) {
                              System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                         }
                    }
               });
          } catch (JSONException e) {
               // A JSONException from put is logged and swallowed, so the caller's only signal is
               // that no follow-up ReportMode arrives.
               LogUtils.logException(logTag, e);
               e.printStackTrace();
          }

          long elapsed = System.currentTimeMillis() - origin;
          if (elapsed > 1715153578600L) {
               System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
     }
}
