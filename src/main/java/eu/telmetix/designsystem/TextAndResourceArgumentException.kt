/*
 * Thrown by ButtonAtom.bind when a model sets both a literal text and a string resource.
 */
package eu.telmetix.designsystem

class TextAndResourceArgumentException :
    IllegalArgumentException("You should fill either 'text' or 'textRes', not both.")
