/*
 * A titled list: it inflates a layout with a title TextView and a RecyclerView, checks that both
 * exist, and connects the list to its own ConditionsHolder adapter. Callers fill the rows through
 * adapter and set the title through binding; nothing here loads data.
 */
package eu.telmetix.shop.presentation.comparison.specifications

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.b0_2
import conditions.Condition
import conditions.ConditionsHolder
import databinding.ComparisonSpecificationBinding

class ComparisonSpecificationComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Set on the list in init, so anything submitted to it is shown as soon as the view is laid
     * out.
     */
    val adapter = ConditionsHolder<Condition>()
    val binding: ComparisonSpecificationBinding

    init {
        val view = LayoutInflater.from(context).inflate(2131558436, this, false)
        addView(view)
        // A missing title or list stops construction with a NullPointerException naming the
        // resource.
        val title = b0_2.e(view, 2131363249) as TextView?
            ?: throw missingViewException(view, 2131363249)
        val list = b0_2.e(view, 2131363250) as RecyclerView?
            ?: throw missingViewException(view, 2131363250)
        // Arguments are positional: title, then root, then list.
        binding = ComparisonSpecificationBinding(title, view as ConstraintLayout, list)
        // A RecyclerView with no layout manager lays out no rows; LinearLayoutManager(context)
        // stacks them vertically.
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
    }

}

// Builds the exception thrown when a required child view is missing from the inflated layout
private fun missingViewException(view: View, id: Int): NullPointerException {
    // An unknown id makes getResourceName throw Resources.NotFoundException instead.
    val resourceName = view.resources.getResourceName(id)
    return NullPointerException("Missing required view with ID: $resourceName")
}
