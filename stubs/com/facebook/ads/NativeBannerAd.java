// Stand-in for the Audience Network SDK, which is not served here: no network, nothing is ever loaded.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends AdBase<NativeAdListener> {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
