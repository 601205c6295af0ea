package unnamed;

import com.fenlevo.quatangcuocsong.feauture.main.MainActivity;

/**
 * Main screen's update check: a newer version shows the update dialog, else the rate check runs.
 */
public class MainUpdateListener implements UpdateUtils.UpdateListener {
    public final MainActivity activity;

    public MainUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean hasNewVersion) {
        if (hasNewVersion) {
            MainActivity.requestUpdateDialog(activity);
        } else {
            MainActivity.requestAdCheck(activity);
        }
    }
}
