package com.fenlevo.quatangcuocsong.base;

import am.appwise.components.ni.NoInternetUtils;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.fenlevo.quatangcuocsong.R;

import unnamed.NetworkStateReceiver;

/**
 * Sets the layout, binds its views, sets up the toolbar and then calls onSetupComplete. Screens that
 * enable it get the no-internet dialog when offline and, while in front, NetworkStateEvent on
 * connectivity changes.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public AlertDialog noInternetDialog;
    public NetworkStateReceiver networkStateReceiver;

    public abstract int getLayoutId();

    public abstract boolean isNoInternetEnabled();

    public Toolbar getToolbar() {
        return null;
    }

    public boolean shouldShowElevation() {
        return true;
    }

    public boolean isHomeAsUpEnabled() {
        return true;
    }

    public void onSetupComplete() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(isHomeAsUpEnabled());
            if (!shouldShowElevation()) {
                getSupportActionBar().setElevation(0);
            }
        }

        if (isNoInternetEnabled() && !NoInternetUtils.isConnectedToInternet(this)) {
            showDialog();
        }

        onSetupComplete();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isNoInternetEnabled()) {
            networkStateReceiver = new NetworkStateReceiver(this);
            registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    public void onPause() {
        if (networkStateReceiver != null) {
            unregisterReceiver(networkStateReceiver);
            networkStateReceiver = null;
        }
        super.onPause();
    }

    /**
     * Shows the no-internet dialog, once at a time.
     */
    public void showDialog() {
        if (isFinishing()) return;
        if (noInternetDialog == null) {
            noInternetDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.no_internet_title)
                    .setMessage(R.string.no_internet_message)
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
        }
        if (!noInternetDialog.isShowing()) {
            noInternetDialog.show();
        }
    }
}
