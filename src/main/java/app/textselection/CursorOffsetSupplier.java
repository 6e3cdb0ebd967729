/*
 * Computes the anchor that one selection handle snaps to, based on the word around a text offset.
 * The word is limited to the line the cursor is on. The word's packed boundary is unpacked into
 * start and end, and each end is pulled back onto the current line if it has spilled onto another
 * one. The current line is read lazily from the captured Lazy, so it is computed at most once per
 * Lazy. Which word edge becomes the anchor depends on whether the start handle is moving and
 * whether the handles have crossed.
 */
package app.textselection;

import app.textlayout.LayoutConstants;
import app.textlayout.LayoutResult;
import app.textlayout.LineLayout;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class CursorOffsetSupplier implements Function0 {
    public final ArticleFragment owner;
    public final int start;
    public final int end;
    public final StateInitializer request;
    public final Object cursorState;

    public CursorOffsetSupplier(ArticleFragment articleFragment, int i, int i2, StateInitializer request, Lazy lazy) {
        this.owner = articleFragment;
        this.start = i;
        this.end = i2;
        this.request = request;
        this.cursorState = lazy;
    }

    @Override
    public final Object invoke() {
        int currentLine = ((Number) ((Lazy) this.cursorState).getValue()).intValue();
        StateInitializer request = this.request;
        boolean isStartHandle = request.isStartHandle;
        boolean crossed = request.getCrossStatus() == ValueChangeCallback.CROSSED;
        ArticleFragment owner = this.owner;
        LayoutResult layout = owner.textLayoutResult;
        int start = this.start;
        long wordBoundary = layout.getWordBoundary(start);
        LayoutResult layout2 = owner.textLayoutResult;
        LineLayout lineLayout = layout2.lineLayout;
        int defaultValue = LayoutConstants.DEFAULT;
        // The boundary packs the word start in the high 32 bits and the word end in the low 32
        // bits. For a word spanning 4 to 9, the value is (4L << 32) | 9.
        int wordStart = (int) (wordBoundary >> 32);
        int startLine = lineLayout.getLineForOffset(wordStart);
        int lineCount = lineLayout.lineCount;
        // Keep the word bounds on the current line.
        if (startLine != currentLine) {
            // A line index at or past lineCount falls back to the last line, so getLineStart is
            // never asked for a line that does not exist.
            if (currentLine >= lineCount) {
                wordStart = layout2.getLineStart(lineCount - 1);
            } else {
                wordStart = layout2.getLineStart(currentLine);
            }
        }
        int wordEnd = (int) (wordBoundary & 0xffffffffL);
        if (lineLayout.getLineForOffset(wordEnd) != currentLine) {
            if (currentLine >= lineCount) {
                wordEnd = lineLayout.getLineEnd(lineCount - 1, false);
            } else {
                wordEnd = lineLayout.getLineEnd(currentLine, false);
            }
        }
        int end = this.end;
        // If one word edge coincides with the opposite end of the selection, the other edge is
        // used, so the selection is never collapsed to nothing.
        if (wordStart == end) {
            return owner.anchorForOffset(wordEnd);
        }
        if (wordEnd == end) {
            return owner.anchorForOffset(wordStart);
        }
        // Example with wordStart 4, wordEnd 9 and start 6, not crossed. The start handle tests 6 >
        // 9, which is false, so it snaps to 4. The end handle tests 6 >= 4, which is true, so it
        // snaps to 9.
        return owner.anchorForOffset((isStartHandle ^ crossed ? start > wordEnd : start >= wordStart) ? wordEnd : wordStart);
    }
}
