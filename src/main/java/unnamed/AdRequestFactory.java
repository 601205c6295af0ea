package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class AdRequestFactory {
    public static AdRequest create(Context context) {
        return new AdRequest.Builder().build();
    }
}
