package com.syvetor.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.jieya.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CompleteEventReceiver;
import unnamed.ConnectEventReceiver;
import unnamed.EmptyMarker2;
import unnamed.EnabledFlag;
import unnamed.ErrorEventReceiver;
import unnamed.RequestWrapper;
import unnamed.SplashAdLauncher;

/**
 * The main screen. The app module's main business service (found by ARouter) sets it up and loads its main
 * fragment. It receives the events that SubscriberIndex lists for it, with the same thread mode and
 * stickiness (EventBus finds the methods by their annotations: the index's method names are hidden strings).
 */
public class MainActivity extends Activity {
    private IMainBusinessService mainService;
    private LayoutBaseFragment mainFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        setContentView(title);
        mainService = ARouter.getInstance().navigation(IMainBusinessService.class);
        mainService.onMainActivityCreated(this, getIntent());
        mainService.setupMainActivity(this);
        try {
            // the app config (AppSwitchConfig) is not fetched yet: the service loads the page that the route names
            mainService.loadMainFragment(this, null, fragment -> mainFragment = fragment);
        } catch (HandlerException noRoute) {
            // the main page's route path is a hidden string (empty), which ARouter refuses
        }
        // a splash ad that closed into its click-eye window moves over the main screen
        new SplashAdLauncher(this).launch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mainService.onMainActivityResumed(this);
        // the home page shows: the app config's daily refresh
        mainService.onHomePageShown(this);
    }

    @Override
    protected void onDestroy() {
        mainService.onMainActivityDestroyed(this);
        super.onDestroy();
    }

    public IMainBusinessService getMainService() {
        return mainService;
    }

    public LayoutBaseFragment getMainFragment() {
        return mainFragment;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    public void onStringResult(String result) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onConnectEvent(ConnectEventReceiver event) {
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestEvent(RequestWrapper event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onErrorEvent(ErrorEventReceiver event) {
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompleteEvent(CompleteEventReceiver event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEnabledFlag(EnabledFlag event) {
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEmptyMarker(EmptyMarker2 event) {
        EventBus.getDefault().removeStickyEvent(event);
    }
}
