package unnamed;

import am.appwise.components.ni.NoInternetUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenlevo.quatangcuocsong.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts NetworkStateEvent on each connectivity change and shows the screen's no-internet dialog
 * when offline. The sticky broadcast delivered at registration is no change.
 */
public class NetworkStateReceiver extends BroadcastReceiver {
    public final BaseActivity activity;

    public NetworkStateReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (isInitialStickyBroadcast()) return;
        boolean connected = NoInternetUtils.isConnectedToInternet(context);
        EventBus.getDefault().post(new NetworkStateEvent(connected));
        if (!connected) {
            activity.showDialog();
        }
    }
}
