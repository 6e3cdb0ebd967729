/*
 * Holds the checkout screen's state and flattens it into a Parcel by hand. createFromParcel must
 * read the fields in exactly the order writeToParcel writes them. Booleans travel as 1 or 0, and
 * the nested CheckoutContent is written as its constant name. Status exposes two of those
 * constants under its own names.
 */
package eu.telmetix.shop.presentation.checkout

import android.os.Parcel
import android.os.Parcelable
import app.auth.HeaderValue
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.deeplink.presentation.DeeplinkDependencies.Destination

data class CheckoutViewState(
    val isInitial: Boolean,
    val uri: String?,
    val checkoutPath: Destination?,
    val content: CheckoutContent,
    val toolbarViewState: ToolbarMolecule.ViewState,
    val authenticationHeader: HeaderValue?,
    val showingBackNavigationConfirmationDialog: Boolean,
    val paymentFinished: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CheckoutViewState> {
        /**
         * Any nonzero int reads as true. A null toolbar state makes the !! throw a
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): CheckoutViewState = CheckoutViewState(
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readParcelable(CheckoutViewState::class.java.classLoader),
            CheckoutContent.createFromParcel(parcel),
            parcel.readParcelable(CheckoutViewState::class.java.classLoader)!!,
            parcel.readParcelable(CheckoutViewState::class.java.classLoader),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<CheckoutViewState?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isInitial) 1 else 0)
        parcel.writeString(uri)
        parcel.writeParcelable(checkoutPath, flags)
        // The enum writes itself with no class name before it, so it is read back by calling
        // CheckoutContent.createFromParcel directly rather than readParcelable.
        content.writeToParcel(parcel, flags)
        parcel.writeParcelable(toolbarViewState, flags)
        parcel.writeParcelable(authenticationHeader, flags)
        parcel.writeInt(if (showingBackNavigationConfirmationDialog) 1 else 0)
        parcel.writeInt(if (paymentFinished) 1 else 0)
    }

    /** The content's states under the name the checkout's fragment reads them by. */
    object Status {
        val Loading = CheckoutContent.Loading
        val Content = CheckoutContent.Content
    }

    enum class CheckoutContent : Parcelable {
        Loading,
        Error,
        Empty,
        Content;

        companion object CREATOR : Parcelable.Creator<CheckoutContent> {
            /**
             * A missing string throws at the !!, and a name that is not a constant makes valueOf
             * throw IllegalArgumentException.
             */
            override fun createFromParcel(parcel: Parcel): CheckoutContent = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<CheckoutContent?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the constant's name is stored, so renaming a constant breaks restoring parcels
            // written earlier.
            dest.writeString(name)
        }

    }

}
