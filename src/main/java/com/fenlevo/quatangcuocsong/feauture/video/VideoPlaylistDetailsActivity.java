/*
 * Shows the videos of one playlist: the playlist arrives as a serialized PlaylistItem in the
 * launching intent, its name goes into the toolbar title, and a FragmentVideo for its playlist id,
 * given a YouTube client built here, fills the container. The activity is registered with the
 * default EventBus from onCreate until onDestroy, and while it is registered a NoInternetEvent
 * opens the base activity's dialog. The toolbar back button finishes it.
 */
package com.fenlevo.quatangcuocsong.feauture.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevo.quatangcuocsong.R;
import com.fenlevo.quatangcuocsong.base.BaseActivity;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.youtube.YouTube;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.NoInternetEvent;
import unnamed.PlaylistItem;

public class VideoPlaylistDetailsActivity extends BaseActivity {
    /**
     * Instance of the JSON factory.
     */
    public final GsonFactory jsonFactory = new GsonFactory();

    /**
     * Instance of the HTTP transport.
     */
    public final HttpTransport httpTransport = AndroidHttp.newCompatibleTransport();

    @BindView(R.id.tvToolbarTitle) public TextView tvToolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // EventBus refuses to register the same subscriber twice, so registration is checked
        // first.
        if (!EventBus.getDefault()
                .isRegistered(this)) {
            EventBus.getDefault()
                    .register(this);
        }

        Intent intent = getIntent();
        PlaylistItem playlist = null;

        if (intent.hasExtra("video_playlist_data")) {
            playlist = (PlaylistItem) intent.getSerializableExtra("video_playlist_data");
        }

        // A missing extra and a null extra both end here: a toast, finish, and a return so nothing
        // below touches the views or builds the client.
        if (playlist == null) {
            Toast.makeText(this, R.string.read_data_failed, Toast.LENGTH_SHORT)
                    .show();
            finish();
            return;
        }

        tvToolbarTitle.setText(playlist.getName());
        // Selecting the title lets a marquee-ellipsized title scroll when the name is too long.
        tvToolbarTitle.setSelected(true);

        // No request initializer is passed, so requests carry no credentials of their own. The app
        // name is set as the client's application name; the root URL comes from the settings.
        YouTube youTube = new YouTube.Builder(httpTransport, jsonFactory, null)
                .setApplicationName(getResources().getString(R.string.app_name))
                .setRootUrl(getResources().getString(R.string.api_base_url))
                .build();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace swaps out any fragment already in the container, so a recreated activity ends
        // with one FragmentVideo rather than two.
        ft.replace(R.id.container, FragmentVideo.newInstance(youTube, playlist.getPlaylistId()));
        ft.commit();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault()
                .isRegistered(this)) {
            EventBus.getDefault()
                    .unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Runs on the thread that posted the event, since no thread mode is given.
     */
    @Subscribe public void onShowNoInternetDialogEvent(NoInternetEvent event) {
        showDialog();
    }

    @OnClick(R.id.btToolbarBack) public void back() {
        finish();
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public boolean isNoInternetEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_playlist_details;
    }
}
