/*
 * Offers a selection strategy that keeps the raw offsets unchanged, plus a four-string
 * concatenation helper.
 */
package app.textselection;

public final class SelectionStateResolver implements SelectionStrategy {
    public static String concat(String str, String str2, String str3, String str4) {
        // Appends in argument order. A null first argument makes the StringBuilder constructor
        // throw, while null later arguments are appended as "null".
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    @Override
    public SelectionResult adjust(StateInitializer selectionRequest) {
        ArticleFragment info = selectionRequest.info;
        // No snapping happens here: both anchors come straight from the raw start and end offsets,
        // and crossed is true only for the CROSSED status.
        return new SelectionResult(info.anchorForOffset(info.rawStartOffset), info.anchorForOffset(info.rawEndOffset), selectionRequest.getCrossStatus() == ValueChangeCallback.CROSSED);
    }
}
