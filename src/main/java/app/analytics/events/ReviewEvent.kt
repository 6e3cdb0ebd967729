/*
 * Models review-panel analytics events as a sealed Marker hierarchy and turns each into an
 * AnalyticsEvent through ReviewEventMapper. The mapper tests the event's class one subtype at a
 * time. It returns a built event for FilterReviews, ReadMore, SelectImage and Sort, and throws
 * NullPointerException for the other four. Every built event uses feature "review_panel" and is
 * marked not privacy-friendly.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ReviewEvent : Marker {

	data class AddToCart(
		val itemId: Int = 0,
		val orderType: String? = null
	) : ReviewEvent()

	data class FilterReviews(
		val filterName: String? = null,
		val filterValue: String? = null
	) : ReviewEvent()

	/**
	 * content defaults to "read_more" and the mapper forwards it unchanged, so ReadMore() sends
	 * content "read_more".
	 */
	data class ReadMore(
		val content: String = "read_more"
	) : ReviewEvent()

	data class SelectEnergyLabelInformation(
		val content: String? = null
	) : ReviewEvent()

	data class SelectImage(
		val index: Int = 0,
		val totalIndices: Int = 0,
		val title: String? = null
	) : ReviewEvent()

	data class SelectReviewTranslationToggle(
		val type: String? = null
	) : ReviewEvent()

	/**
	 * sortValue has no default and is non-null, so every Sort event carries a non-null sort_value.
	 */
	data class Sort(
		val sortValue: String
	) : ReviewEvent()

	data class ThumbsUpDown(
		val feedback: String? = null,
		val uniqueId: String? = null
	) : ReviewEvent()

	object ReviewEventMapper {

		/**
		 * Uses if-checks and safe casts instead of a when, so the compiler does not check that
		 * each subtype is handled. The subtypes are disjoint, so the order of the checks does not
		 * change the result.
		 */
		fun toAnalyticsEvent(event: ReviewEvent): AnalyticsEvent {
			if (event is AddToCart) {
				throw NullPointerException()
			}
			val filterReviews = event as? FilterReviews
			if (filterReviews != null) {
				val filterName = filterReviews.filterName
				val filterValue = filterReviews.filterValue
				// Only filter_name and filter_value come from the event; sub_feature,
				// is_recommended and number_of_items are always sent as null.
				return AnalyticsEvent(
					name = "select_filter",
					params = mapOf(
						"sub_feature" to null,
						"is_recommended" to null,
						"number_of_items" to null,
						"feature" to "review_panel",
						"filter_name" to filterName,
						"filter_value" to filterValue
					),
					isPrivacyFriendly = false
				)
			}
			val readMore = event as? ReadMore
			if (readMore != null) {
				val content = readMore.content
				return AnalyticsEvent(
					name = "select_more",
					params = mapOf(
						"sub_feature" to null,
						"feature" to "review_panel",
						"content" to content
					),
					isPrivacyFriendly = false
				)
			}
			if (event is SelectEnergyLabelInformation) {
				throw NullPointerException()
			}
			val selectImage = event as? SelectImage
			if (selectImage != null) {
				val index = selectImage.index
				val totalIndices = selectImage.totalIndices
				val title = selectImage.title
				// index and totalIndices are sent as Ints unchanged, with visual_type fixed to
				// "image". For example, SelectImage(2, 5, "x") gives index 2, total_indices 5 and
				// title "x".
				return AnalyticsEvent(
					name = "select_visual",
					params = mapOf(
						"visual_type" to "image",
						"sub_feature" to null,
						"feature" to "review_panel",
						"index" to index,
						"total_indices" to totalIndices,
						"title" to title
					),
					isPrivacyFriendly = false
				)
			}
			if (event is SelectReviewTranslationToggle) {
				throw NullPointerException()
			}
			val sort = event as? Sort
			if (sort != null) {
				val sortValue = sort.sortValue
				return AnalyticsEvent(
					name = "sort",
					params = mapOf(
						"sub_feature" to null,
						"feature" to "review_panel",
						"sort_value" to sortValue
					),
					isPrivacyFriendly = false
				)
			}
			if (event is ThumbsUpDown) {
				throw NullPointerException()
			}
			// All eight subtypes are tested above, so this is reached only if a subtype is added
			// without a matching check.
			throw NoWhenBranchMatchedException()
		}
	}
}
