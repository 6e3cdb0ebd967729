/*
 * Lets code importing eventtracking.EventsTracker use SaveUserPropertyHandler.
 */
package eventtracking

typealias EventsTracker = app.userproperty.handlers.SaveUserPropertyHandler
