/*
 * Declares a class with no members, state or behaviour.
 */
package app.collection.presentation

internal class EmptyPresentationHolder
