/*
 * An event object the visit reason view model answers by loading the reasons.
 */
package app.di9

object ScreenDismissed : VisitReasonEvent
