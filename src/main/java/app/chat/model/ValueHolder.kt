/*
 * Wraps a Tracker; the chat view model reports analytics events through its payload.
 */
package app.chat.model

import app.analytics6.Tracker

class ValueHolder(
    val payload: Tracker,
)
