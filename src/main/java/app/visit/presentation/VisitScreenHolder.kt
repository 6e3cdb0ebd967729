/*
 * Empty class with no members, injected but holding no state.
 */
package app.visit.presentation

class VisitScreenHolder()
