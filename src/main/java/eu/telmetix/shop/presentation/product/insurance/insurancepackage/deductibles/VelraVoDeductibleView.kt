/*
 * Builds a deductible row by inflating a layout into this ConstraintLayout and wrapping its two
 * text views in a TextPairBinding, and defines a parcelable title and description pair for that
 * row. The binding is created while the view is being constructed, so the child views exist once
 * the constructor returns.
 */
package eu.telmetix.shop.presentation.product.insurance.insurancepackage.deductibles

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.TextPairBinding
import com.google.android.gms.internal.measurement.b0_2
import eu.telmetix.shop.R

public class VelraVoDeductibleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * The layout is inflated without attaching and then added by hand. Casting the inflated root
     * to ConstraintLayout throws ClassCastException if the layout's root is another type.
     */
    @JvmField
    public val binding: TextPairBinding = LayoutInflater.from(context)
        .inflate(R.layout.product_insurance_deductible, this, false)
        .let { view ->
            addView(view)
            // If either ID lookup returns null, construction stops with a NullPointerException
            // that names the missing resource.
            val descriptionView = b0_2.e(view, 2131363448) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(2131363448)
                )
            val titleView = b0_2.e(view, 2131363449) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(2131363449)
                )
            TextPairBinding(view as ConstraintLayout, descriptionView, titleView, 1)
        }

    public data class ViewState(
        val title: String,
        val description: String,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The title is written before the description. createFromParcel reads them in the same
         * order, and its !! throws if either string comes back null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(title)
                writeString(description)
            }
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field of ViewState.
         */
        public companion object CREATOR : Parcelable.Creator<ViewState> {
            override fun createFromParcel(parcel: Parcel): ViewState {
                with(parcel) {
                    return ViewState(
                        title = readString()!!,
                        description = readString()!!,
                    )
                }
            }

            override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)
        }
    }
}
