/*
 * Adapter that inflates item_pros_cons and fills one row from its fixed ProConsItemViewState: icon
 * drawable, a color filter resolved from colorRes, and the text. Position is ignored because each
 * adapter instance holds exactly one state.
 */
package taldania

import app.binding.adapter.ViewBindingAdapter
import android.view.View
import bindings.ItemProsConsBinding
import com.google.android.gms.internal.ads.ki3
import eu.telmetix.shop.R

class ProConsItemAdapter(val state: ProConsItemViewState) : ViewBindingAdapter<ItemProsConsBinding>() {

    override fun getLayout(): Int = R.layout.item_pros_cons

    override fun createBinding(view: View): ItemProsConsBinding = ItemProsConsBinding.bind(view)

    override fun bind(viewBinding: ItemProsConsBinding, position: Int) {
        with(viewBinding) {
            image.setImageResource(state.iconRes)
            image.setColorFilter(ki3.e(root, state.colorRes))
            text.setText(state.text)
        }
    }
}
