package unnamed;

import android.view.View;

import com.fenlevo.quatangcuocsong.feauture.about.FragmentMe;

/**
 * Me tab's update check: the update button shows only when a newer version is known.
 */
public class UpdateResultListener implements UpdateUtils.UpdateListener {
    public final FragmentMe fragment;

    public UpdateResultListener(FragmentMe fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean hasNewVersion) {
        fragment.btUpdate.setVisibility(hasNewVersion ? View.VISIBLE : View.GONE);
    }
}
