/*
 * Exercises sign-in, anti-addiction limits, account status and purchases under Robolectric. Each
 * test builds a bare Activity where a screen or context is needed and starts MakerServer where
 * requests may go out. Outcomes are captured by callback lambdas into AtomicReference or list
 * locals, and asynchronous answers are awaited with NetRequestTest.await or by idling the main
 * looper. Tests that change shared singletons (UMShareAPI's test sign-in, UsageTracker2's stored
 * count, AccountStatusManager's state) put them back in finally blocks or the @After method,
 * because these objects outlive a single test.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.android.volley.VolleyError;
import com.talratra.guang.antiaddictionsdk.R;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.server.MakerServer;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.services.function.FunctionInnerBuy;
import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;
import com.talratra.guang.pack.bean.GameAccountLoginResponse;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountPayTest {

    /**
     * Clearing the test sign-in means each test starts with no WeChat user, so a first
     * loginWithWeChat call is cancelled.
     */
    @After
    public void signOut() {
        UMShareAPI.signInForTest(null);
    }

    @Test
    public void weChatSignInIsCancelledUnlessTheUserSignsIn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the permission that the sign-in asks for is a hidden name (empty)
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        AtomicReference<String> answer = new AtomicReference<>();
        AtomicReference<LoginResult> user = new AtomicReference<>();
        LoginResultCallback callback = new LoginResultCallback() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                answer.set("signed in");
                user.set(loginResult);
            }

            @Override
            public void onCancel() {
                answer.set("cancelled");
            }

            @Override
            public void onError(String error) {
                answer.set("error " + error);
            }
        };

        // With no user signed in, the callback gets onCancel; the AtomicReference keeps only the
        // latest answer, so each assertion reads the call just before it.
        LoginHelper.getInstance().loginWithWeChat(activity, callback);
        assertEquals("cancelled", answer.get());

        // Sets the profile that the next sign-in returns; its single value is expected back as
        // LoginResult.firstProfileValue.
        UMShareAPI.signInForTest(Collections.singletonMap("", "wx-user"));
        LoginHelper.getInstance().loginWithWeChat(activity, callback);
        assertEquals("signed in", answer.get());
        assertEquals("wx-user", user.get().firstProfileValue);
    }

    @Test
    public void alipaySignInEndsInAnErrorBeforeAlipayIsAsked() throws Exception {
        MakerServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
        AlipayAuthCallback callback = new AlipayAuthCallback() {
            @Override
            public void onSuccess(AlipayAuthBean result) {
                answers.add("signed in");
            }

            @Override
            public void onCancel() {
                answers.add("cancelled");
            }

            @Override
            public void onError(String message) {
                answers.add("error");
            }
        };

        // Without the permission, the sign-in answers onError at once and sends nothing to
        // MakerServer.
        LoginHelper.getInstance().loginWithAlipay(activity, callback);
        assertEquals(Collections.singletonList("error"), answers);
        assertTrue(MakerServer.calls().isEmpty());

        // with the permission it asks for (a hidden name, empty), the sign-in order's request needs the device's screen
        // size, whose window service has a hidden name: the request is never sent, and Alipay is never asked
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        LoginHelper.getInstance().loginWithAlipay(activity, callback);
        assertEquals(Arrays.asList("error", "error"), answers);
        assertTrue(MakerServer.calls().isEmpty());
    }

    @Test
    public void alipayAnswerWithoutAResultKeepsItsStatus() {
        // the hidden key names read as empty: the answer's only entry is its status
        ParsedParams parsed = new ParsedParams(Collections.singletonMap("", "6001"), true);
        // With a single entry, its status becomes the primary value and no first segment is found,
        // so an answer carrying only a status still reports it.
        assertEquals("6001", parsed.getPrimaryValue());
        assertNull(parsed.getFirstSegment());
    }

    @Test
    public void accountLoginAsksForThePrivacyTermsAndThenForAccountAndPassword() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GameLoginHandler handler = new GameLoginHandler();
        LoginDialog2 dialog = (LoginDialog2) LoginDialog2.newInstance(handler);

        // The first call leaves the privacy terms unaccepted (last argument false) and expects the
        // privacy error. The second accepts them with an empty password and expects the password
        // error, so the privacy check comes first.
        handler.onLogin(dialog, "user", "secret", false);
        // Runs work posted to the main looper, so the handler's toast is recorded before
        // getTextOfLatestToast reads it.
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error),
                ShadowToast.getTextOfLatestToast());

        handler.onLogin(dialog, "user", "", true);
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.module_anti_addiction_dialog_login_password_error),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneLoginHandsOnThePhoneNumberAsThePhoneNumber() {
        AtomicReference<String> sent = new AtomicReference<>();
        // requestData is overridden only to record the request body, so nothing is sent and the
        // null callback is never used.
        new AccountLoginApi() {
            @Override
            public void requestData(Context context, String url, String data, ResultCallback10<GameAccountLoginResponse> callback) {
                sent.set(data);
            }
        }.loginByPhone("13800000000", "secret", null);
        // the fields' names are hidden strings (empty): the number, put after the password, is the one left
        assertTrue(sent.get(), sent.get().contains("13800000000"));
    }

    @Test
    public void curfewShowsTheTimeUpDialogOnlyWhenTheMinorsPlayTimeIsUsedUp() {
        Robolectric.buildActivity(Activity.class).setup();
        GameLoginHandler handler = new GameLoginHandler();
        AdLauncher.getInstance().start(handler);

        // A count of 600 seconds left means play time remains and no dialog appears; a count of 0
        // means it is used up and the time-up dialog shows.
        UsageTracker2.getInstance().setCount(600);
        new CurfewTimer().run();
        assertNull(ShadowDialog.getLatestDialog());

        UsageTracker2.getInstance().setCount(0);
        new CurfewTimer().run();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void curfewCountdownSavesTheSecondsLeftOnlyOnEachTenthSecondOfTheMinute() {
        UsageTracker2.getInstance().setCount(125);
        try {
            // Starting from 125, one second later the stored count is still 125, because 124 is
            // not a multiple of ten. After four more seconds the countdown reaches 120 and that
            // value is saved.
            new CurfewTimer().run();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(125, UsageTracker2.getInstance().getCounter());
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            assertEquals(120, UsageTracker2.getInstance().getCounter());
        } finally {
            // the count is kept under the hidden (empty) key that sign-in reads as text: take it out again
            UsageTracker2.getInstance().reset();
        }
    }

    @Test
    public void dailyUsageTotalStartsAgainOnALaterDay() throws Exception {
        // The preferences field is private, so reflection reaches the tracker's store to plant a
        // total dated yesterday.
        Field store = UsageTracker2.class.getDeclaredField("preferences");
        store.setAccessible(true);
        // Yesterday is today's day of year minus one; on January 1 this gives 0, which still
        // differs from today's value of 1.
        int yesterday = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - 1;
        // yesterday's total of 40, as the tracker stores it (key and separator are hidden strings, empty)
        ((PreferenceStore) store.get(UsageTracker2.getInstance())).putString("", yesterday + "" + 40);
        try {
            // The stored day is not today, so updateDailyTotal(7) drops the stored 40 and returns
            // 7 rather than 47.
            assertEquals(7, UsageTracker2.getInstance().updateDailyTotal(7));
        } finally {
            UsageTracker2.getInstance().reset();
        }
    }

    @Test
    public void aSessionListenerIsToldOnceOfTheSignInItWaitedFor() throws Exception {
        MakerServer.start();
        UserSessionManager session = new UserSessionManager(RuntimeEnvironment.getApplication());
        List<String> heard = new ArrayList<>();
        session.addListener(new LoginCallback3() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                heard.add("signed in");
            }

            @Override
            public void onFailure(String errorMsg) {
                heard.add("failed");
            }
        });
        // the answer's text is read under a hidden charset name (empty): each sign-in fails
        for (int i = 0; i < 2; i++) {
            AtomicReference<VolleyError> failed = new AtomicReference<>();
            session.requestUserInfo(null, failed::set);
            NetRequestTest.await(failed);
            assertNotNull(failed.get());
        }
        // Two requests both failed, yet the listener heard only one failure: it is told once and
        // is then no longer called.
        assertEquals(Collections.singletonList("failed"), heard);
    }

    @Test
    public void registrationChecksTheFormBeforeItAsksTheServer() {
        MakerServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GameLoginHandler handler = new GameLoginHandler();
        LoginFlowDialog form = (LoginFlowDialog) LoginFlowDialog.newInstance(handler);
        String idCard = "11010519491231002X";

        // The first form's password and confirmation differ only in case ("secret" against
        // "secreT") and give the register-info error. The second matches them but leaves the
        // privacy terms unaccepted.
        handler.validateAndLogin(form, "Li Lei", idCard, "lilei", "secret", "secreT", true);
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.module_anti_addiction_dialog_register_error_info),
                ShadowToast.getTextOfLatestToast());

        handler.validateAndLogin(form, "Li Lei", idCard, "lilei", "secret", "secret", false);
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error),
                ShadowToast.getTextOfLatestToast());
        // Neither rejected form reaches MakerServer, so both checks run before any request is
        // made.
        assertTrue(MakerServer.calls().isEmpty());
    }

    @Test
    public void logoutRunsOnlyAfterTheUserConfirms() {
        Robolectric.buildActivity(Activity.class).setup();
        GameLoginHandler handler = new GameLoginHandler();
        AtomicReference<String> loggedOut = new AtomicReference<>();

        // applyConfig shows a confirmation dialog and runs the given logout action only on its
        // confirm button; cancel leaves the action unrun.
        handler.applyConfig(() -> loggedOut.set("yes"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertNull(loggedOut.get());

        handler.applyConfig(() -> loggedOut.set("yes"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals("yes", loggedOut.get());
        // Confirming also dismisses the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void purchaseIsAnsweredUnpaidAndLeavesTheMembershipUnpaid() throws Exception {
        MakerServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the Application registers the purchase service under its type
        InnerBuyService purchase = ServiceLocator.get(InnerBuyService.class);
        AtomicReference<String> answer = new AtomicReference<>();

        // Asks for product "vip-month" at 1800 with pay mode 1. The success lambda records the
        // order id and the error lambda the error code, so the prefix of answer tells which path
        // ran.
        purchase.pay(activity, 1, new FunctionInnerBuy.PurchaseRequest("vip-month", 1800, ""),
                result -> answer.set("paid " + result.getOrderId()),
                error -> answer.set("unpaid " + error.getErrorCode2()));
        NetRequestTest.await(answer);
        // the echoed order carries no WeChat order: the purchase fails, nothing is paid
        assertTrue(answer.get(), answer.get().startsWith("unpaid"));
        assertFalse(MakerServer.calls().isEmpty());

        AtomicReference<FunctionInnerBuy.MemberInfo> member = new AtomicReference<>();
        // After the unpaid purchase, the membership's expire time stays 0.
        purchase.queryMemberInfo(member::set);
        NetRequestTest.await(member);
        assertEquals(0L, member.get().getExpireTime());
    }

    @Test
    public void anOrderIsPaidOnlyWhenThePaySdkAnswersPaid() throws Exception {
        MakerServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // WeChat is installed: its package name is a hidden string (empty)
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "";
        Shadows.shadowOf(activity.getPackageManager()).installPackage(weChat);
        // A fresh InnerBuyManager receives the same encrypted order three times through
        // PayResponseListener, once per pay mode below.
        InnerBuyManager manager = new InnerBuyManager(RuntimeEnvironment.getApplication());
        List<String> answers = new ArrayList<>();
        // the server's order as the request hands it on: order id and encrypted WeChat order under hidden names ("")
        JSONObject order = new JSONObject().put("", StringCipher.encrypt("{\"appid\":\"wx-app\",\"prepayId\":\"p-1\"}"));
        // Three rounds over pay modes 1, 1 and 2. WXAPIFactory.pay() is called only once one
        // answer is in, that is before the second round, which is what turns that round into paid.
        for (int payMode : new int[]{1, 1, 2}) {
            if (answers.size() == 1) {
                WXAPIFactory.pay();
            }
            int expected = answers.size() + 1;
            new PayResponseListener(manager, error -> answers.add("error " + error.getErrorCode2()), payMode,
                    result -> answers.add("paid"), activity).onResponse(order);
            // expected is one more than the answers so far. Each round waits up to 100 polls of 20
            // ms, idling the main looper each time so answers posted there are delivered.
            for (int i = 0; i < 100 && answers.size() < expected; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
        }
        // WeChat's answer reaches the purchase through its entry screen: cancelled (1), then paid; Alipay unpaid (6001)
        assertEquals(Arrays.asList("error 1", "paid", "error 6001"), answers);
    }

    @Test
    public void aBlockedAccountOpensItsNoticeAndStopsTheChecks() {
        Robolectric.buildActivity(Activity.class).setup();
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        AccountStatusManager status = AccountStatusManager.getInstance();
        List<Boolean> checks = new ArrayList<>();
        StateCallback check = new StateCallback() {
            @Override
            public void onStateChanged(boolean blocked) {
                checks.add(blocked);
            }

            @Override
            public void onFinished() {
            }
        };
        try {
            // the config server's answers as AppConfigManager hands them on: the app is unusable, the user must log out
            status.onResponse(accountState(true, false));
            status.checkAndRun(check);
            // An unusable app starts AppUnusableNoticeActivity and a required logout starts
            // LogoutTipActivity. Both checks report blocked as true.
            assertEquals(AppUnusableNoticeActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
            status.onResponse(accountState(false, true));
            status.checkAndRun(check);
            assertEquals(LogoutTipActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
            assertEquals(Arrays.asList(true, true), checks);
        } finally {
            // Resets the shared status to usable and not logged out, and clears the notice-shown
            // flag, so later tests are not blocked.
            status.onResponse(accountState(false, false));
            status.setNoticeShown(false);
        }
    }

    /**
     * Builds a status answer with code 200. The unusable flag goes in autoRefresh2 and the
     * must-log-out flag in preloaded, which are the fields this test relies on onResponse reading.
     */
    private static AdInfo6 accountState(boolean unusable, boolean mustLogOut) {
        AdInfo6 answer = new AdInfo6();
        answer.statusCode = 200;
        answer.autoRefresh2 = unusable;
        answer.preloaded = mustLogOut;
        return answer;
    }
}
