/*
 * List item that renders the order invoice button with Compose inside a view-binding adapter and
 * passes button events back through emitIntent. Its ViewState and DownloadInvoiceButton implement
 * Parcelable by hand. Each constructor that reads from a Parcel must read fields in the same order
 * and with the same types that the matching writeToParcel writes them. Equality compares only the
 * view state.
 */
package app.order.ui

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.compose.ui.platform.ComposeView
import app.binding.adapter.ViewBindingAdapter
import app.bindings.ComposeOnlyBinding
import app.order.events.OrderEvent
import eu.telmetix.designsystem.atoms.button.ButtonItem
import eu.telmetix.designsystem.atoms.button.ButtonModel
import eu.telmetix.shop.R
import listitems.ViewItem

class OrderInvoiceItem(val viewState: ViewState, val emitIntent: (OrderEvent) -> Unit) : ViewBindingAdapter<ComposeOnlyBinding>() {

    data class ViewState(
        val orderId: String,
        val url: String?,
        val buttonViewState: ButtonModel
    ) : Parcelable {
        /**
         * Reads orderId (must be non-null), then url (may be null), then the button model with
         * this class's loader, mirroring writeToParcel's order.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString(), parcel.readParcelable(ViewState::class.java.classLoader)!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(orderId)
            parcel.writeString(url)
            parcel.writeParcelable(buttonViewState, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ViewState> {
            override fun createFromParcel(parcel: Parcel): ViewState {
                return ViewState(parcel)
            }

            override fun newArray(size: Int): Array<ViewState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun getLayout(): Int = R.layout.item_invoice_button

    /**
     * Holds for any two OrderInvoiceItem instances whatever their state, so only equals tells two
     * of them apart.
     */
    override fun isSameAs(item: ViewItem): Boolean = item is OrderInvoiceItem

    override fun bind(holder: ComposeOnlyBinding, position: Int) {
        with(holder) {
            // Each bind replaces the composed content with the current view state and callback.
            composeView.setContent {
                OrderInvoiceButton(viewState, emitIntent)
            }
        }
    }

    override fun createBinding(view: View) = ComposeOnlyBinding(view as ComposeView)

    override fun equals(other: Any?): Boolean {
        // emitIntent is ignored, so items with equal state but different callbacks are equal.
        return other is OrderInvoiceItem && viewState == other.viewState
    }

    override fun hashCode(): Int {
        var result = viewState.hashCode()
        result = 31 * result + emitIntent.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderInvoiceItem(viewState=$viewState, emitIntent=$emitIntent)"
    }

    /**
     * Button model whose style defaults to SECONDARY; it is parceled as the enum constant's name.
     */
    data class DownloadInvoiceButton(override val style: ButtonModel.ButtonStyle = ButtonModel.ButtonStyle.SECONDARY) : ButtonItem, Parcelable {

        /**
         * valueOf throws IllegalArgumentException when the stored name matches no style.
         */
        private constructor(parcel: Parcel) : this(ButtonModel.ButtonStyle.valueOf(parcel.readString()!!))

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(style.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DownloadInvoiceButton> {
            override fun createFromParcel(parcel: Parcel): DownloadInvoiceButton {
                return DownloadInvoiceButton(parcel)
            }

            override fun newArray(size: Int): Array<DownloadInvoiceButton?> {
                return arrayOfNulls(size)
            }
        }
    }
}
