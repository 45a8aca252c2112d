package com.syvetor.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.syvetor.jieya.R;

import unnamed.SplashAdLauncher;

/** The main screen. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        setContentView(title);
        // a splash ad that closed into its click-eye window moves over the main screen
        new SplashAdLauncher(this).launch();
    }

    public void onStringResult(String result) {
    }
}
