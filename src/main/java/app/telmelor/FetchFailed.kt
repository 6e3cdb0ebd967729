/*
 * Action sent when fetching reasons fails; the view model answers with ToHome.
 */
package app.telmelor

object FetchFailed : VisitReasonAction
