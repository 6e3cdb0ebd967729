/*
 * Renders one sort choice as a radio-button row in a list and reports taps on the row as
 * OptionClicked events carrying its SortOrder. ViewState supplies the checked state and the label
 * string resource, and it can be written to and read back from a Parcel. itemCount lets bind give
 * only the last row a bottom margin.
 */
package app.search.ui

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import app.binding.adapter.ViewBindingAdapter
import app.binding3.RadioButtonLayoutBinding
import app.ui.confetti.setOnClick
import search.SortOrder
import events.Provider
import eu.telmetix.shop.R

class SortOptionItem(
    private val viewState: ViewState,
    private val itemIntents: Provider<OptionClicked>,
    private val itemCount: Int
) : ViewBindingAdapter<RadioButtonLayoutBinding>() {

    override fun getLayout(): Int = R.layout.item_sort_option

    override fun bind(viewBinding: RadioButtonLayoutBinding, position: Int) {
        viewBinding.radioButton.run {
            // The row, not the button, handles taps, so the button's checked state changes only
            // through a new viewState.
            isClickable = false
            isChecked = viewState.isSelected
            text = viewBinding.rootLayout.context.resources.getString(viewState.label)
        }

        viewBinding.rootLayout.run {
            setOnClick {
                itemIntents.onNext(OptionClicked(viewState.sortOption))
            }

            (this.layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
                layoutParams.bottomMargin =
                    if (position == itemCount - 1) {
                        // With itemCount 5, only position 4 gets the gap_4 spacing below it.
                        context.resources.getDimensionPixelSize(R.dimen.gap_4)
                    } else {
                        // Other rows reset to zero, so a view bound earlier as the last row loses
                        // its margin when bound elsewhere.
                        0
                    }
                // Reassigning layoutParams requests a new layout, so the changed margin takes
                // effect.
                this.layoutParams = layoutParams
            }
        }
    }

    override fun createBinding(view: View): RadioButtonLayoutBinding =
        RadioButtonLayoutBinding.bind(view)

    data class OptionClicked(val sortOption: SortOrder)

    data class ViewState(
        val sortOption: SortOrder,
        @StringRes val label: Int,
        val isSelected: Boolean
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                // createFromParcel must read the fields back in this same order: the enum name,
                // then the label resource id, then the flag as 1 or 0.
                writeString(sortOption.name)
                writeInt(label)
                writeInt(if (isSelected) 1 else 0)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ViewState> {
                override fun createFromParcel(parcel: Parcel?): ViewState =
                    ViewState(
                        sortOption = SortOrder.valueOf(parcel!!.readString()!!),
                        label = parcel.readInt(),
                        isSelected = parcel.readInt() != 0
                    )

                override fun newArray(size: Int): Array<ViewState?> =
                    arrayOfNulls(size)
            }
        }
    }
}
