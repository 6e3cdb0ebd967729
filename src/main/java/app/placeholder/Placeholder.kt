/*
 * Declares an empty internal class with no members, state or behavior.
 */
package app.placeholder

internal class Placeholder
