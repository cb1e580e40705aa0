// Stand-in for the Google Mobile Ads SDK internals (named here in their obfuscated form), which are not
// served: no network and no remote service.
package app.net.request;

import android.os.RemoteException;

import c.e.b.a.c.b_2;

/** The ads service: it keeps what it is given and tells the caller when initialization is done. */
public class tm2 {
    public lb adapterCreator;
    public boolean initialized;
    public e_2 requestConfiguration;

    public void i5(lb adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    public void initialize() throws RemoteException {
        initialized = true;
    }

    /** Tells the callback that initialization is complete. */
    public void C7(String adUnitId, b_2<bo2> callback) throws RemoteException {
        callback.wrapped.onInitializationComplete();
    }

    public void t1(e_2 requestConfiguration) throws RemoteException {
        this.requestConfiguration = requestConfiguration;
    }
}
