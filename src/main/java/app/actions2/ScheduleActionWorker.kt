/*
 * Hands one ActionMessage, as a one-element list, to the schedule call of the shared
 * ChatDependencies engine.
 */
package app.actions2

import dq.ActionMessage
import dq.ChatDependencies

internal class ScheduleActionWorker {
  public suspend operator fun invoke(actionMessage: ActionMessage) {
    ChatDependencies.shared().engine.schedule(listOf(actionMessage))
  }
}
