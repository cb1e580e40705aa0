// Stand-in for the Audience Network SDK, which is not served here: no network, nothing is ever loaded.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * What every ad of this stand-in shares: a load is answered "no fill" through the listener's
 * onError, posted to the main looper as the SDK does, and nothing is ever loaded.
 */
public abstract class AdBase<L extends AdListener> implements Ad {
    protected final Context context;
    protected final String placementId;
    private L listener;

    protected AdBase(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /** Loads again with the listener of the last load, if any. */
    public void loadAd() {
        final L current = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (current != null) {
                    current.onError(AdBase.this, AdError.NO_FILL);
                }
            }
        });
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        loadAd();
    }

    public boolean isAdLoaded() {
        return false;
    }

    public final class LoadConfigBuilder {
        private L listener;

        public LoadConfigBuilder withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }

    public final class LoadConfig {
        private final L listener;

        private LoadConfig(L listener) {
            this.listener = listener;
        }
    }
}
