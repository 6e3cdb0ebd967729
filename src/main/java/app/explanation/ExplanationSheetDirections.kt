/*
 * Declares an empty internal class with no members or behaviour.
 */
package app.explanation

internal class ExplanationSheetDirections
