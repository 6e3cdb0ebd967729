/*
 * Sealed event family with one data-free member, Default.
 */
package app.analytics.events

import app.analytics.events.BaseEvent

sealed class PrimaryEvent : BaseEvent {
  class Default : PrimaryEvent()
}
