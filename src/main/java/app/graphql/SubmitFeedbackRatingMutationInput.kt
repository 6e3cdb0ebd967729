/*
 * Holds one rating as a selected value out of a maximum, and compares ratings by those two
 * integers only.
 */
package app.graphql

class SubmitFeedbackRatingMutationInput(
  val maximum: Int,
  val selected: Int
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubmitFeedbackRatingMutationInput) return false
    if (maximum != other.maximum) return false
    if (selected != other.selected) return false

    return true
  }

  override fun hashCode(): Int {
    // the fixed name "rating" is part of the hash
    var __result = "rating".hashCode()
    // With maximum 5 and selected 4, the hash is 31*(31*h+5)+4, where h is the hash of "rating".
    // Int overflow wraps silently.
    __result = 31 * __result + maximum
    __result = 31 * __result + selected
    return __result
  }

  override fun toString(): String = "SubmitFeedbackRatingMutationInput(" +
          "name=rating, " +
          "maximum=${maximum}, " +
          "selected=${selected}" +
          ")"
}
