/*
 * Inflates the details layout, gives its DefinitionView one DictionaryParcel, and waits until
 * tv_details holds text. It then checks two things: the displayed text equals the definition
 * unchanged, and URLSpans cover only whole-word keyword matches. Each span points to
 * definition.html with the keyword as the w parameter.
 */
package com.fenlatec.medicaldictionary.views.customviews;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.fenlatec.medicaldictionary.R;
import com.fenlatec.medicaldictionary.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.dictionary.model.DictionaryParcel;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DefinitionViewTest {

    @Test
    public void keywordsBecomeLinksOnlyWhereTheyStandAsWholeWords() throws Exception {
        DefinitionView view = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.fragment_details, null).findViewById(R.id.definition_view);
        DictionaryParcel entry = new DictionaryParcel();
        entry.dictionaryId = 1;
        entry.word = "Chill";
        // Traced against the keywords: "Fever" matches "fever" in any case, but the link URL uses
        // the keyword's spelling. "feverish" is not linked, "cold" never occurs, and "pain" ends
        // the text so it is not linked. "Factor VIII (F8)" and "$5" are matched literally.
        entry.definition = "Chills come with Fever, or a feverish state; low Factor VIII (F8) levels; a $5 test."
                + "\nSee also: pain";
        entry.keywords = "fever,pain,cold,Factor VIII (F8),$5";
        view.setDefinition(entry);
        TextView details = view.findViewById(R.id.tv_details);
        // The spans are read only after the text is non-empty.
        TestSupport.waitFor(() -> details.getText().length() > 0);

        Spanned text = (Spanned) details.getText();
        assertEquals(entry.definition, text.toString());
        List<String> links = new ArrayList<>();
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            // Each link is recorded as its covered text, then " -> ", then its URL. One list
            // comparison therefore checks span bounds, URLs and order together.
            links.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)) + " -> " + span.getURL());
        }
        // "feverish" is not linked; a keyword at the very end has no character after it to match.
        // Keywords with regex symbols are linked as written.
        assertEquals(List.of("Fever -> file:///android_asset/definition.html?w=fever",
                "Factor VIII (F8) -> file:///android_asset/definition.html?w=Factor VIII (F8)",
                "$5 -> file:///android_asset/definition.html?w=$5"), links);
    }
}
