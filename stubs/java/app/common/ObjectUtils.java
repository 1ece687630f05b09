// Stand-in for a Play services internal type (compile-only: nothing in the app runs it), named by
// app/playservices/ApiKey.
package app.common;

import java.util.Arrays;
import java.util.Objects;

/**
 * Null-safe equality and hashing.
 */
public final class ObjectUtils {
    public static int hashOf(Object... values) {
        return Arrays.hashCode(values);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
