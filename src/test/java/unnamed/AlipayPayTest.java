/*
 * Checks that the payment handler the pay flow gets from ServiceLocator reports an order as unpaid
 * until PayTask.pay() has been called, and as paid afterwards. The test registers the class
 * mappings and makes two requests with the same callback. After each request it pumps the main
 * looper until that request's answer is in, so the answers list holds both outcomes in the order
 * they happened.
 */
package unnamed;

import android.app.Activity;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Alipay payment that the pay flow asks ServiceLocator for as AdRequestHandler (ClassMappings registers it). */
@RunWith(RobolectricTestRunner.class)
public class AlipayPayTest {

    @Test
    public void anOrderIsUnpaidUnlessTheUserPays() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClassMappings.registerAll();
        AdRequestHandler alipay = ServiceLocator.get(AdRequestHandler.class);
        List<String> answers = new ArrayList<>();
        AdCallback2 callback = new AdCallback2() {
            @Override
            public void onSuccess() {
                answers.add("paid");
            }

            @Override
            public void onError(int code, String message) {
                answers.add("error " + code);
            }
        };

        alipay.requestAdWithCallback(activity, "order-info", "o1", callback);
        // The first answer must be in before PayTask.pay() runs; otherwise the pay could count for
        // the first order and both answers would read "paid".
        waitForAnswers(answers, 1);
        PayTask.pay();
        alipay.requestAdWithCallback(activity, "order-info", "o2", callback);
        waitForAnswers(answers, 2);
        // The code 6001 is asserted exactly as the handler passes it to onError.
        assertEquals(Arrays.asList("error 6001", "paid"), answers);
    }

    private static void waitForAnswers(List<String> answers, int count) throws InterruptedException {
        // Polls at most 100 times at 20 ms each, about two seconds, and stops as soon as count
        // answers are in. It returns without failing on timeout and leaves a missing answer to the
        // final assertEquals.
        for (int i = 0; i < 100 && answers.size() < count; i++) {
            Thread.sleep(20);
            // Idling runs whatever has been posted to the main looper, which is where the
            // callback's answers get delivered.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
