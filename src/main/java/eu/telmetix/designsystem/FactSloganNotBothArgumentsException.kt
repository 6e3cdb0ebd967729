/*
 * Argument error with a fixed message, for when a fact and a slogan are not both given.
 */
package eu.telmetix.designsystem

class FactSloganNotBothArgumentsException : IllegalArgumentException("You should have a fact and a slogan.")
