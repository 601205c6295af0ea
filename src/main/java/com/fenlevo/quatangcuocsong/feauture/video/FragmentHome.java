/*
 * Builds the home screen. Once setup completes, it shows a random cached quote, a few locally
 * stored stories and the video playlists saved in preferences. Story and playlist taps go through
 * showInterstitialAd, which may put a ready interstitial before StoryDetailActivity or
 * VideoPlaylistDetailsActivity opens. showStories also creates the banner and the interstitial, so
 * neither exists until a non-empty story list loads. The fragment is on the event bus from
 * onCreate to onDestroy and reloads everything on network-state events.
 */
package com.fenlevo.quatangcuocsong.feauture.video;

import am.appwise.components.ni.NoInternetUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevo.quatangcuocsong.R;
import com.fenlevo.quatangcuocsong.feauture.ads.AdBannerStyle1;
import com.fenlevo.quatangcuocsong.feauture.story.StoryAdapter;
import com.fenlevo.quatangcuocsong.feauture.story.StoryDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.AdLoadException;
import unnamed.QuoteUtils;
import unnamed.AdWrapperAdapter;
import unnamed.Analytics;
import unnamed.BaseFragment;
import org.greenrobot.eventbus.EventBus;
import unnamed.InterstitialAdHelper;
import unnamed.Logger;
import unnamed.ViewMoreEvent;
import unnamed.NetworkStateEvent;
import unnamed.NoInternetEvent;
import unnamed.Quote;
import unnamed.QuoteRepository;
import unnamed.StoryCharacter;
import unnamed.LocalStoryLoader;
import org.greenrobot.eventbus.Subscribe;
import unnamed.AppPreferences;
import unnamed.VideoListConfig;

public class FragmentHome extends BaseFragment {

    public FragmentHome() {
    }

    @BindView(R.id.rvVideo)
    public RecyclerView rvVideo;
    @BindView(R.id.rvStory)
    public RecyclerView rvStory;
    @BindView(R.id.layoutStoryHeader)
    public ViewGroup layoutStoryHeader;
    @BindView(R.id.layoutQuote)
    public CardView layoutQuote;
    @BindView(R.id.tvQuote)
    public TextView tvQuote;
    @BindView(R.id.tvAuthor)
    public TextView tvAuthor;
    @BindView(R.id.tvShortVideo)
    public TextView tvShortVideo;

    //ads
    public AdBannerStyle1 bannerAd;
    /**
     * Set by loadInterstitialAd; while it is null, taps run their action at once.
     */
    public InterstitialAdHelper interstitialAd;

    public static FragmentHome newInstance() {
        return new FragmentHome();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_home;
    }

    /**
     * Also the reload path called by onNetworkStateChangeEvent, so both loaders must tolerate
     * running again.
     */
    @Override
    public void onSetupComplete() {
        loadData();
        loadQuote();
    }

    /**
     * One handler serves both buttons, telling them apart by view id.
     */
    @OnClick({R.id.btnMoreStory, R.id.btnRefreshQuote})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnMoreStory:
                Analytics.getInstance().logEvent("CLICK_HOME_MORE_STORY");
                EventBus.getDefault().post(new ViewMoreEvent());
                break;
            case R.id.btnRefreshQuote:
                Analytics.getInstance().logEvent("CLICK_HOME_QUOTE_REFRESH");
                loadQuote();
                break;
            default:
                break;
        }
    }

    public final LinearLayoutManager createLayoutManager() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(RecyclerView.VERTICAL);
        return llm;
    }

    public final void loadQuote() {
        try {
            // Quotes come from the repository's cache under the key "7"; a missing or empty list
            // hides the whole card.
            List<Quote> quotes = QuoteRepository.getInstance(getContext()).getQuoteCache().get("7");
            if (quotes == null || quotes.isEmpty()) {
                layoutQuote.setVisibility(View.GONE);
                return;
            }

            layoutQuote.setVisibility(View.VISIBLE);
            Random random = new Random();
            // nextInt(size) returns 0 to size-1, so any cached quote may be picked, including the
            // one already shown.
            int index = random.nextInt(quotes.size());
            Quote quote = quotes.get(index);

            tvQuote.setText(quote.getContent());
            tvAuthor.setText(quote.getAuthor());
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError(e.getMessage());
            layoutQuote.setVisibility(View.GONE);
        }
    }

    public final void loadInterstitialAd() {
        Context context = getContext();
        if (context == null) return;
        // A new helper is created on every call, replacing the earlier reference.
        interstitialAd = new InterstitialAdHelper(context, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.setEventPrefix("it_view_character");
        interstitialAd.loadAd();
    }

    public final void loadData() {
        rvStory.setLayoutManager(createLayoutManager());
        // The stories are returned directly, so they are shown before the videos are set up.
        List<StoryCharacter> stories = LocalStoryLoader.load(getContext());
        showStories(stories);
        loadVideos();
    }

    public final void loadVideos() {
        rvVideo.setLayoutManager(createLayoutManager());
        AppPreferences preferences = AppPreferences.getInstance(getContext());
        VideoListConfig videoListConfig = preferences.getVideoListConfigs();
        // With no saved config, the video header is hidden and rvVideo is left without an adapter.
        if (videoListConfig == null) {
            tvShortVideo.setVisibility(View.GONE);
            return;
        }
        VideoHomeAdapter adapter = new VideoHomeAdapter(videoListConfig.getPlaylists());
        adapter.setItemClickListener(playlist -> {
            showInterstitialAd(() -> {
                Context context = getContext();
                // These checks run inside the deferred action, so even an invalid playlist passes
                // through the interstitial first. A usable playlist needs an id and at least one
                // video id.
                if (playlist == null || playlist.getId() == null || playlist.getVideoIds().length == 0) {
                    Toast.makeText(context, R.string.cannot_get_data_please_try_again, Toast.LENGTH_SHORT).show();
                  return;
                }
              // With a null context, the connectivity check is skipped and the launch is still
              // attempted.
              if (context != null) {
                if (!NoInternetUtils.isConnectedToInternet(context)) {
                  EventBus.getDefault().post(new NoInternetEvent());
                  return;
                }
              }
              Analytics.getInstance().logEvent("CLICK_PL" + playlist.getId());
              Intent intent = new Intent(getContext(), VideoPlaylistDetailsActivity.class);
              intent.putExtra("video_playlist_data", playlist);
              startActivity(intent);
            });

        });

        rvVideo.setAdapter(adapter);
        rvVideo.setNestedScrollingEnabled(false);
        // A config with no playlists also hides the header, but the empty adapter stays attached.
        int itemCount = adapter.getItemCount();
        if (itemCount <= 0) {
            tvShortVideo.setVisibility(View.GONE);
        }
    }

    public final void showStories(List<StoryCharacter> stories) {
        // With no stories, the header, list, banner and interstitial are all left untouched.
        if (stories == null || stories.isEmpty()) return;
        Random random = new Random();
        // subList(index-3, index) takes the three stories just before index, excluding index
        // itself: with 10 stories and index 7, items 4, 5 and 6 are shown. For index 0 to 2, only
        // the story at index is shown, so one or three items appear. The subList is a view backed
        // by the loaded list.
        int index = random.nextInt(stories.size());
        int fromIndex = index - 3;
        List<StoryCharacter> shownStories = new ArrayList<>();
        if (fromIndex >= 0) {
            shownStories = stories.subList(fromIndex, index);
        } else {
            shownStories.add(stories.get(index));
        }
        layoutStoryHeader.setVisibility(View.VISIBLE);
        rvStory.setVisibility(View.VISIBLE);
        Context context = getContext();
        StoryAdapter adapter = new StoryAdapter(context, shownStories, rvStory);
        // After any interstitial, the tap logs an event and opens StoryDetailActivity with the
        // story under the "character" extra.
        adapter.setItemClickListener((story, position) -> showInterstitialAd(() -> {
            Analytics.getInstance().logEvent("view_character_from_home_click");
            Intent intent = new Intent(context, StoryDetailActivity.class);
            intent.putExtra("character", story);
            startActivity(intent);
        }));

        // When ads may show, the story adapter is wrapped so the banner appears within the story
        // list; otherwise the plain adapter is set.
        if (QuoteUtils.canShowAds(context)) {
            // A reload replaces the banner, so the one it showed before is destroyed.
            if (bannerAd != null) bannerAd.destroy();
            bannerAd = new AdBannerStyle1(context);
            //set ad unit id
            try {
                bannerAd.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID").setCacheKey("nt_home").loadAd();
            } catch (AdLoadException e) {
                e.printStackTrace();
            }
            AdWrapperAdapter adWrapperAdapter = new AdWrapperAdapter(adapter);
            adWrapperAdapter.setAd(bannerAd);
            rvStory.setAdapter(adWrapperAdapter);
        } else {
            rvStory.setAdapter(adapter);
        }
        rvStory.setNestedScrollingEnabled(false);
        //load interstitial ad
        loadInterstitialAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Register event bus
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the last banner made by showStories before the fragment leaves the bus.
        if (bannerAd != null) bannerAd.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onNetworkStateChangeEvent(final NetworkStateEvent event) {
        // check is screen is root or not
        if (!event.isConnected() && getContext() instanceof Activity && ((Activity) getContext()).isTaskRoot()) {
            // The reload is skipped only when the connection is lost and the host activity is the
            // root of its task. A lost connection in any other case still reloads, and every
            // regained connection reloads the quote, stories and videos.
            return;
        }
        onSetupComplete();
    }

    public final void showInterstitialAd(InterstitialAdHelper.DelayedAction action) {
        // With no ad, an unloaded ad or one already showing, the action runs at once.
        if (interstitialAd == null || !interstitialAd.isReady() || interstitialAd.isShown()) {
            if (action != null) {
                action.execute();
            }
            return;
        }
        // Otherwise the ready interstitial is handed the action to run later.
        interstitialAd.showAfterDelay(action);
    }
}
