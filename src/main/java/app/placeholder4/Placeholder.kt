/*
 * Declares an empty class with no properties, methods or state.
 */
package app.placeholder4

class Placeholder
