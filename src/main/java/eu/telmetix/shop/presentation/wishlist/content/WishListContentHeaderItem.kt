/*
 * A list item that shows the wish list's login link and emits a Dismiss intent to the shared
 * subject when that link is clicked; its click subscription lives from bind until the view is
 * recycled.
 */
package eu.telmetix.shop.presentation.wishlist.content

import adapter.AdapterItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.binding.adapter.ViewBindingAdapter
import app.binding.adapter.ViewBindingHolder
import bindingutils.ViewFinder
import io.reactivex.rxjava3.kotlin.addTo
import databinding.WishListHeaderBinding
import disposables.DisposableBag
import eu.telmetix.shop.R
import subjects.Provider
import viewevents.clicks
import views.setVisible
import wishlistheader.ArPhotoArgs

data class WishListContentHeaderItem(
    val viewState: ArPhotoArgs,
    val intentSubject: Provider<WishListContentComponent.Intent>,
) : ViewBindingAdapter<WishListHeaderBinding>() {

    val disposables = DisposableBag()

    override fun getLayout(): Int = R.layout.item_wish_list_header

    /**
     * Any two header items count as the same item, whatever their state.
     */
    override fun isSameAs(other: AdapterItem): Boolean = other is WishListContentHeaderItem

    override fun onViewRecycled(holder: ViewBindingHolder<WishListHeaderBinding>) {
        // Clears the click subscription before the holder is reused, so a recycled view does not
        // keep emitting for this item.
        disposables.clear()
        super.onViewRecycled(holder)
    }

    override fun bind(binding: WishListHeaderBinding, position: Int) {
        with(binding) {
            text.setVisible(viewState.showLinkToLogin)
            text.clicks()
                .onEach { intentSubject.emit(WishListContentComponent.Intent.Dismiss) }
                .subscribe()
                .addTo(disposables)
        }
    }

    override fun createBinding(view: View): WishListHeaderBinding {
        // Throws a NullPointerException naming the missing resource if the layout lacks the link
        // view; the root view must be a FrameLayout.
        val textViewLoginToWishList = ViewFinder.findChildViewById(view, R.id.view_login_wish_list) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.view_login_wish_list)}")

        return WishListHeaderBinding(view as FrameLayout, textViewLoginToWishList)
    }
}
