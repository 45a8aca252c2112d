/*
 * Wraps a TextViewProvider, forwarding setLevel and getTextView to it while timing each call and
 * printing the duration when it exceeds a fixed threshold.
 */
package unnamed;

import android.widget.TextView;

public class TimedTextViewDelegate extends NativeAdViewWrapper implements TextViewProvider{
  /**
   * Target of every forwarded call; it is also passed to the NativeAdViewWrapper constructor.
   */
  public final TextViewProvider delegate3;
  
  public TimedTextViewDelegate(TextViewProvider delegate3) {
    super(delegate3);
    this.delegate3 = delegate3;
  }

  @Override
  public void setLevel(int level) {
    long startTime = System.currentTimeMillis();
    try {
      delegate3.setLevel(level);
    } finally {
      long duration = System.currentTimeMillis() - startTime;
      if (duration > 1715153578459L) {
        System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public TextView getTextView() {
    long startTime = System.currentTimeMillis();
    try {
      return delegate3.getTextView();
    } finally {
      long duration = System.currentTimeMillis() - startTime;
      if (duration > 1715153578459L) {
        System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
    }
  }
}
