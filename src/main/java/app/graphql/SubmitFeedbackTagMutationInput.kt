/*
 * Holds one feedback tag as a name and value pair of strings.
 */
package app.graphql

data class SubmitFeedbackTagMutationInput(
  val name: String,
  val value: String,
)
