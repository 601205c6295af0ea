// Stand-in for Google Mobile Ads' AdRequest (ad service, not rebuilt): carries nothing, since no load ever fills.
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code that every load reports: no fill. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
