package app.collection.entrance

import android.widget.CheckedTextView
import checkbox.CheckboxState
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import total.FacetTotalViewState

/**
 * One value of a value facet, which the tree holds nowhere (its lowered lambda,
 * `EntranceContentLambda.java`, draws another version's): a checkbox with the value's label and
 * result count; a tap hands the new checked state to [filterAction].
 */
class FilterDetailsItem(
    val checkboxViewState: CheckboxState,
    val countViewState: FacetTotalViewState,
    val filterAction: (Boolean) -> Unit,
) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = android.R.layout.simple_list_item_multiple_choice

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val row = viewHolder.itemView as CheckedTextView
        row.text = "${checkboxViewState.text.orEmpty()} (${countViewState.text})"
        row.isChecked = checkboxViewState.isChecked
        row.isEnabled = checkboxViewState.isEnabled
        row.setOnClickListener { filterAction(!checkboxViewState.isChecked) }
    }
}
