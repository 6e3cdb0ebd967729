package app.textselection;

import android.view.textclassifier.TextClassification;

public final class TextClassificationRequests {
    /**
     * The start and end values give the classified range within text, as the framework builder
     * takes them.
     */
    public static TextClassification.Request.Builder newRequestBuilder(CharSequence text, int start, int end) {
        return new TextClassification.Request.Builder(text, start, end);
    }
}
