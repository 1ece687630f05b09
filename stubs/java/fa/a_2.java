// Stand-in for the minified provider interface fa.a_2 (compile-only), named by r4/a_2.java.
package fa;

/**
 * The provider interface: the same one as {@link app.ads.ValueProvider}, under its minified name.
 */
public interface a_2<T> extends app.ads.ValueProvider<T> {
}
