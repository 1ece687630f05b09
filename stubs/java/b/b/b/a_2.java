// Stand-in for the native security-lib class b.b.b.a_2 that app/dictionary/DictionaryDatabase calls.
package b.b.b;

/**
 * Decodes nothing: stored definitions are plain text here.
 */
public class a_2 {
    /**
     * Returns the input unchanged.
     */
    public static String b(String text) {
        return text;
    }
}
