/*
 * Compares the previous and current semantics snapshots held by an ArPhotoViewAction and queues
 * content capture events for the difference. Inside a trace section it records a VIEW_DISAPPEAR
 * event for each previous node id missing from the current nodes. It then sends appear events from
 * the current semantics root against the previous root and checks property changes. Last, it
 * refreshes the stored copy and clears the invalidated flag. Nothing runs while capture is
 * disabled.
 */
package app.interop;

import android.os.Trace;

import base.Empty;

import collection.IntSparseSet;

public final class ContentCaptureChangeChecker implements Runnable {
    public final ArPhotoViewAction manager;

    public ContentCaptureChangeChecker(ArPhotoViewAction manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        ArPhotoViewAction captureManager = this.manager;
        // Returning before beginSection keeps trace sections balanced, since the matching
        // endSection sits in the outer finally.
        if (!captureManager.isEnabled()) {
            return;
        }

        android.os.Trace.beginSection("ContentCapture:changeChecker");
        try {
            captureManager.view.b(true);
            IntSparseSet previousNodes = captureManager.previousSemanticsNodes;
            int[] elements = previousNodes.elements;
            long[] metadata = previousNodes.metadata;
            // With a metadata array of length 1, lastGroup is -1 and the scan is skipped entirely.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // Groups in which every slot is empty or deleted are skipped
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // The last group may hold fewer than eight slots
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        // Worked through: while group is below lastGroup, group minus lastGroup is
                        // negative, its complement has a clear sign bit, and slotCount is 8. For
                        // the last group, ~0 is -1, the shift gives 1, slotCount is 7, and the
                        // loop then breaks.
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A control byte below 0x80 marks a filled slot
                            if ((0xffL & word) < 128L) {
                                int id = elements[(group << 3) + slot];
                                if (!captureManager.getCurrentSemanticsNodes().contains(id)) {
                                    captureManager.bufferedEvents.add(new ContentCaptureEvent(id, captureManager.currentTimestamp, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                    // A bounds update signal goes out for each disappeared node,
                                    // alongside its buffered event.
                                    captureManager.boundsUpdateChannel.trySend(Empty.INSTANCE);
                                }
                            }
                            // Shifting brings the next slot's control byte into the low eight bits
                            // tested above.
                            word >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            android.os.Trace.beginSection("ContentCapture:sendAppearEvents");
            try {
                captureManager.sendAppearEvents(captureManager.view.getSemanticsOwner().a(), captureManager.previousSemanticsRoot);
                Empty result = Empty.INSTANCE;
            } finally {
                android.os.Trace.endSection();
            }

            captureManager.checkForPropertyChanges(captureManager.getCurrentSemanticsNodes());

            // Refreshed only after every step that reads previousSemanticsNodes or
            // previousSemanticsRoot, so those comparisons still see the old snapshot.
            captureManager.updateSemanticsCopy();
            captureManager.currentSemanticsNodesInvalidated = false;
        } finally {
            android.os.Trace.endSection();
        }
    }
}
