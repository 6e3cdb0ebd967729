/*
 * Implements three unrelated callbacks on one object. As a selection strategy it moves only the
 * dragged handle of an existing selection, then widens a selection that would cover no characters
 * so it spans one grapheme. As a byte transformer it encodes a session event to JSON in UTF-8 and
 * logs its type. As an insets listener it copies the top and bottom insets into the view's
 * vertical padding.
 */
package app.textselection;

import android.util.Log;
import android.view.View;

import app.insets.Insets;
import app.insets.InsetsListener;
import app.insets.InsetsSnapshot;
import app.sessions.SessionEvent;
import app.sessions.SessionJson;
import app.comparison.GraphemeBoundaries;
import app.transform.ByteTransformer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class SessionPaddingHandler implements SelectionStrategy, ByteTransformer, InsetsListener {
    @Override
    public SelectionResult adjust(StateInitializer selectionRequest) {
        ArticleFragment articleFragment = selectionRequest.info;
        SelectionResult previous = selectionRequest.previousSelection;
        if (previous == null) {
            // With no previous selection there is no handle to move, so the selection is built
            // fresh from word boundaries.
            return SelectionHelper.adjustToBoundaries(selectionRequest, SelectionStrategy.Companion.WordBoundary.INSTANCE);
        }
        SelectionResult.Anchor moved = previous.end;
        SelectionResult.Anchor newStart = previous.start;
        SelectionResult.Anchor updated;
        SelectionResult.Anchor newEnd;
        // For the start handle the variables are swapped, so that afterwards moved holds the
        // dragged handle's old anchor and newStart/newEnd hold the updated pair. For the end
        // handle, moved already holds the old end.
        if (selectionRequest.isStartHandle) {
            updated = SelectionHelper.updateAnchor(selectionRequest, articleFragment, newStart);
            newEnd = moved;
            moved = newStart;
            newStart = updated;
        } else {
            updated = SelectionHelper.updateAnchor(selectionRequest, articleFragment, moved);
            newEnd = updated;
        }
        // If the dragged anchor did not change, the previous selection object is returned as is.
        // This skips the crossed recomputation and the empty-selection widening below.
        if (Intrinsics.areEqual(updated, moved)) {
            return previous;
        }
        boolean z3 = selectionRequest.getCrossStatus() == ValueChangeCallback.CROSSED
                || selectionRequest.getCrossStatus() == ValueChangeCallback.COLLAPSED && newStart.offset > newEnd.offset;
        SelectionResult selection = new SelectionResult(newStart, newEnd, z3);
        SelectionResult original = selectionRequest.previousSelection;
        ArticleFragment current = selectionRequest.info;
        boolean isStartHandle = selectionRequest.isStartHandle;
        boolean z2 = false;
        SelectionResult.Anchor start = selection.start;
        long startId = start.selectableId;
        SelectionResult.Anchor end = selection.end;
        int i;
        // Decide whether the selection is collapsed and needs to cover at least one character.
        if (startId == end.selectableId) {
            // Within one selectable, equal offsets mean the selection covers nothing.
            if (start.offset == end.offset) {
                i = 1;
            } else {
                i = 0;
            }
        } else {
            boolean crossed = selection.handlesCrossed;
            // Across two selectables, the selection is also treated as empty when one anchor sits
            // at offset 0 and the other at the current text's length. The anchor checked for
            // offset 0 is the start when crossed and the end otherwise.
            if ((crossed ? start : end).offset == 0) {
                SelectionResult.Anchor other = crossed ? end : start;
                if (current.textLayoutResult.input.annotatedText.text.length() == other.offset) {
                    new Ref.BooleanRef().element = true;
                    i = 1;
                } else {
                    i = 0;
                }
            } else {
                i = 0;
            }
        }
        if (i != 0) {
            String originalText = current.textLayoutResult.input.annotatedText.text;
            // Widening happens only when a previous selection exists and the text is non-empty.
            // Otherwise the empty selection is returned unchanged.
            if (original != null && originalText.length() != 0) {
                String text = current.textLayoutResult.input.annotatedText.text;
                int offset = current.rawStartOffset;
                int length = text.length();
                // At offset 0 the dragged anchor moves to the next grapheme boundary. Example:
                // text "abc", end handle, so the end anchor goes to 1 and the selection covers "a"
                // uncrossed. The start handle moving to 1 makes it crossed.
                if (offset == 0) {
                    int endOffset = GraphemeBoundaries.following(0, text);
                    if (isStartHandle) {
                        selection = SelectionResult.copy(selection, SelectionHelper.anchorWithOffset(selection.start, current, endOffset), null, true, 2);
                    } else {
                        selection = SelectionResult.copy(selection, null, SelectionHelper.anchorWithOffset(selection.end, current, endOffset), false, 1);
                    }
                } else if (offset == length) {
                    // At the end of the text the anchor moves back one grapheme instead. Crossed
                    // is set the other way round from the offset-0 case, so the start handle stays
                    // uncrossed.
                    int endOffset = GraphemeBoundaries.preceding(length, text);
                    if (isStartHandle) {
                        selection = SelectionResult.copy(selection, SelectionHelper.anchorWithOffset(selection.start, current, endOffset), null, false, 2);
                    } else {
                        selection = SelectionResult.copy(selection, null, SelectionHelper.anchorWithOffset(selection.end, current, endOffset), true, 1);
                    }
                } else {
                    if (original != null && original.handlesCrossed) {
                        z2 = true;
                    }
                    int endOffset;
                    // In the middle of the text, the direction depends on the start handle XOR
                    // whether the previous selection was crossed. When that is true the anchor
                    // moves back one grapheme, otherwise forward one, and the previous crossed
                    // flag is kept.
                    if (isStartHandle ^ z2) {
                        endOffset = GraphemeBoundaries.preceding(offset, text);
                    } else {
                        endOffset = GraphemeBoundaries.following(offset, text);
                    }
                    if (isStartHandle) {
                        selection = SelectionResult.copy(selection, SelectionHelper.anchorWithOffset(selection.start, current, endOffset), null, z2, 2);
                    } else {
                        selection = SelectionResult.copy(selection, null, SelectionHelper.anchorWithOffset(selection.end, current, endOffset), z2, 1);
                    }
                }
            }
        }
        return selection;
    }

    @Override
    public Object apply(Object obj) {
        SessionEvent event = (SessionEvent) obj;
        String str = SessionJson.encoder.encode(event);
        Log.d("FirebaseSessions", "Session Event Type: " + event.eventType.name());
        Charset UTF_8 = StandardCharsets.UTF_8;
        // The returned bytes are the JSON text encoded as UTF-8. The debug log line carries only
        // the event type name, not the payload.
        byte[] result = str.getBytes(UTF_8);
        return result;
    }

    @Override
    public InsetsSnapshot onApplyInsets(View v, InsetsSnapshot wInsets) {
        // Apply the top and bottom insets as vertical padding.
        Insets insets = wInsets.impl.getInsets(519);
        int paddingTop = insets.top;
        int paddingBottom = insets.bottom;
        // Left and right padding keep their current values. The insets snapshot is returned
        // exactly as received.
        v.setPadding(v.getPaddingLeft(), paddingTop, v.getPaddingRight(), paddingBottom);
        return wInsets;
    }
}
