// Stand-in for the Audience Network SDK, which is not served here: no network, nothing is ever loaded.
package com.facebook.ads;

/** An ad the listeners are told about; compared by identity only. */
public interface Ad {
}
