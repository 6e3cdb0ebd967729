/*
 * Action that loads the first reason level, from storage or by fetching.
 */
package app.telmelor

object LoadSolroVex : VisitReasonAction
