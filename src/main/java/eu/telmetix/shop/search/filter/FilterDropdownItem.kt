package eu.telmetix.shop.search.filter

import android.widget.TextView
import app.ui.state.DropdownMenuItemViewState
import app.ui.state.PageResult
import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The filter fragment's sort dropdown row under the name it builds it by, `FilterBlockContent`
 * (`app/search/filter/FilterBlockContent.kt` is another version's, a compose block over the left-out
 * `app/dropdown` composables): the title and the selected option, whose tap opens the list
 * ([clickListener]); [updateBlockState] keeps the row for a new state. The tree names no flag that
 * shows this variant (the view model's state shows the radio group), so no option row is drawn to
 * send [listener].
 */
class FilterDropdownItem(
    private var menuViewStateFlow: PageResult<DropdownMenuItemViewState>,
    val listener: (Int) -> Unit,
    val clickListener: () -> Unit,
) : BindableItem<ViewBinding>() {

    fun updateBlockState(state: PageResult<DropdownMenuItemViewState>) {
        menuViewStateFlow = state
    }

    override fun getLayout(): Int = android.R.layout.simple_list_item_1

    override fun initializeViewBinding(view: View) = ViewBinding { view }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val state = menuViewStateFlow
        val row = viewBinding.root as TextView
        row.text = "${state.title}: ${state.items.getOrNull(state.selectedIndex)?.label.orEmpty()}"
        row.setOnClickListener { clickListener() }
    }
}
