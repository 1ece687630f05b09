/*
 * Wraps a Favorite as a WordItem by copying its id, text, order and creation date into a new
 * instance that also holds a mutable checked flag.
 */
package app.words;

import app.dictionary.model.Favorite;

public class CheckedWord extends Favorite implements WordItem {
    public boolean checked;

    public CheckedWord(Favorite favorite, boolean checked) {
        super(favorite.getId(), favorite.getText(), favorite.getOrder(), favorite.getCreateDate());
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
