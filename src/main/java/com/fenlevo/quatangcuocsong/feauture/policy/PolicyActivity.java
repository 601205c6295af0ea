/*
 * Shows the policy page from the bundled policy.html asset in a WebView, with its own title and a
 * back button that closes the screen. The view fields are bound before onSetupComplete runs, which
 * is where the title and WebView are set up.
 */
package com.fenlevo.quatangcuocsong.feauture.policy;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevo.quatangcuocsong.R;
import com.fenlevo.quatangcuocsong.base.BaseActivity;

public class PolicyActivity extends BaseActivity {

    public static void start(Context context){
        // A null context is ignored and starts nothing.
        if (context == null) return;

        context.startActivity(new Intent(context, PolicyActivity.class));
    }

    @BindView(R.id.toolbar_title) public TextView tvToolbarTitle;
    @BindView(R.id.wv_policy) public WebView wvPolicy;

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 2131558433;
    }

    @Override
    public boolean isNoInternetEnabled() {
        return false;
    }

    @Override
    public void onSetupComplete() {
        tvToolbarTitle.setText(2131886257);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        wvPolicy.setWebViewClient(new WebViewClient());
        WebSettings settings = wvPolicy.getSettings();
        settings.setJavaScriptEnabled(true);
        // Wide viewport lets the page's own viewport settings control its layout width.
        settings.setUseWideViewPort(true);

        wvPolicy.loadUrl("file:///android_asset/policy.html");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(2131623937, menu);
        return true;
    }

    @OnClick(R.id.bt_back)
    public void back(){
        // Finishing returns to whichever screen opened the policy.
        finish();
    }
}
