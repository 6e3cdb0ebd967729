/*
 * Defines an input type with no state, so every instance equals every other one. hashCode uses the
 * class object's hash, and toString always prints name and value as null.
 */
package app.graphql

class SubmitFeedbackFieldMutationInput {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubmitFeedbackFieldMutationInput) return false

    return true
  }

  override fun hashCode(): Int {
    return SubmitFeedbackFieldMutationInput::class.hashCode()
  }

  override fun toString(): String = "SubmitFeedbackFieldMutationInput(name=null, value=null)"
}
