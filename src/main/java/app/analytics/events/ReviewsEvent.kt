/*
 * Models review interactions and maps each one to an AnalyticsEvent whose feature is always
 * "reviews" and whose Boolean argument is false. The companion mapper is a single exhaustive when
 * over the sealed subclasses and holds no state. Two events send Int values (positions and an item
 * id) alongside strings in the same params map.
 */
package app.analytics.events

import shop.marker.Marker

@Suppress("ConstructorParameterNaming")
sealed class ReviewsEvent : Marker {
    data class WriteReview(val subFeature: String?) : ReviewsEvent()

    data class ReadMore(val content: String?) : ReviewsEvent()

    /**
     * content defaults to "read_all", so ReadAllReviews() sends content=read_all together with
     * sub_feature "below_element".
     */
    data class ReadAllReviews(
        val content: String = "read_all"
    ) : ReviewsEvent()

    /**
     * index and totalIndices are required, while title defaults to null.
     */
    data class SelectReviewImage(
        val index: Int,
        val totalIndices: Int,
        val title: String? = null
    ) : ReviewsEvent()

    /**
     * itemId is an Int and is sent as an Int under item_id.
     */
    data class ClickReviewStarsWithinElement(
        val itemId: Int
    ) : ReviewsEvent()

    companion object ReviewsEventMapper {

        fun toAnalyticsEvent(event: ReviewsEvent): AnalyticsEvent = when (event) {
            is WriteReview -> {
                // sub_feature is sent as an explicit null key.
                AnalyticsEvent(
                    name = "write_review",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "reviews"
                    ),
                    false
                )
            }

            is ReadMore -> {
                AnalyticsEvent(
                    name = "select_more",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "reviews",
                        "content" to event.content,
                    ),
                    false
                )
            }

            is ReadAllReviews -> {
                // The only review branch with a non-null sub_feature.
                AnalyticsEvent(
                    name = "select_all",
                    params = mapOf(
                        "sub_feature" to "below_element",
                        "feature" to "reviews",
                        "content" to event.content,
                    ),
                    false
                )
            }

            is SelectReviewImage -> {
                // The only review event with a visual_type key, fixed to "image". Example:
                // SelectReviewImage(0, 4) sends index=0, total_indices=4 and title=null.
                AnalyticsEvent(
                    name = "select_visual",
                    params = mapOf(
                        "visual_type" to "image",
                        "sub_feature" to null,
                        "feature" to "reviews",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "title" to event.title
                    ),
                    false
                )
            }

            is ClickReviewStarsWithinElement -> {
                AnalyticsEvent(
                    name = "read_reviews",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "reviews",
                        "item_id" to event.itemId
                    ),
                    false
                )
            }
        }
    }
}
