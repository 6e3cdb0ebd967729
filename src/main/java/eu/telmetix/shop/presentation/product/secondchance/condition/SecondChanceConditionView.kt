/*
 * Shows a product's condition header and an optional list of condition lines, and makes itself
 * visible only once a header is supplied. Callers use setSecondChanceConditions, which passes the
 * header text to composable content on the header view, turns each condition string into a list
 * row, and then shows the root. The Intent type has a single Tap case.
 */
package eu.telmetix.shop.presentation.product.secondchance.condition

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import eu.telmetix.shop.presentation.databinding.ViewSecondChanceConditionBinding
import header.ConditionHeaderContent
import items.ConditionItem
import model.SecondChanceConditions

class SecondChanceConditionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = DEFAULT_STATE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewSecondChanceConditionBinding =
        ViewSecondChanceConditionBinding.inflate(LayoutInflater.from(context), this, true)

    val intents: lh1.a_2<Intent> = lh1.a_2()

    private fun setConditionHeader(conditionText: String) {
        with(binding.header) {
            setContent {
                ConditionHeaderContent(conditionText, this@SecondChanceConditionView)
            }
        }
    }

    private fun setConditions(conditionList: List<String>?) {
        // A null list leaves the list's visibility unchanged, while an empty list makes it visible
        // with no rows.
        conditionList?.run {
            binding.items.apply {
                visibility = View.VISIBLE
                adapter.setItems(conditionList.map { ConditionItem(it) })
            }
        }
    }

    fun setSecondChanceConditions(secondChanceConditions: SecondChanceConditions) {
        with(secondChanceConditions) {
            // With a null header nothing is set, so the conditions are skipped too and the view
            // keeps its current visibility.
            header?.let { header ->
                setConditionHeader(header)
                setConditions(conditions)
                binding.root.visibility = View.VISIBLE
            }
        }
    }

    sealed class Intent {

        object Tap : Intent()

    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
