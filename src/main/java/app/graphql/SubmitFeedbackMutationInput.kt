/*
 * Carries a feedback submission made of an optional comment, optional rating and tag lists, a
 * required referrer and a sentiment. equals, hashCode and toString walk the fields in the same
 * order, with fields placed second even though it is not a constructor parameter.
 */
package app.graphql

import app.analytics.core.ArgumentValue

class SubmitFeedbackMutationInput(
  val comment: ArgumentValue<String>,
  val ratings: ArgumentValue<List<SubmitFeedbackRatingMutationInput>>,
  val tags: ArgumentValue<List<SubmitFeedbackTagMutationInput>>,
  val referrer: String,
  val userSentiment: SubmitFeedbackUserSentimentType
) {
  /**
   * This field is always Absent and cannot be set, so it never makes two instances differ in
   * equals or hashCode.
   */
  val fields: ArgumentValue<List<SubmitFeedbackFieldMutationInput>> = ArgumentValue.Absent

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubmitFeedbackMutationInput) return false

    if (comment != other.comment) return false
    if (fields != other.fields) return false
    if (ratings != other.ratings) return false
    if (tags != other.tags) return false
    if (referrer != other.referrer) return false
    if (userSentiment != other.userSentiment) return false

    return true
  }

  /**
   * With two fields, h = comment.hashCode() and then h = 31*h + fields.hashCode(). Each later
   * field is folded in the same way, so reordering the fields changes the result.
   */
  override fun hashCode(): Int {
    var __result = comment.hashCode()
    __result = 31 * __result + fields.hashCode()
    __result = 31 * __result + ratings.hashCode()
    __result = 31 * __result + tags.hashCode()
    __result = 31 * __result + referrer.hashCode()
    __result = 31 * __result + userSentiment.hashCode()
    return __result
  }

  override fun toString(): String = "SubmitFeedbackMutationInput(" +
          "comment=${comment}, " +
          "fields=${fields}, " +
          "ratings=${ratings}, " +
          "tags=${tags}, " +
          "referrer=${referrer}, " +
          "userSentiment=${userSentiment}" +
          ")"
}
