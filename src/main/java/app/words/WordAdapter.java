/*
 * Lists WordItem texts in a RecyclerView with a text filter and an edit mode. Two lists are kept:
 * words, the full set, and filteredWords, the rows shown. Item count, ids, binding and clicks all
 * index filteredWords. The filter matches case-insensitive substrings against words and swaps
 * filteredWords when it publishes. In edit mode each row shows a checkbox that writes into its
 * item's checked flag and rows do not take clicks; otherwise a click passes the item and its
 * position to the OnWordClickListener.
 */
package app.words;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatec.medicaldictionary.R;

import java.util.ArrayList;
import java.util.List;

public class WordAdapter extends RecyclerView.Adapter<WordAdapter.WordViewHolder> implements Filterable {

    public OnWordClickListener listener;
    public List<WordItem> words;
    public List<WordItem> filteredWords;

    public LayoutInflater inflater;

    public boolean editMode;

    public WordAdapter(Context context, List<WordItem> words,
            OnWordClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.editMode = false;
        // Both lists start as separate copies of the caller's list, sharing the same items, so
        // later changes to that list do not reach the adapter.
        this.words = new ArrayList<>();
        this.words.addAll(words);

        this.filteredWords = new ArrayList<>();
        this.filteredWords.addAll(words);
        this.listener = listener;
    }

    /**
     * Replacing both lists drops any filter result until the filter runs again.
     */
    public void setWords(List<WordItem> words) {
        this.words = new ArrayList<>();
        this.words.addAll(words);

        this.filteredWords = new ArrayList<>();
        this.filteredWords.addAll(words);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so checked flags read from it reflect the checkboxes.
     */
    public List<WordItem> getFilteredWords() {
        return this.filteredWords;
    }

    public boolean isEditMode() {
        return this.editMode;
    }

    @Override
    public WordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_memorable_word, parent, false);
        return new WordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WordAdapter.WordViewHolder holder, final int position) {
        holder.bind(filteredWords.get(position));
        if (!editMode) {
            // Outside edit mode the listener captures this bind's position. Setting a click
            // listener also makes the view clickable again after edit mode ends.
            holder.itemView.setOnClickListener(v -> onItemClicked(position, v));
        } else {
            holder.itemView.setClickable(false);
        }
    }

    @Override
    public void onBindViewHolder(WordViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return filteredWords.size();
    }

    @Override
    public long getItemId(int position) {
        // Unboxes the item's Integer id, so an item with a null id would throw here.
        return filteredWords.get(position).getId();
    }

    public void setEditMode(boolean editMode) {
        // Every visible row is rebound so it shows or hides its checkbox and updates its click
        // handling.
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    private void onItemClicked(int position, View v) {
        WordItem wordItem = filteredWords.get(position);
        listener.onWordClick(wordItem, position);
    }

    public interface OnWordClickListener {
        void onWordClick(WordItem wordItem, int position);
    }

    public class WordViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public AppCompatCheckBox checkBox;
        public WordItem wordItem;

        public WordViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_word);
            checkBox = itemView.findViewById(R.id.chk_edit);
        }

        public void bind(WordItem wordItem) {
            textView.setText(wordItem.getText());
            bindCheckBox(wordItem);
            this.wordItem = wordItem;
        }

        public final void bindCheckBox(WordItem wordItem) {
            if (editMode) {
                checkBox.setVisibility(View.VISIBLE);
                // detach the previously bound item's listener so restoring the state does not change it
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(wordItem.isChecked());
                // The new listener writes into the item now bound, so its checked state is read
                // back correctly when the holder is recycled.
                checkBox.setOnCheckedChangeListener(
                        (buttonView, isChecked) -> setWordChecked(wordItem, buttonView, isChecked));

            } else {
                checkBox.setVisibility(View.GONE);
            }
        }

        public static void setWordChecked(WordItem wordItem, CompoundButton buttonView, boolean isChecked) {
            wordItem.setChecked(isChecked);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<WordItem> result;
                if (charSequence.length() > 0) {
                    List<WordItem> filtersList = new ArrayList<>();
                    for (WordItem word : words) {
                        // Both sides are lowercased, so the query "PIR" matches "Aspirin".
                        if (word.getText().toLowerCase().contains(charString.toLowerCase())) {
                            filtersList.add(word);
                        }
                    }
                    // The shown list is swapped only in publishResults, on the main thread.
                    result = filtersList;
                } else {
                    // An empty query returns words itself, so after clearing the filter
                    // filteredWords and words are the same list object.
                    result = words;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                filterResults.count = result.size();
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Both possible values are ArrayLists created in this class, so the cast holds.
                filteredWords = (ArrayList<WordItem>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
