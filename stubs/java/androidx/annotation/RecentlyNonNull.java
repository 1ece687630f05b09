// Stand-in for androidx.annotation.RecentlyNonNull (no served androidx.annotation jar holds it).
package androidx.annotation;

/**
 * Marks a value as never null.
 */
public @interface RecentlyNonNull {
}
