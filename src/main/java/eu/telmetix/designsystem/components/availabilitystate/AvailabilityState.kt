/*
 * Inflates its layout into itself and fails at construction when either the check mark image or
 * the text child is missing. It also defines the parcelable ViewState that pairs an availability
 * status with a next-day-delivery flag. No code here writes a ViewState into the child views.
 */
package eu.telmetix.designsystem.components.availabilitystate

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import eu.telmetix.shop.R
import kotlinx.parcelize.Parcelize

/**
 * This component shows an availability state.
 *
 * @param context is the current context.
 * @param attributeSet is the set of attributes of this view.
 */
class AvailabilityState(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0) {
    init {
        LayoutInflater.from(context).inflate(R.layout.merge_availability_state, this)
        // The check mark is tested first, so when both children are missing, only the check mark's
        // resource name appears in the error.
        val missingId = when {
            ViewBindings.findChildViewById<ImageView>(this, R.id.availability_state_check_mark) == null ->
                R.id.availability_state_check_mark
            ViewBindings.findChildViewById<TextView>(this, R.id.availability_state_text) == null ->
                R.id.availability_state_text
            else -> null
        }
        // Throws at construction so that a broken layout fails on inflation rather than at a later
        // lookup.
        if (missingId != null) {
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
    }

    /**
     * Describes the visible state of this view.
     */
    @Parcelize
    data class ViewState(
        val state: AvailabilityStatus,
        val isNextDayDelivery: Boolean
    ) : Parcelable {
        /**
         * A ViewState carries exactly one of these seven values.
         */
        enum class AvailabilityStatus {
            ON_STOCK,
            PRE_ORDER,
            TEMPORARILY_OUT_OF_STOCK,
            PERMANENTLY_OUT_OF_STOCK,
            AVAILABLE_SOON,
            HISTORIC,
            UNKNOWN,
            ;
        }
    }
}
