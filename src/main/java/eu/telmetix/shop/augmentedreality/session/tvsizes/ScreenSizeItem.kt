/*
 * Renders one screen-size pill in a Groupie list and forwards taps on it as sheet actions. Each
 * bind subscribes to root clicks and keeps the subscription in a composite that unbind clears, so
 * a recycled view stops emitting for the old item. The pill's label combines the inch and cm
 * values of the view state, and its background follows the selected flag.
 */
package eu.telmetix.shop.augmentedreality.session.tvsizes

import android.content.Context
import android.view.View

import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

import databinding.MergeArTvSizeBinding

import io.reactivex.rxjava3.disposables.CompositeDisposable

import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.TelevisionAlternative
import eu.telmetix.shop.augmentedreality.session.tvsizes.ScreenSizesSheet.SheetAction

import io.reactivex.rxjava3.kotlin.addTo

import app.screensize.ScreenSizeViewState

import subjects.Provider

import com.jakewharton.rxbinding4.view.clicks

internal data class ScreenSizeItem(
    val selected: Boolean,
    val viewState: ScreenSizeViewState,
    val alternative: TelevisionAlternative,
    val alternativesSize: Int,
    val context: Context,
    val arInput: ARInput,
    private val sizeItemsClickIntents: Provider<SheetAction>
) : BindableItem<MergeArTvSizeBinding>() {

    private val disposables = CompositeDisposable()

    override fun getLayout(): Int = R.layout.merge_ar_tv_size

    /**
     * Identity compares only viewState; the selected flag and the other fields are not part of it.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is ScreenSizeItem && viewState == other.viewState

    override fun unbind(viewHolder: GroupieViewHolder<MergeArTvSizeBinding>) {
        // clear disposes the click subscriptions but leaves the composite usable for the next
        // bind.
        disposables.clear()
        super.unbind(viewHolder)
    }

    override fun bind(viewBinding: MergeArTvSizeBinding, position: Int) {
        with(viewBinding) {
            root.clicks()
                .subscribe {
                    // The adapter position captured at bind time is sent along with this item.
                    sizeItemsClickIntents.onNext(SheetAction.ScreenSizeClick(this@ScreenSizeItem, position))
                }
                .addTo(disposables)
            viewPill.text =
                viewPill.context.getString(R.string.ar_screen_size, viewState.inch, viewState.cm)

            viewPill.background = viewPill.context.getDrawable(
                if (selected) R.drawable.bg_pill_selected else R.drawable.bg_pill_not_selected
            )
        }
    }

    override fun initializeViewBinding(view: View): MergeArTvSizeBinding = MergeArTvSizeBinding.bind(view)
}
