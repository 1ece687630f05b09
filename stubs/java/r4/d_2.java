// Stand-in for the minified null-check helper r4.d_2 (compile-only), named by r4/a_2.java and r4/c_2.java.
package r4;

/**
 * Null checks that return their argument.
 */
public final class d_2 {
    public static <T> T b(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T c(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
