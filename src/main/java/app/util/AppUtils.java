package app.util;

import com.google.android.gms.ads.AdRequest;

public class AppUtils {

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * A default ad request, with nothing added.
     */
    public static AdRequest newAdRequest() {
        return new AdRequest.Builder().build();
    }
}
