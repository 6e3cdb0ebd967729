/*
 * Declares an empty class with no state, members or constructor parameters.
 */
package condition

class ConditionMapping
