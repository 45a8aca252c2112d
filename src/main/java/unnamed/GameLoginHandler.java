/*
 * Coordinates a game's login and real-name flow: it builds the login dialogs, turns their user
 * actions into calls on two request APIs, and reports the outcomes to a session LoginCallback2 and
 * to per-call listeners. A login starts either from an account and password typed into the form
 * (onLogin, then onEvent, then loginByAccount) or from values already held in UsageTracker2
 * (updateCallback, then performLogin, then loginByPhone). Both routes end in onLoginSuccess, which
 * clears and saves the usage record, may notify the callback and may start AdLauncher. Real-name
 * data goes through validateAndLogin, requestAccountLogin and reportEvent; on success the flow
 * either logs in again or reopens the login dialog, depending on AppLifecycleManager's requesting
 * flag. The callback field is shared state: it is set by registerCallback or updateCallback and
 * read by most event methods, and every dialog except the four built in the constructor is created
 * on first show and then reused.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.talratra.guang.pack.bean.GameAccountLoginResponse;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

import java.text.ParseException;

/**
 * 为认证界面各交互事件提供处理逻辑的适配器。
 */
public class GameLoginHandler
        implements
        LoginDialog2.LoginDialogListener,
        TouristModeDialog.TouristModeCallback,
        LoginFlowDialog.LoginFlowCallback,
        TouristDialog.TouristDialogListener,
        DialogController2,
        StatEventListener
{

    // ================================================================== 私有属性 ================

    private BaseAntiDialog loadingDialog;

    /**
     * TouristModeDialog built in the constructor; only onTouristMode shows it, through
     * showErrorDialog.
     */
    private BaseAntiDialog errorDialog;

    /**
     * LoginFlowDialog built in the constructor; onRetryRequested shows it through showRetryDialog.
     */
    private BaseAntiDialog retryDialog;

    /**
     * TouristDialog built in the constructor and shown by showDialog.
     */
    private BaseAntiDialog exitDialog;

    /**
     * Stays null until the first onDialogDismiss call creates a CurfewTipProvider; later calls
     * reuse that instance, and isEnabled tolerates the null.
     */
    private BaseAntiDialog curfewDialog;

    /**
     * ConfirmDialog of type 0, created on first use by dismissDialog and reused afterwards.
     */
    private BaseAntiDialog warningDialog;

    /**
     * ConfirmDialog of type 1, created on first use by onDialogShow and reused afterwards.
     */
    private BaseAntiDialog noticeDialog;

    /**
     * ConfirmDialog of type 2, created on first use by getDialog, which also returns it to the
     * caller.
     */
    private BaseAntiDialog confirmDialog;

    /**
     * Session listener set by registerCallback, updateCallback and unregisterCallback. It may be
     * null, so each use below checks it before calling it.
     */
    private LoginCallback2 callback;

    /**
     * AntiAddictionApi client; only requestAccountLogin uses it, to submit real-name data.
     */
    private AntiAddictionApi leaveCommand;

    /**
     * AccountLoginApi client: performLogin calls its loginByPhone and onEvent calls its
     * loginByAccount.
     */
    private AccountLoginApi accountRequester;

    /**
     * Non-null only when AppLifecycleManager reported a request in progress at construction.
     * handleAccountResult also passes it to onEvent as the TaskCallbacks, so this dialog receives
     * the outcome of that follow-up login.
     */
    private LoginDialog scheduler;

    // ================================================================== 构造 ================

    public GameLoginHandler() {
        // The requesting flag, read once here, picks what loadingDialog holds: a LoginDialog whose
        // listener forwards into this handler, or a LoginDialog2 that uses this handler directly
        // as its listener. handleAccountResult reads the flag again later, at run time.
        if (AppLifecycleManager.getInstance().isRequesting()) {
            // Each override forwards one dialog event to the matching handler method;
            // onCloseRequested is routed to onClose.
            scheduler = LoginDialog.newInstance(new LoginDialog.LoginDialogListener() {


                @Override
                public void onTouristMode() {
                    // Like the other methods here, the call is timed with wall-clock milliseconds,
                    // and output is printed only when the elapsed time exceeds the fixed constant.
                    final long start = System.currentTimeMillis();
                    GameLoginHandler.this.onTouristMode();
                    final long cost = System.currentTimeMillis() - start;
                    long det = 1715153578537L;
                    if (cost > det) {
                        System.out.println(cost + StringDecoder2.decode(
                                new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRetryCallback() {
                    final long start = System.currentTimeMillis();
                    GameLoginHandler.this.onRetryCallback();
                    final long cost = System.currentTimeMillis() - start;
                    long det = 1715153578537L;
                    if (cost > det) {
                        System.out.println(cost + StringDecoder2.decode(
                                new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onCallbackCancel() {
                    final long start = System.currentTimeMillis();
                    GameLoginHandler.this.onCallbackCancel();
                    final long cost = System.currentTimeMillis() - start;
                    long det = 1715153578537L;
                    if (cost > det) {
                        System.out.println(cost + StringDecoder2.decode(
                                new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onCloseRequested() {
                    final long start = System.currentTimeMillis();
                    GameLoginHandler.this.onClose();
                    final long cost = System.currentTimeMillis() - start;
                    long det = 1715153578537L;
                    if (cost > det) {
                        System.out.println(cost + StringDecoder2.decode(
                                new byte[]{}, new byte[]{}));
                    }
                }

                // The entered id and password reach requestAccountLogin as its turnover and
                // fileLen arguments, and the device id fills both remaining slots.
                // requestAccountLogin then hands reportEvent device id, device id, id, password,
                // in that order.
                @Override
                public void onRegister(RealNameResultListener callback, String id, String password) {
                    final long start = System.currentTimeMillis();
                    GameLoginHandler.dispatchAccountRequest(GameLoginHandler.this, callback, id, password,
                            DeviceInfo2.getDeviceId(Utils.getApp()),
                            DeviceInfo2.getDeviceId(Utils.getApp()));
                    final long cost = System.currentTimeMillis() - start;
                    long det = 1715153578537L;
                    if (cost > det) {
                        System.out.println(cost + StringDecoder2.decode(
                                new byte[]{}, new byte[]{}));
                    }
                }

            });
            // The same LoginDialog serves as both the loading dialog and the scheduler, so
            // showLoadingDialog and isEnabled both reach it.
            loadingDialog = scheduler;
        } else {
            loadingDialog = LoginDialog2.newInstance(this);
        }
        // These dialogs are created eagerly, so showErrorDialog, showRetryDialog and showDialog
        // call show without null checks; the other dialog fields are built only when first needed.
        errorDialog = TouristModeDialog.newInstance(this);
        retryDialog = LoginFlowDialog.newInstance(this);
        exitDialog = TouristDialog.newInstance(this);
        // Both API clients are created once per handler and shared by every request it starts.
        accountRequester = new AccountLoginApi();
        leaveCommand = new AntiAddictionApi();
    }

    // ================================================================== 内部接口 ================

    public static void onLoginResponse(GameLoginHandler handler, TaskCallbacks taskCallbacks, String phone,
                                       GameAccountLoginResponse response, boolean simulate, boolean startLauncher) {
        // Called by the success callbacks in performLogin and onEvent. It takes the handler
        // explicitly and passes every argument unchanged to onLoginSuccess.
        final long start = System.currentTimeMillis();
        handler.onLoginSuccess(taskCallbacks, phone, response, simulate, startLauncher);
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Called from requestAccountLogin's success callback; it forwards the per-call listener to
     * handleAccountResult.
     */
    public static void dispatchAccountResult(GameLoginHandler handler, RealNameResultListener callback) {
        final long start = System.currentTimeMillis();
        handler.handleAccountResult(callback);
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Called from onEvent's error callback; it forwards the optional TaskCallbacks and the message
     * to reportError.
     */
    public static void dispatchLoginError(GameLoginHandler handler, TaskCallbacks taskCallbacks, String errorMessage) {
        final long start = System.currentTimeMillis();
        handler.reportError(taskCallbacks, errorMessage);
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Called from requestAccountLogin's error callback; it forwards the listener and the message
     * to notifyAccountError.
     */
    public static void dispatchAccountError(GameLoginHandler handler, RealNameResultListener callback, String errorMessage) {
        final long start = System.currentTimeMillis();
        handler.notifyAccountError(callback, errorMessage);
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Used by performLogin's failure path to put the login dialog back on screen.
     */
    public static void dispatchShowLoading(GameLoginHandler handler) {
        final long start = System.currentTimeMillis();
        handler.showLoadingDialog();
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Forwards unchanged to requestAccountLogin. The four strings keep requestAccountLogin's
     * parameter order here; they are reordered only when they reach reportEvent.
     */
    public static void dispatchAccountRequest(GameLoginHandler handler, RealNameResultListener callback, String turnover,
                                              String fileLen, String text, String complete) {
        final long start = System.currentTimeMillis();
        handler.requestAccountLogin(callback, turnover, fileLen, text, complete);
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Shows whichever dialog the constructor placed in loadingDialog. registerCallback,
     * onBackToLogin, onRegister, onClose, showLoadingIdle and several failure paths all come back
     * here.
     */
    private void showLoadingDialog() {
        final long start = System.currentTimeMillis();
        loadingDialog.show();
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Shows the LoginFlowDialog created in the constructor.
     */
    private void showRetryDialog() {
        final long start = System.currentTimeMillis();
        retryDialog.show();
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Failure step of an account login. When AdLauncher reports that ads are allowed now, the
     * per-call taskCallbacks are not told; the curfew tip is shown through onDialogDismiss
     * instead. Otherwise taskCallbacks.onFailed receives the message, if taskCallbacks is set. The
     * session callback's onLoginError runs in both cases.
     */
    private void reportError(TaskCallbacks taskCallbacks, String errorMessage) {
        final long start = System.currentTimeMillis();
        if (AdLauncher.getInstance().isAdAllowedNow()) {
            onDialogDismiss();
        } else if (taskCallbacks != null) {
            taskCallbacks.onFailed(errorMessage);
        }
        if (callback != null) {
            callback.onLoginError(errorMessage);
        }
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Shows the TouristModeDialog created in the constructor.
     */
    private void showErrorDialog() {
        final long start = System.currentTimeMillis();
        errorDialog.show();
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Starts AdLauncher with this handler as its argument. It runs after a successful login when
     * startLauncher is true, and from the no-argument onLogin.
     */
    private void logoutSession() {
        final long start = System.currentTimeMillis();
        AdLauncher.getInstance().start(this);
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Success step of a real-name submission. The session callback first gets onAdLoadFailed, and
     * then one of two branches runs; the listener passed in is notified only on the second branch.
     */
    private void handleAccountResult(RealNameResultListener callback) {
        final long start = System.currentTimeMillis();
        if (this.callback != null) {
            this.callback.onAdLoadFailed();
        }
        // While a request is in progress, an account login starts with the device id as both name
        // and password, and the scheduler dialog acts as TaskCallbacks. Otherwise the listener
        // gets onComplete and then onCancel, and the login dialog reopens.
        if (AppLifecycleManager.getInstance().isRequesting()) {
            onEvent(scheduler, DeviceInfo2.getDeviceId(Utils.getApp()), DeviceInfo2.getDeviceId(Utils.getApp()));
        } else {
            if (callback != null) {
                callback.onComplete();
                callback.onCancel();
            }
            showLoadingDialog();
        }
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * A failed real-name submission is reported only to the per-call listener, through onMessage;
     * the session callback is not told.
     */
    private void notifyAccountError(RealNameResultListener callback, String errorMessage) {
        final long start = System.currentTimeMillis();
        if (callback != null) {
            callback.onMessage(errorMessage);
        }
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Null-safe check used by isEnabled, because lazily created dialogs may still be null.
     */
    private boolean isDialogShowing(BaseAntiDialog dialog) {
        final long start = System.currentTimeMillis();
        final boolean dialog1 = dialog != null && dialog.isShowing();
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return dialog1;
    }

    /**
     * Each call shows a new LogoutDialog. Its lambda runs only when LogoutDialog invokes it: the
     * lambda resets UsageTracker2 first, so the optional action sees a reset tracker, and then
     * runs the action if one was given.
     */
    private void showDialogThenRun(SimpleCallback action) {
        final long start = System.currentTimeMillis();
        LogoutDialog.newInstance(() -> {
            final long start1 = System.currentTimeMillis();
            UsageTracker2.getInstance().reset();
            if (action != null) {
                action.execute();
            }
            final long cost1 = System.currentTimeMillis() - start1;
            long det1 = 1715153578538L;
            if (cost1 > det1) {
                System.out.println(cost1 + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
        }).show();
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Shared success step for both login routes. taskCallbacks.onCompleted runs first. The tracker
     * counters are cleared before the new record is saved, so the clear cannot wipe that record.
     * The session callback hears onLoginSuccess only when simulate is true, and AdLauncher starts
     * only when startLauncher is true. response must be non-null, since its getters are called
     * unconditionally.
     */
    private void onLoginSuccess(TaskCallbacks taskCallbacks, String phone, GameAccountLoginResponse response,
                               boolean simulate, boolean startLauncher) {
        final long start = System.currentTimeMillis();
        if (taskCallbacks != null) {
            taskCallbacks.onCompleted();
        }
        UsageTracker2.getInstance().clearCounters();
        // The cast narrows the response's hour limit to int; a fractional value such as 1.5 would
        // be stored as 1.
        int over = (int) response.getJuvenilesPlayGameMaxHour();
        // The record is keyed by the phone argument, which holds the label on the performLogin
        // route and the account name on the onEvent route, together with the token, device id,
        // hour limit and adult flag from the response.
        UsageTracker2.getInstance().saveRecord(phone, response.getToken(), response.getDeviceId(), over,
                response.getIsAdult());
        if (callback != null && simulate) {
            callback.onLoginSuccess(response);
        }
        if (startLauncher) {
            logoutSession();
        }
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Submits real-name data through AntiAddictionApi. reportEvent receives the strings in the
     * order text, complete, turnover, fileLen. From validateAndLogin that is itemName, fileMd5,
     * complete, turnover; from the LoginDialog register path it is device id, device id, id,
     * password. Results arrive later through the callback below.
     */
    private void requestAccountLogin(RealNameResultListener callback, 
                                     String turnover, 
                                     String fileLen,
                                     String text,
                                     String complete) {
        final long start = System.currentTimeMillis();
        leaveCommand.reportEvent(
                text,
                complete,
                turnover,
                fileLen,
                new ResultCallback10<Object>() {

                    @Override
                    public void onError(String errorMessage) {
                        final long start1 = System.currentTimeMillis();
                        // The failure is logged through LogUtil2 with the error message appended
                        // before the listener is notified.
                        LogUtil2.logInfo(
                                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMessage
                        );
                        dispatchAccountError(GameLoginHandler.this, callback, errorMessage);
                        final long cost1 = System.currentTimeMillis() - start1;
                        long det1 = 1715153578537L;
                        if (cost1 > det1) {
                            System.out.println(cost1 + StringDecoder2.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        final long start1 = System.currentTimeMillis();
                        // The response object is logged by string concatenation before the success
                        // is dispatched.
                        LogUtil2.logInfo(
                                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) + response
                        );
                        dispatchAccountResult(GameLoginHandler.this, callback);
                        final long cost1 = System.currentTimeMillis() - start1;
                        long det1 = 1715153578537L;
                        if (cost1 > det1) {
                            System.out.println(cost1 + StringDecoder2.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                }
        );
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Logs in with a label and value through loginByPhone. On success the label becomes the record
     * key, and notifyCallback and startLauncher decide whether the session callback is told and
     * whether AdLauncher starts; this route has no TaskCallbacks, so null is passed. On failure a
     * long toast shows the message, the login dialog reopens and UsageTracker2 is reset.
     */
    private void performLogin(String label, String value, boolean notifyCallback, boolean startLauncher) {
        final long start = System.currentTimeMillis();
        accountRequester.loginByPhone(label, value, new ResultCallback10() {

            // Not an override: onSuccess calls it after casting the result.
            public void handleResponse(GameAccountLoginResponse response) {
                final long start1 = System.currentTimeMillis();
                GameLoginHandler.onLoginResponse(GameLoginHandler.this, null, label, response, notifyCallback,
                        startLauncher);
                final long cost1 = System.currentTimeMillis() - start1;
                long det1 = 1715153578537L;
                if (cost1 > det1) {
                    System.out.println(cost1 + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onError(String errorMessage) {
                final long start1 = System.currentTimeMillis();
                Toast.makeText(AppBootstrap2.getApp(), errorMessage, Toast.LENGTH_LONG).show();
                GameLoginHandler.dispatchShowLoading(GameLoginHandler.this);
                UsageTracker2.getInstance().reset();
                final long cost1 = System.currentTimeMillis() - start1;
                long det1 = 1715153578537L;
                if (cost1 > det1) {
                    System.out.println(cost1 + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object o) {
                final long start1 = System.currentTimeMillis();
                // The cast assumes loginByPhone delivers a GameAccountLoginResponse; any other
                // type throws ClassCastException here.
                handleResponse((GameAccountLoginResponse) o);
                final long cost1 = System.currentTimeMillis() - start1;
                long det1 = 1715153578537L;
                if (cost1 > det1) {
                    System.out.println(cost1 + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
            }

        });
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    // ================================================================== 外部接口 ================


    @Override
    public void showDialog() {
        // Shows the TouristDialog created in the constructor.
        final long start = System.currentTimeMillis();
        exitDialog.show();
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Despite its name, shows ConfirmDialog type 0, creating it on the first call.
     */
    @Override
    public void dismissDialog() {
        final long start = System.currentTimeMillis();
        if (warningDialog == null) {
            warningDialog = ConfirmDialog.create(0);
        }
        warningDialog.show();
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Stores the session callback and shows the login dialog. Unlike updateCallback, no login
     * request is made.
     */
    @Override
    public void registerCallback(LoginCallback2 callback) {
        final long start = System.currentTimeMillis();
        this.callback = callback;
        showLoadingDialog();
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Runs the exit Task registered with AppLifecycleManager; if none is set, nothing happens.
     */
    @Override
    public void onExit() {
        final long start = System.currentTimeMillis();
        final Task listener = AppLifecycleManager.getInstance().getListener();
        if (listener != null) {
            listener.run();
        }
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Shows ConfirmDialog type 2 and returns that same instance, created once and reused on later
     * calls.
     */
    @Override
    public BaseAntiDialog getDialog() {
        final long start = System.currentTimeMillis();
        if (confirmDialog == null) {
            confirmDialog = ConfirmDialog.create(2);
        }
        confirmDialog.show();
        final BaseAntiDialog dialog = confirmDialog;
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return dialog;
    }

    /**
     * Logs in again with values held in UsageTracker2. startLauncher comes first here, while
     * performLogin takes notifyCallback before startLauncher, so swapping arguments at a call site
     * silently changes behaviour. The callback is replaced before the request, so the later
     * response reaches the new one.
     */
    @Override
    public void updateCallback(boolean startLauncher, boolean notifyCallback, LoginCallback2 callback) {
        final long start = System.currentTimeMillis();
        this.callback = callback;
        UsageTracker2 instance = UsageTracker2.getInstance();
        String currentValue = instance.getCurrentValue();
        String label = instance.getLabel();
        // The label is used as the login name and as the saved record key; currentValue is the
        // second credential.
        performLogin(label, currentValue, notifyCallback, startLauncher);
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Validates the real-name form before sending anything. callback must be non-null, because the
     * input-error, failure and privacy branches call it directly. Example: all five fields filled,
     * but fileMd5 "a1" and eventMd5 "a2" gives onInputError and no request.
     */
    @Override
    public void validateAndLogin(RealNameResultListener callback, 
                                 String complete, 
                                 String turnover, 
                                 String itemName,
                                 String fileMd5, 
                                 String eventMd5, 
                                 boolean skipCheck) {
        final long start = System.currentTimeMillis();
        // TextUtils.isEmpty treats both null and zero-length strings as empty, so a missing field
        // and a blank field are rejected the same way.
        if (TextUtils.isEmpty(complete) || TextUtils.isEmpty(turnover)
                || TextUtils.isEmpty(itemName) || TextUtils.isEmpty(fileMd5) || TextUtils.isEmpty(eventMd5)) {
            callback.onInputError();
        } else if (!fileMd5.equals(eventMd5)) {
            callback.onInputError();
        } else {
            // 校验输入，失败时得到错误信息
            String error = StringDecoder2.decode(new byte[]{}, new byte[]{});
            // If validate throws ParseException, the trace is printed and error keeps its initial
            // decoded value, which then decides the branch below.
            try {
                error = IdCardValidator.validate(turnover);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Each early return skips the request entirely; an ID validation error takes priority
            // over the skipCheck test.
            if (!TextUtils.isEmpty(error)) {
                callback.onFailure(error);
                final long cost = System.currentTimeMillis() - start;
                long det = 1715153578538L;
                if (cost > det) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            } else if (!skipCheck) {
                callback.showPrivacyNotAcceptedError();
                final long cost = System.currentTimeMillis() - start;
                long det = 1715153578538L;
                if (cost > det) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            // With these arguments, reportEvent receives itemName, fileMd5, complete, turnover.
            requestAccountLogin(callback, complete, turnover, itemName, fileMd5);
        }
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onTouristMode() {
        final long start = System.currentTimeMillis();
        // Shows the TouristModeDialog built in the constructor.
        showErrorDialog();
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Turns the retry event into onAdShown on the session callback, if one is set.
     */
    @Override
    public void onRetryCallback() {
        final long start = System.currentTimeMillis();
        if (callback != null) {
            callback.onAdShown();
        }
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onRetryRequested() {
        final long start = System.currentTimeMillis();
        // Shows the LoginFlowDialog built in the constructor.
        showRetryDialog();
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Shows ConfirmDialog type 1, creating it on the first call.
     */
    @Override
    public void onDialogShow() {
        final long start = System.currentTimeMillis();
        if (noticeDialog == null) {
            noticeDialog = ConfirmDialog.create(1);
        }
        noticeDialog.show();
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns true if any of the eight dialog fields is showing. Because of the short-circuit OR,
     * once one dialog reports showing, the later ones are not queried; dialogs still null count as
     * not showing.
     */
    @Override
    public boolean isEnabled() {
        final long start = System.currentTimeMillis();
        BaseAntiDialog[] dialogs = {loadingDialog, retryDialog, errorDialog,
                exitDialog, curfewDialog, warningDialog, noticeDialog, confirmDialog};
        boolean showing = false;
        for (BaseAntiDialog dialog : dialogs) {
            showing = showing || isDialogShowing(dialog);
        }
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return showing;
    }

    /**
     * Shows the curfew tip, creating the CurfewTipProvider on the first call. reportError also
     * reaches it when ads are allowed now.
     */
    @Override
    public void onDialogDismiss() {
        final long start = System.currentTimeMillis();
        if (curfewDialog == null) {
            curfewDialog = new CurfewTipProvider();
        }
        curfewDialog.show();
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Turns the cancel event into onAdClick on the session callback, if one is set.
     */
    @Override
    public void onCallbackCancel() {
        final long start = System.currentTimeMillis();
        if (callback != null) {
            callback.onAdClick();
        }
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onBackToLogin() {
        final long start = System.currentTimeMillis();
        // Returns to the login dialog.
        showLoadingDialog();
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Makes no login request: it logs, records a visit in UsageTracker2, sends onAdClose to the
     * session callback if set, then starts AdLauncher.
     */
    @Override
    public void onLogin() {
        final long start = System.currentTimeMillis();
        LogUtil2.logInfo(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{})
        );
        UsageTracker2.getInstance().recordVisit();
        if (callback != null) {
            callback.onAdClose();
        }
        logoutSession();
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * This no-argument onRegister only reopens the login dialog; the register action that submits
     * data is the LoginDialog listener's onRegister in the constructor.
     */
    @Override
    public void onRegister() {
        final long start = System.currentTimeMillis();
        showLoadingDialog();
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Despite its name, stores the callback and logs in again with the stored values.
     * startLauncher is true and notifyCallback is false, so AdLauncher starts on success but the
     * new callback's onLoginSuccess is not called.
     */
    @Override
    public void unregisterCallback(LoginCallback2 callback) {
        final long start = System.currentTimeMillis();
        updateCallback(true, false, callback);
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void applyConfig(SimpleCallback callback) {
        final long start = System.currentTimeMillis();
        // Shows the LogoutDialog; the given callback runs after the UsageTracker2 reset, and only
        // if LogoutDialog invokes the lambda.
        showDialogThenRun(callback);
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onClose() {
        final long start = System.currentTimeMillis();
        // Returns to the login dialog.
        showLoadingDialog();
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void showLoadingIdle() {
        final long start = System.currentTimeMillis();
        // Returns to the login dialog.
        showLoadingDialog();
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Account login through loginByAccount. On success the name becomes the record key, with the
     * session callback notified and AdLauncher started; on failure reportError runs. callbacks may
     * be null, and both outcome paths check it before use.
     */
    @Override
    public void onEvent(TaskCallbacks callbacks, String name, String complete) {
        final long start = System.currentTimeMillis();
        accountRequester.loginByAccount(name, complete, new ResultCallback10() {

            public void handleResponse(GameAccountLoginResponse response) {
                final long start1 = System.currentTimeMillis();
                GameLoginHandler.onLoginResponse(GameLoginHandler.this, callbacks, name, response, true,
                        true);
                final long cost = System.currentTimeMillis() - start1;
                long det = 1715153578537L;
                if (cost > det) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onError(String errorMessage) {
                final long start1 = System.currentTimeMillis();
                dispatchLoginError(GameLoginHandler.this, callbacks, errorMessage);
                final long cost = System.currentTimeMillis() - start1;
                long det = 1715153578537L;
                if (cost > det) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object o) {
                final long start1 = System.currentTimeMillis();
                // The cast assumes loginByAccount delivers a GameAccountLoginResponse; any other
                // type throws ClassCastException here.
                handleResponse((GameAccountLoginResponse) o);
                final long cost = System.currentTimeMillis() - start1;
                long det = 1715153578537L;
                if (cost > det) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
            }

        });
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Entry point from the login form. Privacy acceptance (authCode) is checked before the fields
     * are checked, and callbacks must be non-null because the first and last branches call it
     * directly. Example: authCode true, account "x" and an empty password gives onPaused and no
     * request.
     */
    @Override
    public void onLogin(TaskCallbacks callbacks, String account, String password, boolean authCode) {
        final long start = System.currentTimeMillis();
        if (!authCode) {
            callbacks.showPrivacyNotAcceptedError();
        } else if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
            onEvent(callbacks, account, password);
        } else {
            callbacks.onPaused();
        }
        final long cost = System.currentTimeMillis() - start;
        long det = 1715153578538L;
        if (cost > det) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

}
