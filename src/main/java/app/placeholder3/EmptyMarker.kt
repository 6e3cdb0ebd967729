/*
 * Declares a class with no members, state or behaviour.
 */
package app.placeholder3

internal class EmptyMarker
