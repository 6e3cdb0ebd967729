/*
 * Renders one television-type card in a Groupie list and reports taps on it as a
 * TelevisionTypeClick carrying the item's alternative. Each bind subscribes to root clicks into a
 * composite that unbind clears, so recycled views stop reporting for earlier items. Image, title
 * and description come straight from the nested view state. The card background switches between
 * selected and unselected drawables on its isSelected flag.
 */
package eu.telmetix.shop.augmentedreality.session.tvsizes

import android.view.View

import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

import databinding.ItemArTelevisionTypesBinding

import io.reactivex.rxjava3.disposables.CompositeDisposable

import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.TelevisionAlternative
import eu.telmetix.shop.augmentedreality.session.tvsizes.ScreenSizesSheet.SheetAction

import io.reactivex.rxjava3.kotlin.addTo

import subjects.Provider

import com.jakewharton.rxbinding4.view.clicks

internal data class TelevisionTypeItem(
    val viewState: TelevisionTypeViewState,
    val alternative: TelevisionAlternative,
    val arInput: ARInput,
    private val itemClickIntents: Provider<SheetAction>
) : BindableItem<ItemArTelevisionTypesBinding>() {

    private val disposables = CompositeDisposable()

    override fun getLayout(): Int = R.layout.item_ar_television_types

    override fun isSameAs(other: Item<*>): Boolean {
        // Identity compares only viewState, which includes isSelected, so changing the selection
        // makes two items not the same.
        return other is TelevisionTypeItem && viewState == other.viewState
    }

    override fun unbind(holder: GroupieViewHolder<ItemArTelevisionTypesBinding>) {
        disposables.clear()
        super.unbind(holder)
    }

    override fun bind(viewBinding: ItemArTelevisionTypesBinding, position: Int) {
        with(viewBinding) {
            root.clicks()
                .subscribe {
                    // Unlike the size pill, no position is sent; the alternative alone identifies
                    // the choice.
                    itemClickIntents.onNext(SheetAction.TelevisionTypeClick(alternative))
                }
                .addTo(disposables)
            // viewState.image is a drawable resource id resolved against the root's context.
            viewImage.setImageDrawable(root.context.getDrawable(viewState.image))
            viewTitle.text = viewState.title
            viewDescription.text = viewState.description
            if (viewState.isSelected) {
                root.setBackgroundResource(R.drawable.bg_selectable_card_selected)
            } else {
                root.setBackgroundResource(R.drawable.bg_selectable_card_not_selected)
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemArTelevisionTypesBinding =
        ItemArTelevisionTypesBinding.bind(view)

    data class TelevisionTypeViewState(
        val image: Int,
        val title: String,
        val description: String,
        val isSelected: Boolean
    )
}
