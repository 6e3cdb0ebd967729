/*
 * Declares an empty class with no members, which CheckoutViewModel takes as a constructor
 * argument.
 */
package app.presentation.mapping

class CheckoutArgs
