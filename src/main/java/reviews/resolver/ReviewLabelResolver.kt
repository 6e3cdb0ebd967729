package reviews.resolver

import reviews.model.ReviewLabel

/**
 * ReviewLabelResolver is responsible for creating a [ReviewLabel].
 */
interface ReviewLabelResolver {
    /**
     * The resolve function takes a [String] as input and creates a [ReviewLabel].
     *
     * @param text The [String] to turn into a [ReviewLabel].
     */
    fun resolve(text: String): ReviewLabel
}
