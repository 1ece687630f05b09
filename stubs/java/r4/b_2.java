// Stand-in for the minified factory interface r4.b_2 (compile-only), named by r4/c_2.java.
package r4;

/**
 * A provider that builds its value; declares nothing beyond {@link fa.a_2}.
 */
public interface b_2<T> extends fa.a_2<T> {
}
