/*
 * Common view of a listed word: id, order, text and a checked flag.
 */
package app.words;

public interface WordItem {
    Integer getId();

    Integer getOrder();

    String getText();

    boolean isChecked();

    void setChecked(boolean checked);
}
