/*
 * Shows a scrolling list of story characters, either for one category fetched page by page through
 * StoryRequestManager or, when the launching intent carries no positive category id, from
 * LocalStoryLoader. onSetupComplete reads the title and category extras and calls loadData, which
 * checks connectivity first. Every list that reaches handleLoaded is written out as JSON in the
 * app's files directory and gets a fetch time recorded. It may then start interstitial and native
 * ad loads before showAdapter builds the StoryAdapter. The static accessors at the bottom let
 * callback objects that receive the activity read and write its loader, loading flag, total page
 * count and adapter.
 */
package com.fenlevo.quatangcuocsong.feauture.story;

import am.appwise.components.ni.NoInternetUtils;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevo.quatangcuocsong.EmptyView;
import com.fenlevo.quatangcuocsong.R;
import com.fenlevo.quatangcuocsong.base.BaseActivity;
import com.fenlevo.quatangcuocsong.feauture.favourite.FavouriteActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import unnamed.AdConfig;
import unnamed.StoryNativeAdsListener;
import unnamed.StoryNativeAdsLoader;
import unnamed.Analytics;
import unnamed.AppPreferences;
import unnamed.CategoryLoadCallback;
import unnamed.InterstitialAdHelper;
import unnamed.LoadingDialog;
import unnamed.LocalStoryLoader;
import unnamed.Logger;
import unnamed.NativeAdsLoaderHelper;
import unnamed.QuoteUtils;
import unnamed.SeenStoriesCallback;
import unnamed.SeenStoryManager;
import unnamed.StoryCharacter;
import unnamed.StoryListTypeToken;
import unnamed.StoryLoadCallback;
import unnamed.StoryRequestManager;

public class StoryActivity extends BaseActivity {
    /**
     * Number of stories asked for in the first category request, page 0; loadPage passes no size.
     */
    private static final int STORY_PAGE_SIZE = 20;

    @BindView(R.id.tvToolbarTitle)
    public TextView tvToolbarTitle;
    @BindView(R.id.rvStory)
    public RecyclerView rvStory;
    @BindView(R.id.viewEmpty)
    public EmptyView viewEmpty;

    /**
     * Created only when interstitial ads are enabled in handleLoaded, and null otherwise.
     * onCharacterClick treats null as a reason to open the detail screen at once.
     */
    public InterstitialAdHelper interstitialAd;
    /**
     * Set from the intent extra in onSetupComplete. A value of -1 or any other value of 0 or less
     * selects the local list instead of a category request.
     */
    public int categoryId = -1;
    /**
     * Upper bound checked by loadPage. It stays 0 until setTotalPages is called, and with 0 every
     * page index is refused.
     */
    public int totalPages;
    /**
     * Dialog from the most recent loadCategory or loadPage call; each call replaces the reference,
     * and callbacks reach it through getLoader.
     */
    public LoadingDialog loader;
    /**
     * Set true when the first category request starts; callbacks change it through setLoading.
     */
    public boolean loading;
    public StoryAdapter adapter;
    /**
     * Position of the last clicked row, which openDetail refreshes so that its seen state is bound
     * again.
     */
    public int adapterPosition;

    @Override
    public int getLayoutId() {
        return 2131558435;
    }

    @Override
    public boolean isNoInternetEnabled() {
        return true;
    }

    @Override
    public boolean shouldShowElevation() {
        return false;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void onSetupComplete() {
        // Retry from the empty view reruns the same connectivity check and the same choice of
        // source as the first load.
        viewEmpty.setOnTryAgainListener(this::loadData);
        Intent intent = getIntent();
        // Without the extra, the title falls back to a fixed resource, the same id the short-story
        // entry passes through startWithTitle.
        tvToolbarTitle.setText(intent.getIntExtra("extra_title_res", 2131886180));
        categoryId = intent.getIntExtra("extra_category_id", -1);
        // Must be set before any adapter is built, because StoryAdapter.setup casts the list's
        // layout manager to LinearLayoutManager for its scroll listener.
        rvStory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(2131361915)
    public void showFavourite() {
        Analytics.getInstance().logEvent("STORY_SHOW_FAVOURITE");
        FavouriteActivity.start(this);
    }

    @OnClick(R.id.ivBack)
    public void back() {
        finish();
    }

    /**
     * With a connection, a positive categoryId goes to the paged network request and anything else
     * goes to the local list. Without a connection, showDialog runs and the empty view with its
     * retry action is shown, and nothing is loaded.
     */
    public final void loadData() {
        if (NoInternetUtils.isConnectedToInternet(this)) {
            if (categoryId > 0) {
                loadCategory(this, categoryId);
            } else {
                fetchCharacters();
            }
        } else {
            showDialog();
            viewEmpty.show();
        }
    }

    /**
     * The loader returns the list directly, so the whole display path, including the file write
     * and ad setup, runs within this call.
     */
    public final void fetchCharacters() {
        handleLoaded(LocalStoryLoader.load(this));
    }

    /**
     * Always starts at page 0 with STORY_PAGE_SIZE items. The result is handed to
     * CategoryLoadCallback, which receives both the activity and the context.
     */
    public final void loadCategory(Context context, int categoryId) {
        loading = true;
        loader = QuoteUtils.createLoadingDialog(this);
        StoryRequestManager.loadCategoryStories(context, categoryId, 0, STORY_PAGE_SIZE, new CategoryLoadCallback(this, context));
    }

    /**
     * Reached from the adapter's page-end listener with the page index it reports.
     */
    public final void loadPage(int page) {
        // Paging stops once page reaches totalPages. The local list has no pages to request.
        if (page >= totalPages || categoryId <= 0) {
            return;
        }

        loader = QuoteUtils.createLoadingDialog(this);
        StoryRequestManager.loadStories(this, categoryId, page, new StoryLoadCallback(this));
    }

    /**
     * Hides the empty view, saves the list as JSON and records the fetch time before anything is
     * displayed. When native ads are off, the adapter is built at once without an ad row.
     * Otherwise the list goes to StoryNativeAdsListener with the activity, and no adapter is built
     * in this method.
     */
    public final void handleLoaded(List<StoryCharacter> stories) {
        viewEmpty.hide();
        // The token carries the generic List<StoryCharacter> type, so Gson serializes each item as
        // a StoryCharacter.
        Type type = new StoryListTypeToken(this).getType();
        String json = new Gson().toJson(stories, type);

        // Writes to the same file.txt each time, so only the latest loaded list is kept on disk.
        saveToFile(json);

        AppPreferences.getInstance(this).saveStoryFetchTime();

        if (AdConfig.getInstance(this).isInterstitialEnabled()) {
            loadInterstitialAd();
        }

        if (!AdConfig.getInstance(this).isNativeAdEnabled()) {
            showListNoAd(stories);
            return;
        }

        NativeAdsLoaderHelper helper = new StoryNativeAdsLoader(this);
        helper.setListener(new StoryNativeAdsListener(this, stories));
        helper.loadAds(this, 1);
    }

    /**
     * Each call builds a new helper and drops the reference to the previous one before loading.
     */
    public final void loadInterstitialAd() {
        interstitialAd = new InterstitialAdHelper(this, "ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setEventPrefix("it_view_character");
        interstitialAd.loadAd();
    }

    public final void showListNoAd(List<StoryCharacter> data) {
        showAdapter(data, null);
    }

    /**
     * A null nativeAd gives a list with no ad row. The seen-story lookup starts only after the
     * adapter is attached, so rows first bind with no seen ids and isSeen returns false until
     * setSeenIds is called.
     */
    public final void showAdapter(List<StoryCharacter> data, UnifiedNativeAd nativeAd) {
        adapter = new StoryAdapter(this, data, rvStory, nativeAd);
        adapter.setItemClickListener((story, position) -> {
            Analytics.getInstance().logEvent("view_character_details");
            // Stored before the click is handled, because openDetail may run later, after an
            // interstitial, and must refresh the right row.
            adapterPosition = position;

            onCharacterClick(story);
        });

        adapter.setPageEndListener(this::loadPage);
        rvStory.setAdapter(adapter);

        SeenStoryManager.getInstance(this).loadSeenStories(new SeenStoriesCallback(this));
    }

    public final void onCharacterClick(StoryCharacter data) {
        // Skips the interstitial when none was created, when it is not ready, or when it has
        // already been shown, and opens the detail screen at once.
        if (interstitialAd == null || !interstitialAd.isReady() || interstitialAd.isShown()) {
            openDetail(data);
            return;
        }

        interstitialAd.showAfterDelay(() -> {
            openDetail(data);
        });
    }

    public final void openDetail(StoryCharacter data) {
        // The refresh makes the row's bind read the seen ids again. data.isSeen() passes the flag
        // from the last bind to the detail screen, which skips marking the story seen when it is
        // true.
        adapter.notifyItemChanged(adapterPosition);
        StoryDetailActivity.startDetail(this, data, data.isSeen());
    }

    public final void saveToFile(String text) {
        writeFile(this, text, "file.txt");
    }

    /**
     * Writes into the app's internal files directory and replaces any file with the same name. IO
     * failures are printed and logged rather than thrown, so callers carry on.
     */
    public static void writeFile(Context context, String text, String fileName) {
        try {
            Logger.logCaller();

            File file = new File(context.getFilesDir(), fileName);

            try (FileWriter writer = new FileWriter(file)) {
                writer.write(text);
            }
        } catch (IOException e) {
            e.printStackTrace();
            Logger.logError(e.getMessage());
        }
    }

    /**
     * A null context makes this starter do nothing. With no category extra the activity reads -1
     * and shows the local list.
     */
    public static void startWithTitle(Context context, int titleRes) {
        if (context == null) return;

        Intent intent = new Intent(context, StoryActivity.class);
        intent.putExtra("extra_title_res", titleRes);
        context.startActivity(intent);
    }

    /**
     * Like startWithTitle, this does nothing for a null context; the category id added here makes
     * the activity request that category instead.
     */
    public static void startCategory(Context context, int categoryId, int titleRes) {
        if (context == null) return;

        Intent intent = new Intent(context, StoryActivity.class);
        intent.putExtra("extra_title_res", titleRes);
        intent.putExtra("extra_category_id", categoryId);
        context.startActivity(intent);
    }

    // Accessors used by the load and ad callback classes.
    public static boolean setLoading(StoryActivity activity, boolean loading) {
        activity.loading = loading;
        return loading;
    }

    public static LoadingDialog getLoader(StoryActivity activity) {
        return activity.loader;
    }

    public static StoryAdapter getAdapter(StoryActivity activity) {
        return activity.adapter;
    }

    public static void fetchCharacters(StoryActivity activity) {
        activity.fetchCharacters();
    }

    public static void showListNoAd(StoryActivity activity, List<StoryCharacter> list) {
        activity.showListNoAd(list);
    }

    public static int setTotalPages(StoryActivity activity, int totalPages) {
        activity.totalPages = totalPages;
        return totalPages;
    }

    public static void handleLoaded(StoryActivity activity, List<StoryCharacter> list) {
        activity.handleLoaded(list);
    }

    public static void showAdapter(StoryActivity activity, List<StoryCharacter> list, UnifiedNativeAd nativeAd) {
        activity.showAdapter(list, nativeAd);
    }
}
