/*
 * Shows a vertical list of visit reasons through one adapter that is created with the view and
 * attached in init. It also defines the parcelable reason button model, which is written as two
 * strings, and the sealed action type that a tap on a reason produces.
 */
package eu.telmetix.designsystem.atoms.quincy

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.telmetix.designsystem.atoms.button.ButtonModel.Style
import gh.AdapterItem
import gh.ItemAdapter
import vh.ReasonItem

class VisitReasonListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs, 0) {

    /**
     * Created once for each view and attached in init, so callers add items through this same
     * instance. If the adapter property is replaced later, this one is no longer shown.
     */
    val reasonAdapter = ItemAdapter<AdapterItem>()

    init {
        // A LinearLayoutManager built from only a context lays items out in a single vertical
        // column. Without a layout manager, the RecyclerView shows nothing.
        layoutManager = LinearLayoutManager(context)
        adapter = reasonAdapter
    }

    data class VisitReasonButton(
        val reasonId: String,
        override val style: Style = Style.SECONDARY
    ) : ReasonItem, Parcelable {
        /**
         * Parcel reads go by position, so createFromParcel must read reasonId first and the style
         * name second.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(reasonId)
            // The enum name is stored, not its ordinal, so Style.valueOf on readback throws
            // IllegalArgumentException if that constant is later renamed.
            out.writeString(style.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VisitReasonButton> = object: Parcelable.Creator<VisitReasonButton> {
                override fun createFromParcel(parcel: Parcel): VisitReasonButton =
                    VisitReasonButton(parcel.readString()!!, Style.valueOf(parcel.readString()!!))

                override fun newArray(size: Int) = arrayOfNulls<VisitReasonButton>(size)
            }
        }
    }

    /**
     * Sealed, so a when over actions can be exhaustive; ReasonTapped is the only case.
     */
    sealed class VisitReasonAction {
        data class ReasonTapped(val reasonId: String) : VisitReasonAction()
    }
}
