// Stand-in for an ads-SDK internal type (compile-only: nothing in the app runs it), named by
// app/ads/ConsumeTask.
package app.ads;

/**
 * Supplies the value a ConsumeTask hands on.
 */
public interface ValueSource {
    Object getValue();
}
