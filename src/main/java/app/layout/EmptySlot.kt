/*
 * Marker class with no members of its own, implementing ResultKt.
 */
package app.layout

class EmptySlot : ResultKt
