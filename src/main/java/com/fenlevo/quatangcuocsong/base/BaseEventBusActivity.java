package com.fenlevo.quatangcuocsong.base;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

/**
 * A screen that receives the app's events while it lives.
 */
public abstract class BaseEventBusActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
