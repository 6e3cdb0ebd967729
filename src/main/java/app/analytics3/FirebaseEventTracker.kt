/*
 * Maps an incoming marker to an AnalyticsEvent and runs an EventTrackingTask for it on the main
 * thread. A WebViewEvent copies its own category, action, label and params. Every AREvent starts
 * from one shared base event, built from fixed strings and its optional context. Each AR subtype
 * then replaces the action, and sometimes the label or params. EventSource.Unknown, and any marker
 * matching no branch, yields null, so nothing is tracked.
 */
package app.analytics3

import android.os.Handler
import android.os.Looper

import com.google.firebase.analytics.FirebaseAnalytics

import app.di3.EventTracker
import eu.telmetix.shop.analytics.client.event.firebase.ARAddToWishListEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARBackButtonEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARBaseEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARChangeSizeEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARChangeTvTypeEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARChooseOrientationEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARCloseEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARCloseScreenEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARGivingFeedbackEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARInfoIconClickedEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARMoveTVEvent
import eu.telmetix.shop.analytics.client.event.firebase.AROpenSizeSheetEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARPhotoTakenEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARPlaceTVEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARRemoveFromWishListEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARRotateTVEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARSavePhotoEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARScanEnvironmentEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARSearchEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARSharePhotoEvent
import eu.telmetix.shop.analytics.client.event.firebase.AREvent
import eu.telmetix.shop.analytics.client.event.firebase.WebViewEvent

import shop.marker.Marker

import tracking.AnalyticsEvent
import tracking.EventSource

/**
 * The tracker passes itself as `this` into each EventTrackingTask, which is how the task reaches
 * the public analytics property; logTag is a plain constructor parameter and not a property.
 */
class FirebaseEventTracker(val analytics: FirebaseAnalytics, logTag: String) :
    EventTracker {

    override fun trackEvent(
        event: Marker
    ) {
        // The when is used as an expression that yields an AnalyticsEvent or null, and the null
        // result is what skips tracking further down.
        val analyticsEvent = when (event) {
            is WebViewEvent -> AnalyticsEvent(
                category = event.category, action = event.action, label = event.label, customParams = event.customParams
            )
            is AREvent -> {
                // Each key is added only when its source value exists. If context is null, the map
                // stays empty. Otherwise item_id is always set and falls back to "generic". For
                // example, size 55 with no type and no productId gives size=55 and
                // item_id=generic.
                val customParams = mutableMapOf<String, Any>().also { customParams ->
                    event.context?.let { context ->
                        context.screenSizeInInches?.let { screenSizeInInches ->
                            customParams["size"] = screenSizeInInches
                        }
                        context.type?.let { type ->
                            customParams["type"] = type
                        }
                        customParams["item_id"] = context.productId ?: "generic"
                    }
                }
                // Every AR event shares this category; the branches below never replace it.
                val category = "augmented_reality"
                // The empty action is a placeholder, because every branch of the inner when
                // supplies its own action.
                val action = ""
                // This default label stays unless a branch overrides it, as ARBaseEvent (null),
                // the enum-driven branches and the info and search branches do.
                val label = "ar_for_televisions"
                val baseAnalyticsEvent = AnalyticsEvent(
                    category = category,
                    action = action,
                    label = label,
                    customParams = customParams
                )
                // Each branch returns a copy of the base event, so category, label and
                // customParams carry over unless the copy names them.
                when (event) {
                    is ARBaseEvent -> baseAnalyticsEvent.copy(action = "qr_scanning_tapped", label = null)
                    is ARCloseScreenEvent -> baseAnalyticsEvent.copy(action = "close_button_tapped")
                    is ARChooseOrientationEvent -> {
                        // Each enum constant gets its own label, with no else branch.
                        val actionLabel = when (event.orientation) {
                            ARChooseOrientationEvent.Orientation.PUT_DOWN -> "put_down"
                            ARChooseOrientationEvent.Orientation.HANG_UP -> "hang_up"
                        }
                        baseAnalyticsEvent.copy(action = "preset_option_tapped", label = actionLabel)
                    }
                    is ARScanEnvironmentEvent -> baseAnalyticsEvent.copy(action = "scan_environment_asked")
                    is ARGivingFeedbackEvent -> {
                        // The when returns an action and a label together as a Pair, which is
                        // destructured; TAP_TO_PLACE is the only constant handled.
                        val (action, feedbackLabel) = when (event.feedbackType) {
                            ARGivingFeedbackEvent.FeedbackType.TAP_TO_PLACE -> "feedback_received" to "tap_to_place"
                        }
                        baseAnalyticsEvent.copy(action = action, label = feedbackLabel)
                    }
                    is ARPlaceTVEvent -> baseAnalyticsEvent.copy(action = "ar_object_placed")
                    is ARBackButtonEvent -> {
                        // The label records which screen the back button leads to.
                        val backLabel = when (event.navigateTo) {
                            ARBackButtonEvent.NavigateTo.SCANNING -> "back_to_scanning"
                            ARBackButtonEvent.NavigateTo.AR_PRESETS -> "back_to_ar_presets"
                        }
                        baseAnalyticsEvent.copy(action = "back_button_tapped", label = backLabel)
                    }
                    is ARCloseEvent -> baseAnalyticsEvent.copy(action = "close_button_tapped")
                    is ARMoveTVEvent -> baseAnalyticsEvent.copy(action = "ar_object_moved")
                    is ARRotateTVEvent -> {
                        // The label records whether the rotation came from a twist gesture or from
                        // the arrow controls.
                        val actionLabel = when (event.gesture) {
                            ARRotateTVEvent.ARRotateGesture.TWIST -> "rotated_with_gesture"
                            ARRotateTVEvent.ARRotateGesture.ARROWS -> "rotated_with_arrows"
                        }
                        baseAnalyticsEvent.copy(action = "ar_object_rotated", label = actionLabel)
                    }
                    is ARInfoIconClickedEvent ->
                        baseAnalyticsEvent.copy(action = "information_button_tapped", label = "ar_tv_information")
                    is ARAddToWishListEvent -> baseAnalyticsEvent.copy(action = "wish_list_button_enabled")
                    is ARRemoveFromWishListEvent -> baseAnalyticsEvent.copy(action = "wish_list_button_disabled")
                    is ARSearchEvent -> baseAnalyticsEvent.copy(action = "search_icon_tapped", label = "ar_tv_information")
                    is AROpenSizeSheetEvent ->
                        baseAnalyticsEvent.copy(
                            action = "object_size_tab_tapped", label = if (event.fromExplanationSheet) "ar_size_selection" else label
                        )
                    is ARChangeSizeEvent -> {
                        // These keys are written into the same map filled above, before the copy
                        // is made. For example, alternativesSize 5 and index 2 add list_length=5
                        // and index=2 next to any size, type and item_id.
                        customParams["list_length"] = event.alternativesSize
                        customParams["index"] = event.indexWithinAlternatives
                        baseAnalyticsEvent.copy(action = "ar_size_selection", customParams = customParams)
                    }
                    is ARChangeTvTypeEvent -> baseAnalyticsEvent.copy(action = "ar_television_type_selection")
                    is ARSavePhotoEvent -> baseAnalyticsEvent.copy(action = "photo_saved")
                    is ARSharePhotoEvent -> baseAnalyticsEvent.copy(action = "photo_shared")
                    is ARPhotoTakenEvent -> baseAnalyticsEvent.copy(action = "ar_screenshot")
                }
            }
            is EventSource -> {
                // Only the Unknown case is matched, and it yields null, so such markers are never
                // tracked.
                when (event) {
                    is EventSource.Unknown -> null
                }
            }
            else -> null
        }

        // The task is built only when mapping produced an event, and it also receives the original
        // marker.
        analyticsEvent?.let {
            val task = EventTrackingTask(this, it, event)
            // Tracking always runs on the main thread
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // When called off the main thread, the task is posted to the main looper and runs
                // later, after trackEvent has returned.
                Handler(Looper.getMainLooper()).post(task::invoke)
            } else {
                // When already on the main thread, the task runs at once, before trackEvent
                // returns.
                task.invoke()
            }
        }
    }
}
