/*
 * Schedules one ActionMessage on the shared ChatDependencies engine by wrapping it in a one-item
 * list.
 */
package app.actions2

import dq.ActionMessage
import dq.ChatDependencies

internal class LandingPageRefresher {
  public suspend operator fun invoke(actionMessage: ActionMessage) {
    ChatDependencies.shared().engine.schedule(listOf(actionMessage))
  }
}
