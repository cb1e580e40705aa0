// Stand-in for the Google Mobile Ads SDK internals (named here in their obfuscated form), which are not
// served: no network and no remote service.
package app.net.request;

import android.os.RemoteException;

/** A native ad loader builder: it keeps the callback, options and ad listener it is given. */
public class xl2 {
    public final String adUnitId;
    public l5 loadedCallback;
    public q2 options;
    public mk2 adListener;

    public xl2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void Z1(l5 loadedCallback) throws RemoteException {
        this.loadedCallback = loadedCallback;
    }

    public void r3(q2 options) throws RemoteException {
        this.options = options;
    }

    public void W1(mk2 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    /** Builds the loader. */
    public xl2 i3() throws RemoteException {
        return this;
    }
}
