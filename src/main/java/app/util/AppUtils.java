package app.util;

import c.e.b.a.a.e_2;

public class AppUtils {

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * A default ad request, with nothing added.
     */
    public static e_2 newAdRequest() {
        return new e_2.a_2().a();
    }
}
