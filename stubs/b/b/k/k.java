// Stand-in for an obfuscated support-library helper that the code names: its not-null check.
package b.b.k;

public final class k {
    private k() {
    }

    public static final class i {
        private i() {
        }

        /** Throws NullPointerException with the message when the object is null. */
        public static <T> T p(T object, String message) {
            if (object == null) {
                throw new NullPointerException(message);
            }
            return object;
        }
    }
}
