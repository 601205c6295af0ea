/*
 * Shows one story character passed in the intent, with a favourite toggle, a share action and a
 * banner ad. onCreate reads the serialized character and the seen flag, starts the ad and the
 * favourite lookup, and fills in the title and HTML content; if the character is missing it shows
 * a toast and finishes. The favourite button's selected state holds the working value. onDestroy
 * compares it with the loaded value and writes only a real change, then marks the story seen
 * unless it arrived already seen.
 */
package com.fenlevo.quatangcuocsong.feauture.story;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevo.quatangcuocsong.R;
import com.fenlevo.quatangcuocsong.base.BaseActivity;
import com.fenlevo.quatangcuocsong.feauture.ads.D4NBannerAd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Locale;

import unnamed.Analytics;
import unnamed.BannerAdListener;
import unnamed.DetailLoadCallback;
import unnamed.FavouriteManager;
import unnamed.Logger;
import unnamed.QuoteUtils;
import unnamed.SeenStoryManager;
import unnamed.StoryCharacter;
import unnamed.StoryFavouriteManager;

public class StoryDetailActivity extends BaseActivity {
    @BindView(R.id.btFav)
    public View btFav;
    @BindView(R.id.tvToolbarTitle)
    public TextView tvToolbarTitle;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;
    @BindView(R.id.tvCharacterContent)
    public TextView tvCharacterContent;
    @BindView(R.id.bannerAd)
    public D4NBannerAd bannerAd;

    public StoryCharacter character = null;
    /**
     * Passed in by the list screen; true makes markSeen do nothing.
     */
    public boolean seen;
    /**
     * Boxed so that null means the favourite lookup has not answered yet; the callback sets it
     * through setInitialFavourite.
     */
    public Boolean initialFavourite;
    /**
     * Set by any tap, including an even number of taps that restores the starting state.
     */
    public boolean favouriteChanged;

    // Accessor used by the favourite load callback.
    public static Boolean setInitialFavourite(StoryDetailActivity activity, Boolean initialFavourite) {
        activity.initialFavourite = initialFavourite;
        return initialFavourite;
    }

    @Override
    public int getLayoutId() {
        return 2131558436;
    }

    @Override
    public boolean isNoInternetEnabled() {
        return false;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any failure during setup is recorded to Crashlytics, and the screen stays open in
        // whatever state it had reached.
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            Intent intent = getIntent();
            character = (StoryCharacter) intent.getSerializableExtra("character");

            // Checked before the ad and the favourite lookup start, so nothing is started for a
            // screen that closes at once.
            if (character == null) {
                Toast.makeText(this, 2131886152, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            loadBannerAd();

            seen = intent.getBooleanExtra("seen", false);
            StoryFavouriteManager.getInstance(this).loadFavourite(character.getId(), new DetailLoadCallback(this));
            tvToolbarTitle.setText(character.getTitle());
            tvToolbarTitle.setSelected(true);
            tvCharacterContent.setText(loadContentText());
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onDestroy() {
        // The favourite save runs before markSeen. An exception in either one skips the rest of
        // this block, including bannerAd.destroy, but super.onDestroy still runs.
        try {
            saveFavouriteState();
            markSeen();
            if (bannerAd != null) {
                bannerAd.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    @OnClick(R.id.ivBack)
    public void back() {
        finish();
    }

    @OnClick(R.id.btFav)
    public void favourite() {
        Analytics.getInstance().logEvent("STORY_LIKE");
        favouriteChanged = true;
        // Only flips the button; nothing is saved until onDestroy.
        btFav.setSelected(!btFav.isSelected());
    }

    @OnClick(R.id.ivShare)
    public void share() {
        Analytics.getInstance().logEvent("share_character_click");
        // The title is upper-cased with Locale.US so the result does not depend on the device
        // locale, then joined to the content's plain text by a newline.
        QuoteUtils.shareText(this, tvToolbarTitle.getText().toString().toUpperCase(Locale.US) + "\n" + tvCharacterContent.getText().toString());
    }

    public final Spanned loadContentText() {
        return QuoteUtils.fromHtml(character.getContent());
    }

    public final void loadBannerAd() {
        bannerAd
                .setTrackingPrefix("bn_character_detail")
                .setListener(new BannerAdListener(this))
                .loadAd();
    }

    public final void saveFavouriteState() {
        if (!favouriteChanged) {
            Logger.logDebug("Data not changed. Skip...");
            return;
        }

        boolean isFavourite = btFav.isSelected();
        // Writes only when the final state differs from the loaded one, so toggling on and back
        // off writes nothing. Before the load answers the state is written as it stands.
        if (Boolean.valueOf(isFavourite).equals(initialFavourite)) {
            Logger.logDebug("Same data. Skip...");
            return;
        }

        FavouriteManager favouriteManager = StoryFavouriteManager.getInstance(this);
        if (isFavourite) {
            // Adding stores the character's favourite data under its id; removing needs only the
            // id.
            favouriteManager.addFavourite(character.getId(), character.getFavouriteData());
        } else {
            favouriteManager.removeFavourite(character.getId());
        }
    }

    public final void markSeen() {
        if (seen) {
            return;
        }

        SeenStoryManager.getInstance(this).markSeen(character.getId());
    }

    /**
     * Treats the character as unseen, so the detail screen marks it seen when it closes.
     */
    public static void startDetail(Context context, StoryCharacter character) {
        startDetail(context, character, false);
    }

    public static void startDetail(Context context, StoryCharacter character, boolean seen) {
        Intent intent = new Intent(context, StoryDetailActivity.class);
        // StoryCharacter travels as a Serializable extra, matching getSerializableExtra in
        // onCreate.
        intent.putExtra("character", character);
        intent.putExtra("seen", seen);
        context.startActivity(intent);
    }
}
