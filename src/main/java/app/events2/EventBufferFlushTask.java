/*
 * Runs a deferred check on one event id against EventBuffer's shared static state. If the id is
 * already flushed, nothing happens. If it is still pending, the task either puts its processed
 * events back at the front of the pending list or, once the retry count has reached five, clears
 * all pending events.
 */
package app.events2;

import kotlin.collections.CollectionsKt;

import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EventBufferFlushTask  implements Runnable {

    public final Integer eventId;
    public final List processedEvents;

    public EventBufferFlushTask(Integer eventId, List processedEvents) {
        this.eventId = eventId;
        this.processedEvents = processedEvents;
    }

    @Override
    public final void run() {
        List events = processedEvents;
        Intrinsics.checkNotNullParameter(events, "$processedEvents");
        HashSet flushedSet = EventBuffer.flushedIds;
        Integer id = eventId;
        if (!CollectionsKt.contains(flushedSet, id)) {
            boolean isPending = CollectionsKt.contains(EventBuffer.pendingIds, id);
            if (isPending) {
                int maxRetry = EventBuffer.flushCount;
                // flushCount is shared by all tasks. With flushCount 4, the events are re-added
                // and the count becomes 5. The next pending run then clears the list and resets
                // the count to 0.
                if (maxRetry >= 5) {
                    List clearedEvents = EventBuffer.pendingEvents();
                    clearedEvents.clear();
                    EventBuffer.flushCount = 0;
                } else {
                    List combined = EventBuffer.pendingEvents();
                    // Inserting at index 0 keeps these events ahead of any added later.
                    combined.addAll(0, events);
                    EventBuffer.flushCount = maxRetry + 1;
                }
            }
        }
    }
}
