/*
 * Stands in for the shop's customer feedback service on its GraphQL server: the feedback that the
 * app sends (a comment, ratings or tags, under the referrer of the place it was given) is kept, in
 * the order received, in the table "feedback"; feedback with neither a comment nor a rating is
 * refused with an error, as is one without a referrer.
 */
package shopserver.areas

import shopserver.Area
import shopserver.GraphQLError
import shopserver.Routes

object Feedback : Area() {

    override fun Routes.install() {
        mutation("submitFeedback") {
            val input = args["input"] as? Map<*, *> ?: throw GraphQLError("Variable 'input' is required.")
            val comment = (input["comment"] as? String)?.trim().orEmpty()
            val ratings = input["ratings"] as? List<*>
            if (comment.isEmpty() && ratings.isNullOrEmpty()) throw GraphQLError("Feedback needs a comment or a rating.")
            val referrer = (input["referrer"] as? String)?.takeIf { it.isNotBlank() } ?: throw GraphQLError("Feedback needs a referrer.")
            val kept = mutableMapOf<String, Any?>(
                "__typename" to "SubmitFeedbackResult",
                "id" to "feedback-${data.table("feedback").size + 1}",
                "comment" to comment,
                "ratings" to ratings,
                "tags" to input["tags"],
                "referrer" to referrer,
                "userSentiment" to input["userSentiment"],
                "customerId" to data.customer(request)?.get("id"),
            )
            data.table("feedback").add(kept)
            kept
        }
    }
}
