/*
 * Binds one sort option to a radio button row, checking it when its state is selected and using
 * the option's string resource as the label.
 */
package app.valvofen

import android.os.Parcelable
import android.view.View
import androidx.annotation.LayoutRes
import app.binding.adapter.ViewBindingAdapter
import app.binding3.RadioButtonLayoutBinding
import app.review.overview.ReviewSortOption
import eu.telmetix.shop.R
import kotlinx.parcelize.Parcelize
import viewbinding.ViewBinding

class SortOptionItem(val viewState: ViewState) : ViewBindingAdapter<ViewBinding>() {

    @LayoutRes
    override fun getLayout(): Int = R.layout.item_sort_option

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val binding = viewBinding as RadioButtonLayoutBinding
        // The button is made non-clickable so it does not toggle by itself, and its checked state
        // follows only viewState.isSelected.
        binding.radioButton.isClickable = false
        binding.radioButton.isChecked = viewState.isSelected
        binding.radioButton.text = binding.radioButton.context.resources.getString(viewState.sortOption.text)
    }

    override fun createBinding(view: View): ViewBinding = RadioButtonLayoutBinding.bind(view)

    @Parcelize
    data class ViewState(
        val sortOption: ReviewSortOption,
        val isSelected: Boolean
    ) : Parcelable
}
