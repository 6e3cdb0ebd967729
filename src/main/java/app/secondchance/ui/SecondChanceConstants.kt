/*
 * Declares an empty class with no members or behaviour.
 */
package app.secondchance.ui

class SecondChanceConstants
