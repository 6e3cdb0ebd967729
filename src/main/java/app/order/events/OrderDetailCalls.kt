/*
 * Each member forwards to a single member of its receiver under another name, passing its
 * arguments unchanged and adding no logic of its own.
 */
package app.order.events

import app.analytics6.Tracker
import app.auth.ConditionCheck
import app.notifications.preferences.NotificationPreferences
import eu.telmetix.shop.common.Result
import logging.Logger
import shop.marker.Marker

// The members that OrderDetailViewModel calls by the names of its own version.

/** Whether the session is signed in. */
val ConditionCheck.isEnabled: Boolean get() = isEnabled()

val <T> Result.Success<T>.data: T get() = value

/**
 * Only the first of the failure's errors is returned; with an empty list, first() throws
 * NoSuchElementException.
 */
val Result.Failure.error: Throwable get() = errors.first()

fun Logger.logWarning(message: String, throwable: Throwable, customData: Map<String, String>) =
    exception(message, throwable, customData)

fun Logger.logInfo(message: String, customData: Map<String, String>) = info(message, customData)

fun Tracker.trackEventWithProperties(event: Marker) = trackEvent(event)

fun NotificationPreferences.enableCategory(category: NotificationPreferences.PushCategory) = addCategory(category)

fun NotificationPreferences.disableCategory(category: NotificationPreferences.PushCategory) = removeCategory(category)
