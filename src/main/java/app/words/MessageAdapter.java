/*
 * Shows WordDetail entries as cards in a RecyclerView: part of speech as title, the example as
 * body and the category in the date field. Entries without a level are drawn bold in the primary
 * color. Tapping such a card stores a read mark through DictionaryRepository, restyles the card
 * and refreshes the row. Every tap then opens a web view when synonyms is set and a detail screen
 * otherwise. The list is held by reference, and addMessages and clearMessages change it in place,
 * each followed by a full refresh.
 */
package app.words;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatec.medicaldictionary.R;
import com.fenlatec.medicaldictionary.views.activities.MessageDetailActivity;
import com.fenlatec.medicaldictionary.views.activities.WebViewActivity;

import java.util.List;

import data.DictionaryRepository;
import androidx.core.content.ContextCompat;
import app.dictionary.model.WordDetail;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

    public List<WordDetail> messages;
    public Context context;

    public MessageAdapter(Context context, List<WordDetail> messages) {
        this.context = context;
        // The list is stored as given, not copied, so it must be mutable for addMessages and
        // clearMessages, and those calls change the caller's list too.
        this.messages = messages;
    }

    public void addMessages(List<WordDetail> data) {
        this.messages.addAll(data);
        // Positions of the added items are not reported, so every row is rebound.
        notifyDataSetChanged();
    }

    public void clearMessages() {
        this.messages.clear();
        notifyDataSetChanged();
    }

    @Override
    public MessageAdapter.MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_message_list, parent, false);
        return new MessageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, final int position) {
        // The holder reads the entry from messages by position, so the list and the item count
        // must stay in step.
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView bodyView;
        public TextView dateView;

        public CardView cardView;

        public MessageViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            bodyView = itemView.findViewById(R.id.tv_body);
            cardView = itemView.findViewById(R.id.card_view);
            dateView = itemView.findViewById(R.id.tv_date);
        }

        public void bind(int position) {
            WordDetail message = messages.get(position);
            String title = message.getPartOfSpeech();
            titleView.setText(title);
            String content = message.getExample();
            // getExample must not be null here. An example of 200 characters shows its first 150
            // characters followed by " ...".
            if (content.length() >= 150) {
                content = content.substring(0, 150) + " ...";
            }
            bodyView.setText(content);
            dateView.setText(message.getCategory());
            // A missing level is treated as unread. Both branches set typeface and color
            // explicitly because recycled holders would otherwise keep the previous row's style.
            if (!message.hasLevel()) {
                titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
                titleView.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
                bodyView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
                bodyView.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
            } else {
                titleView.setTypeface(Typeface.create(titleView.getTypeface(), Typeface.NORMAL));
                titleView.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
                bodyView.setTypeface(titleView.getTypeface(), Typeface.NORMAL);
                bodyView.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
            }

            // The listener captures the position and entry as they were at this bind.
            cardView.setOnClickListener(view -> openMessage(position, message, view));
        }

        private void openMessage(int position, WordDetail message, View view) {
            // Reads the entry at the captured position from the list so the read check uses the
            // list's current object.
            WordDetail msg = messages.get(position);
            if (!msg.hasLevel()) {
                messages.set(position, msg);
                this.titleView.setTypeface(Typeface.create(this.titleView.getTypeface(), Typeface.NORMAL));
                this.titleView.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
                this.bodyView.setTypeface(this.titleView.getTypeface(), Typeface.NORMAL);
                this.bodyView.setTextColor(ContextCompat.getColor(context, R.color.text_secondary));
                // After the read mark is stored, the row is rebound so bind applies the style for
                // the entry's current state.
                DictionaryRepository.markAsRead(context, msg);
                MessageAdapter.this.notifyItemChanged(position);
            }

            Intent intent;
            // A null or empty synonyms value opens the detail screen for the entry; otherwise
            // synonyms and partOfSpeech are passed to WebViewActivity.createIntent.
            if (TextUtils.isEmpty(message.synonyms)) {
                intent = MessageDetailActivity.createIntent(context, message);
            } else {
                intent = WebViewActivity.createIntent(context, message.synonyms, message.partOfSpeech);
            }
            // context may not be an Activity, and Android refuses to start an activity from a
            // non-Activity context without this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
