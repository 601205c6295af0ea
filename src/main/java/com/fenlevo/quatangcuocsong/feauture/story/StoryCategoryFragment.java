/*
 * Offers five story entries, and each click first checks connectivity; when offline it shows a
 * toast instead of navigating. The short-story entry opens StoryActivity with only a title, which
 * leads it to the local list. The other four pass fixed category ids 7, 6, 4 and 2 with matching
 * titles. Each choice logs its own analytics event before the activity starts.
 */
package com.fenlevo.quatangcuocsong.feauture.story;

import am.appwise.components.ni.NoInternetUtils;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.fenlevo.quatangcuocsong.R;

import unnamed.Analytics;
import unnamed.BaseFragment;
import unnamed.StoryRequestManager;

public class StoryCategoryFragment extends BaseFragment {

    public static Fragment newInstance() {
        return new StoryCategoryFragment();
    }

    @Override
    public int getLayout() {
        return 2131558470;
    }

    @Override
    public void onSetupComplete() {

    }

    /**
     * One handler serves all five views, and the switch picks the entry by view id. Ids outside
     * the five cases do nothing.
     */
    @OnClick({R.id.lyShortStory, R.id.lyWisdom, R.id.lyFolkTale, R.id.lyFriendship, R.id.lyLife})
    public void onViewClicked(View view) {
        Context context = getContext();

        if (!NoInternetUtils.isConnectedToInternet(context)) {
            Toast.makeText(context, 2131886241, Toast.LENGTH_SHORT).show();
            return;
        }

        switch (view.getId()) {
            case R.id.lyWisdom:
                Analytics.getInstance().logEvent("GSN_NGU_NGON");
                openCategory(context, 7, 2131886290);
                break;
            case R.id.lyFolkTale:
                Analytics.getInstance().logEvent("GSN_CO_TICH");
                openCategory(context, 6, 2131886288);
                break;
            case R.id.lyShortStory:
                Analytics.getInstance().logEvent("GSN_TRUYEN_NGAN");
                StoryActivity.startWithTitle(context, 2131886180);
                break;
            case R.id.lyFriendship:
                Analytics.getInstance().logEvent("GSN_TINH_BAN");
                openCategory(context, 4, 2131886291);
                break;
            case R.id.lyLife:
                Analytics.getInstance().logEvent("GSN_CUOC_SONG");
                openCategory(context, 2, 2131886292);
                break;
        }
    }

    /**
     * Passes the id straight on; StoryActivity treats only values above 0 as a category.
     */
    public final void openCategory(Context context, int categoryId, int titleRes) {
        StoryActivity.startCategory(context, categoryId, titleRes);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A static call with no argument naming this fragment, made after the base class has run
        // its own destroy step.
        StoryRequestManager.cancel();
    }
}
