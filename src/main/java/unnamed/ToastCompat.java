/*
 * Toast subclass whose static helper uses reflection to replace a handler held inside a Toast with
 * a SafeHandler that wraps the original. The fields are looked up once when the class loads, and
 * each hookHandler call then swaps the handler on the given toast.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastCompat extends Toast {
  private static Field tnField;
  private static Field handlerField;

  public ToastCompat(Context ctx) {
    super(ctx);
  }

  static {
    try {
      // Both field names are decoded at load time. Any failure is swallowed, which leaves tnField
      // or handlerField null.
      tnField = Toast.class.getDeclaredField(StringDecoder2.decode(new byte[] {}, new byte[] {}));
      tnField.setAccessible(true);
      handlerField = tnField.getType()
          .getDeclaredField(StringDecoder2.decode(new byte[] {}, new byte[] {}));
      handlerField.setAccessible(true);
    } catch (Exception ignored) {
    }
  }

 public static void hookHandler(Toast t) {
    long s = System.currentTimeMillis();
    try {
      // If the lookup failed, this dereference throws a NullPointerException; the catch prints it
      // and the toast keeps its original handler.
      Object tn = tnField.get(t);
      Handler originalHandler = (Handler) handlerField.get(tn);
      // Wraps the current handler instead of discarding it, so SafeHandler receives the original
      // handler to work with.
      handlerField.set(tn, new SafeHandler(originalHandler));
    } catch (Exception e) {
      e.printStackTrace();
    }
    long e2 = System.currentTimeMillis() - s;
    if (e2 > 1715153579242L) System.out.println(e2+StringDecoder2.decode(new byte[] {}, new byte[] {}));
  }
}
