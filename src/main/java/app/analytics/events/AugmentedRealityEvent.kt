/*
 * Models the user actions of the augmented reality feature as a sealed hierarchy of markers and
 * turns each one into an AnalyticsEvent. A sender builds one of the subtypes, taking wire values
 * from the nested enums, and AugmentedRealityEventMapper.toAnalyticsEvent reads its fields into an
 * event name and a params map. Every mapped event carries feature "augmented_reality", and
 * subtypes without a sub-feature field get a fixed sub_feature string. No state is kept, so events
 * can be mapped in any order.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Being sealed, the subtypes declared here are the only ones, which lets the mapper's when cover
 * them all without an else; data-less events are objects, so the same instance is mapped each
 * time.
 */
sealed class AugmentedRealityEvent : Marker {

    /** User starts the AR function */
    data class ShowAugmentedRealityPage(
        val subFeature: SubFeatureToShow,
    ) : AugmentedRealityEvent()

    /** Camera Access or question/popup for starting AR valued */
    data class SelectAnswerForStartQuestions(
        val question: QuestionType,
        val answer: AnswerType,
        val subFeature: StartSubFeature,
    ) : AugmentedRealityEvent()

    /** User clicks on 'change size of object (TV) through the popover */
    data class ChangeSizeObject(
        val answer: String,
    ) : AugmentedRealityEvent()

    /** User scans in AR Bottom Drawer */
    object SelectDirection : AugmentedRealityEvent()

    /** User reads explanation */
    object ReadExplanation : AugmentedRealityEvent()

    /** User hangs or places object */
    data class PlaceObject(
        val itemIds: String,
    ) : AugmentedRealityEvent()

    /** User adds object to wishlist */
    data class AddItemToWishlist(
        val itemId: Int,
    ) : AugmentedRealityEvent()

    /** User clicks 'take/save/share this picture button' */
    data class TakeSaveSharePicture(
        val content: PictureContent,
    ) : AugmentedRealityEvent()

    /** Camera Access confirmation */
    data class ClickOnCameraAccessButton(
        val status: ConfirmStatus,
    ) : AugmentedRealityEvent()

    /** User closes the AR feature */
    data class CloseAugmentedRealityFeature(
        val subFeature: SubFeatureToClose,
    ) : AugmentedRealityEvent()

    /**
     * The value string is what the mapper writes as sub_feature for ShowAugmentedRealityPage;
     * SubFeatureToClose holds the same three strings for the close event.
     */
    enum class SubFeatureToShow(val value: String) {
        CAMERA_ACCESS("camera_access"),
        HANG_OR_PLACE("hang_or_place"),
        SCANNING("scanning"),
    }

    /**
     * Written as the question param; the mapper copies it next to the answer without checking that
     * the pair fits, so ALLOW_CAMERA_ACCESS with HANG is passed on as is.
     */
    enum class QuestionType(val value: String) {
        HANG_OR_PLACE("hang_or_place"),
        ALLOW_CAMERA_ACCESS("allow_camera_access"),
    }

    /**
     * One enum serves both questions: HANG and PLACE read as answers to hang_or_place and ALLOWED
     * and DENIED to allow_camera_access, but nothing in the type ties an answer to its question.
     */
    enum class AnswerType(val value: String) {
        HANG("hang"),
        PLACE("place"),
        ALLOWED("allowed"),
        DENIED("denied"),
    }

    /**
     * Sub_feature of a start answer; for example ALLOW_CAMERA_ACCESS, ALLOWED and CAMERA_ACCESS
     * map to select_answer with question "allow_camera_access", answer "allowed" and sub_feature
     * "camera_access".
     */
    enum class StartSubFeature(val value: String) {
        HANG_OR_PLACE("hang_or_place"),
        CAMERA_ACCESS("camera_access"),
    }

    /**
     * Tells which of the three picture buttons was pressed; all of them share the event name
     * select_content and differ only in the content param.
     */
    enum class PictureContent(val value: String) {
        TAKE_PICTURE("take_picture"),
        SHARE_PICTURE("share_picture"),
        SAVE_PICTURE("save_picture"),
    }

    /**
     * This nested enum is the ConfirmStatus that ClickOnCameraAccessButton refers to; its value
     * becomes the status param of the confirm event, whose sub_feature is always camera_access.
     */
    enum class ConfirmStatus(val value: String) {
        SUCCESS("success"),
        FAILURE("failure"),
        NO_DELIVERY("no_delivery"),
    }

    /**
     * Written as sub_feature of the close event; a separate type from SubFeatureToShow, so a value
     * of one cannot be passed where the other is expected, though the strings match.
     */
    enum class SubFeatureToClose(val value: String) {
        CAMERA_ACCESS("camera_access"),
        HANG_OR_PLACE("hang_or_place"),
        SCANNING("scanning"),
    }

    /** Maps an augmented reality event to its analytics event. */
    object AugmentedRealityEventMapper {
        /**
         * ChangeSizeObject reuses select_answer with question and sub_feature fixed to
         * size_of_television and its free answer string, and SelectDirection always reports
         * direction previous with null index, total_indices, visible_items and visible_indices.
         * Only PlaceObject and TakeSaveSharePicture pass isPrivacyFriendly false and
         * AddItemToWishlist passes true; the other branches leave it to the AnalyticsEvent
         * default.
         */
        fun toAnalyticsEvent(
            event: AugmentedRealityEvent,
        ): AnalyticsEvent {
            // The when is an expression over the sealed class with no else, so adding a subtype
            // without a branch stops compilation instead of failing at run time.
            return when (event) {
                is AugmentedRealityEvent.ShowAugmentedRealityPage ->
                    AnalyticsEvent(
                        name = "show_content",
                        params = mapOf(
                            "feature" to "augmented_reality",
                            "sub_feature" to event.subFeature.value,
                        )
                    )

                is AugmentedRealityEvent.SelectAnswerForStartQuestions ->
                    AnalyticsEvent(
                        name = "select_answer",
                        params = mapOf(
                            "feature" to "augmented_reality",
                            "question" to event.question.value,
                            "answer" to event.answer.value,
                            "sub_feature" to event.subFeature.value,
                        )
                    )

                is AugmentedRealityEvent.ChangeSizeObject ->
                    AnalyticsEvent(
                        name = "select_answer",
                        params = mapOf(
                            "question" to "size_of_television",
                            "sub_feature" to "size_of_television",
                            "feature" to "augmented_reality",
                            "answer" to event.answer,
                        )
                    )

                is AugmentedRealityEvent.SelectDirection -> AnalyticsEvent(
                    name = "select_direction",
                    params = mapOf(
                        "direction" to "previous",
                        "sub_feature" to "scanning",
                        "index" to null,
                        "total_indices" to null,
                        "visible_items" to null,
                        "visible_indices" to null,
                        "feature" to "augmented_reality",
                    )
                )

                is AugmentedRealityEvent.ReadExplanation ->
                    AnalyticsEvent(
                        name = "read_explanation",
                        params = mapOf(
                            "subject_type" to "label",
                            "subject_id" to "explanation_video",
                            "sub_feature" to "scanning",
                            "feature" to "augmented_reality",
                        )
                    )

                is AugmentedRealityEvent.PlaceObject ->
                    AnalyticsEvent(
                        name = "end_feature",
                        params = mapOf(
                            "sub_feature" to "scanning",
                            "feature" to "augmented_reality",
                            "item_ids" to event.itemIds,
                        ),
                        isPrivacyFriendly = false
                    )

                is AugmentedRealityEvent.AddItemToWishlist ->
                    AnalyticsEvent(
                        name = "add_to_wishlist",
                        params = mapOf(
                            "sub_feature" to "scanning",
                            "feature" to "augmented_reality",
                            "item_id" to event.itemId,
                        ),
                        isPrivacyFriendly = true
                    )

                is AugmentedRealityEvent.TakeSaveSharePicture ->
                    AnalyticsEvent(
                        name = "select_content",
                        params = mapOf(
                            "sub_feature" to "scanning",
                            "feature" to "augmented_reality",
                            "content" to event.content.value,
                        ),
                        isPrivacyFriendly = false
                    )

                is AugmentedRealityEvent.ClickOnCameraAccessButton ->
                    AnalyticsEvent(
                        name = "confirm",
                        params = mapOf(
                            "sub_feature" to "camera_access",
                            "feature" to "augmented_reality",
                            "status" to event.status.value,
                        )
                    )

                is AugmentedRealityEvent.CloseAugmentedRealityFeature ->
                    AnalyticsEvent(
                        name = "close",
                        params = mapOf(
                            "feature" to "augmented_reality",
                            "sub_feature" to event.subFeature.value,
                        )
                    )
            }
        }
    }
}
