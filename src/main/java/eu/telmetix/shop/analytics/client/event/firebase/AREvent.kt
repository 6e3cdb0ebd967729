package eu.telmetix.shop.analytics.client.event.firebase

import analytics.AnalyticsEvent

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Every event may carry a Context; subclasses supply it (or null) at construction and all its fields may be
 * null.
 */
sealed class AREvent(override val context: Context?) : AnalyticsEvent {

    @Keep
    @Parcelize
    data class Context(
        val productId: String? = null,
        val screenSizeInInches: Int? = null,
        val type: String? = null,
    ) : Parcelable
}
