/*
 * Receives bus events and, when the event payload's name is not null, wraps that name in a
 * Signal.Link and offers it to the waiter passed at construction.
 */
package app.analytics4;

import app.waiters.Waiter;

import eventbus.Event;
import eventbus.EventListener;

public final class LoggingEventHandler implements EventListener {
   public final Waiter eventSink;

   public LoggingEventHandler(final Waiter eventSink) {
      this.eventSink = eventSink;
   }

   @Override
   public final void onEvent(final Event e) {
      final var app = e.payload.getName();
      if (app != null) {
        final var adapter = new Signal.Link(app);
        eventSink.offer(adapter);
      }
   }
}
