/*
 * Action that recomputes back icon visibility and turns off the loading flag.
 */
package app.telmelor

object StateUpdated : VisitReasonAction
