/*
 * Copies a History's id, text, order, creation date and source id into a new History that is also
 * a WordItem, adding a checked flag read and set through that interface.
 */
package app.words;

import app.dictionary.model.History;

public class CheckedWordItem extends History implements WordItem {
    public boolean checked;

    public CheckedWordItem(History history, boolean checked) {
        super(history.getId(), history.getText(), history.getOrder(), history.getCreateDate(),
                history.getSourceId());
        this.checked = checked;
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
