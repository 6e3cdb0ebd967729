/*
 * Declares an empty class with no state or behaviour.
 */
package app.checkbox.misc

class EmptyMarker
