package unnamed;

import android.content.Context;

/**
 * The ad settings of the remote config, as UpdateUtils stored them.
 */
public class AdConfig {
    public final AppPreferences preferences;

    public AdConfig(AppPreferences preferences) {
        this.preferences = preferences;
    }

    public static AdConfig getInstance(Context context) {
        return new AdConfig(AppPreferences.getInstance(context));
    }

    public boolean isAdEnabled() {
        return preferences.getBoolean("ad_enabled", true);
    }

    public String getNetwork() {
        return preferences.getString("ad_network", AdNetwork.NT.getKey());
    }

    public boolean isInterstitialEnabled() {
        return preferences.getBoolean("ad_interstitial", true);
    }

    public boolean isNativeAdEnabled() {
        return preferences.getBoolean("ad_native", true);
    }
}
