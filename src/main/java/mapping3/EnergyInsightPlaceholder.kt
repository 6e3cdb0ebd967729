/*
 * Declares a class with no members, constructor parameters, state or logic.
 */
package mapping3

class EnergyInsightPlaceholder
