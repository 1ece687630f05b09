// Stand-in for androidx.annotation.RecentlyNullable (no served androidx.annotation jar holds it).
package androidx.annotation;

/**
 * Marks a value that may be null.
 */
public @interface RecentlyNullable {
}
