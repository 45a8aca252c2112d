package com.syvetor.basis.base.activity;

import android.app.Activity;

/**
 * 应用页面的基类，页面栈按它取标题
 */
public abstract class BaseActivity extends Activity {
}
