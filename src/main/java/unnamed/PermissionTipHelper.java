/*
 * Shows a permission tip screen half a second after a request and lets callers withdraw it.
 * showTip clears any earlier tip, stores the text and queues a delayed message on a main-thread
 * handler. When that message fires, the handler starts PermissionTipActivity with the stored text.
 * cancelTip drops a queued message and posts a sticky close event through EventBus.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talratra.guang.pack.activity.PermissionTipActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 延迟启动权限提示页面，取消时发送粘性事件通知页面。
 */
public class PermissionTipHelper {
    private final int MSG_SHOW = 1;
    private Handler handler = new TipHandler(Looper.getMainLooper());

    /**
     * Static accessor that the inner handler uses to read the text stored by the latest showTip.
     */
    public static String getPendingText(PermissionTipHelper helper) {
        long startTime = System.currentTimeMillis();
        String text = helper.pendingText;
        long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1715153578922L) {
			System.out.println(
					(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {})));
		}
		return text;
    }

    /**
     * Written by showTip and read only when the message fires, so the text from the last call
     * before the delay ends is the one shown.
     */
    private String pendingText;

    public class TipHandler extends Handler {
        public TipHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            long startTime = System.currentTimeMillis();
            if (msg.what == MSG_SHOW) {
                Context context = AppBootstrap2.getApp();
                Intent intent = new Intent();
                // Lets startActivity launch from a context that is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(context, PermissionTipActivity.class);
                intent.putExtra(StringDecoder2.decode(new byte[] {}, new byte[] {}), PermissionTipHelper.getPendingText(PermissionTipHelper.this));
                context.startActivity(intent);
            }
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1715153578922L) {
				System.out.println(
						(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {})));
			}
			return;
        }
    }

    public void cancelTip() {
        long startTime = System.currentTimeMillis();
        handler.removeMessages(MSG_SHOW);
        // Sticky, so a PermissionTipActivity that subscribes after this post still receives the
        // close event.
        EventBus.getDefault().postSticky(new PermissionTipActivity.CloseEvent());
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1715153578922L) {
			System.out.println(
					(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {})));
		}
	}

    public void showTip(String text) {
        long startTime = System.currentTimeMillis();
        // Clears a tip that is still queued, so repeated calls within 500 ms produce one screen.
        cancelTip();
        pendingText = text;
        Message msg = handler.obtainMessage(MSG_SHOW);
        handler.sendMessageDelayed(msg, 500);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1715153578922L) {
			System.out.println(
					(elapsed + StringDecoder2.decode(new byte[] {}, new byte[] {})));
		}
	}
}
