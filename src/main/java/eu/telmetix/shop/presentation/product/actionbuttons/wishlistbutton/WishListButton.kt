/*
 * A button view that shows and toggles whether a product is on the wish list. On attach it
 * observes the view model's state, then either restores a saved ViewState or shows the not-added
 * look, switches to loading and starts a wish list check. After that it routes click intents
 * through a mapper to the view model. Detaching removes the observer and drops the intent
 * subscriptions. When a viewModel is set, productId must be set before attach, because bind reads
 * it.
 */
package eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import eu.telmetix.designsystem.atoms.button.ButtonAtom
import eu.telmetix.designsystem.atoms.button.ButtonModel
import eu.telmetix.designsystem.atoms.button.ButtonModel.Style
import eu.telmetix.designsystem.atoms.button.ButtonType as ButtonStyleModel
import eu.telmetix.shop.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import io.reactivex.rxjava3.kotlin.addTo
import app.wishlist.WishListStateObserver
import app.wishlist.checkProductInWishList
import wishlistui.LoadingStateMapper
import wishlistui.WishListButtonMapper
import wishlistui.WishListFunctionRouter

class WishListButton
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = DEFAULT_STYLE,
    ) : ButtonAtom(context, attrs, defStyleAttr) {
        // When this is null, bind only creates the observer and returns, so the button stays
        // unbound.
        var viewModel: WishListButtonViewModel? = null
        private val disposables = CompositeDisposable()
        lateinit var productId: String
        lateinit var observer: Observer<ViewState>
        lateinit var feature: Feature

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            bind()
        }

        override fun onDetachedFromWindow() {
            // observer is assigned at the start of bind, before the null check, so it is
            // initialized after any attach.
            viewModel?.state?.removeObserver(observer)
            disposables.clear()
            super.onDetachedFromWindow()
        }

        fun bind() {
            observer = WishListStateObserver(this)
            val viewModel = viewModel ?: return

            // observeForever is not tied to a lifecycle, so the removal in onDetachedFromWindow is
            // what ends this subscription.
            viewModel.state.observeForever(observer)

            // Reading the lateinit here throws if productId was never set; the local copy is what
            // the launched coroutine captures.
            val productId = productId

            // A saved state is restored as is; without one the initial state is shown and loading starts.
            if (viewModel.savedStateHandle.contains("KEY_STATE")) {
                // A stored value that is not a ViewState is ignored, which leaves the state
                // unchanged and also skips the loading path.
                val restoredViewState = viewModel.savedStateHandle.get<Any>("KEY_STATE") as? ViewState
                if (restoredViewState != null) {
                    viewModel.setState(restoredViewState)
                }
            } else {
                viewModel.setState(
                    ViewState(
                        productId,
                        ButtonModel(
                            type = AddToWishListButton(),
                            icon = R.drawable.ic_wish_list_not_added,
                            color = R.attr.colorWishlistButtonIconUnselected,
                        ),
                    ),
                )
                viewModel.reduceState(LoadingStateMapper())
                // A check is launched only when none is active. The job is kept on the view model,
                // so re-attaching while a check runs does not start a second one.
                if (viewModel.job?.isActive != true) {
                    viewModel.job =
                        viewModel.viewModelScope.launch {
                            viewModel.checkProductInWishList(productId)
                        }
                }
            }

            // Subscriptions go into disposables, which onDetachedFromWindow clears; clear() rather
            // than dispose() lets a later bind add to it again.
            intents
                .map(WishListButtonMapper(this))
                .subscribe(WishListFunctionRouter(viewModel))
                .addTo(disposables)
        }

        companion object {
            const val DEFAULT_STYLE = 0
        }

        // saveState puts this into the SavedStateHandle, so it is Parcelable. writeToParcel and
        // createFromParcel must keep the same order: the product id string, then the ButtonModel.
        data class ViewState(val productId: String, val buttonViewState: ButtonModel) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.apply {
                    writeString(productId)
                    writeParcelable(buttonViewState, flags)
                }
            }

            companion object {
                @JvmField
                val CREATOR =
                    object : Parcelable.Creator<ViewState> {
                        // Both !! reads throw if the parcel lacks the id string or the
                        // ButtonModel.
                        override fun createFromParcel(parcel: Parcel) =
                            ViewState(
                                parcel.readString()!!,
                                buttonViewState = parcel.readParcelable<ButtonModel>(ViewState::class.java.classLoader)!!,
                            )

                        override fun newArray(size: Int): Array<ViewState?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        sealed class WishListButtonAction {
            data class Click(
                val productId: String,
                val buttonType: ButtonStyleModel,
                val feature: Feature,
            ) : WishListButtonAction()
        }

        // Only the add type has a default style (SECONDARY); the remove type must be given its
        // style.
        @Parcelize
        data class AddToWishListButton(override val style: Style = Style.SECONDARY) : ButtonStyleModel, Parcelable

        @Parcelize
        data class RemoveFromWishListButton(override val style: Style) : ButtonStyleModel, Parcelable

        // Picks the analytics event family in the add and remove flows: ShopEvent for ORDER_BLOCK,
        // WishlistEvent for STICKY_HEADER.
        enum class Feature {
            ORDER_BLOCK,
            STICKY_HEADER,
        }
    }
