// Stand-in for a Play services internal type (compile-only: nothing in the app runs it), named by
// app/playservices/ResultTracker.
package app.collection;

import java.util.HashMap;

/**
 * A map from keys to values.
 */
public class KeyedMap<K, V> extends HashMap<K, V> {
}
