// Stand-in for the Audience Network SDK, which is not served here: no network, nothing is ever loaded.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public final class NativeBannerAdView {
    public enum Type {
        HEIGHT_50(50), HEIGHT_100(100);

        public final int heightDp;

        Type(int heightDp) {
            this.heightDp = heightDp;
        }
    }

    private NativeBannerAdView() {
    }

    /** An empty view of the banner's height: this stand-in has no creative to draw. */
    public static View render(Context context, NativeBannerAd ad, Type type, NativeAdViewAttributes attributes) {
        View view = new View(context);
        view.setMinimumHeight((int) (type.heightDp * context.getResources().getDisplayMetrics().density));
        view.setBackgroundColor(attributes.buttonColor);
        return view;
    }
}
