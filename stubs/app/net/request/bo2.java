// Stand-in for the Google Mobile Ads SDK internals (named here in their obfuscated form), which are not
// served: no network and no remote service.
package app.net.request;

import android.content.Context;

/** The callback that marks the settings manager initialized. */
public class bo2 {
    private final zn2 manager;

    public bo2(zn2 manager, Context context) {
        this.manager = manager;
    }

    public void onInitializationComplete() {
        manager.e = true;
    }
}
