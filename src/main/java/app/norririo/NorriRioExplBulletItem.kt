/*
 * A list item that binds one text string into the explanation bullet layout, creating its binding
 * from an already inflated view.
 */
package app.norririo

import android.view.View
import app.binding.adapter.ViewBindingAdapter
import app.bindings.ConstraintTextQuaternaryBinding
import app.list.ListItem
import eu.telmetix.shop.R

data class NorriRioExplBulletItem(
        val text: String,
    ) : ViewBindingAdapter<ConstraintTextQuaternaryBinding>() {

        override fun getLayout(): Int = R.layout.item_telmetix_expl_bullets

        /**
         * Matches on type alone, so any two bullet items count as the same item, whatever their
         * text.
         */
        override fun isSameAs(item: ListItem) = item is NorriRioExplBulletItem
        override fun bind(binding: ConstraintTextQuaternaryBinding, position: Int) {
            // Writes this item's text into the label on each bind.
            binding.label.setText(text)
        }

        override fun createBinding(view: View): ConstraintTextQuaternaryBinding =
            ConstraintTextQuaternaryBinding.bind(view)
    }
