/*
 * Declares an empty class with no members, state or behaviour.
 */
package misc

class EmptyPlaceholder
