// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by app/ads/Lists.
package app.ads;

/**
 * Argument checks for collections.
 */
public final class CollectionChecks {
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
