/*
 * Holds the full display state of one product card and lets it travel through an Android Parcel.
 * writeToParcel writes every property in one fixed sequence, and ProductCardViewStateCreator reads
 * them back in exactly that sequence before calling the constructor positionally. Nullable values
 * that the Parcel helpers cannot mark as absent are written as a 0/1 presence int followed by the
 * value. CREATOR exposes the creator to the Parcelable machinery. Adding, removing or reordering a
 * property therefore needs matching edits in the constructor, the writer and the reader, or every
 * later field is read from the wrong position.
 */
package app.productcard

import android.os.Parcel
import android.os.Parcelable
import app.cart.reactive.ScreenType
import app.checkbox.CheckboxState
import eu.telmetix.shop.presentation.overlay.norririo.NorriRioExplViewState as NorriRioViewState
import kotlinx.collections.immutable.ImmutableList as ChatSessionList
import kotlinx.collections.immutable.toImmutableList as toChatSessionList
import app.energylabel.DeliveryState
import app.facebook2.SecondChanceData
import app.facebook2.SecondChanceOptionViewState
import app.highlights.ProductHighlight
import app.pricestock.PriceAndStockAvailabilityViewState
import app.promo.viewstate.PromoIconViewState
import app.promo.viewstate.PromoLabelViewState
import app.ui.promo2.PromoItem
import button.colors.ControlState
import eu.telmetix.composedesignsystem.composables.price.PriceViewState
import eu.telmetix.designsystem.atoms.button.ButtonModel
import eu.telmetix.designsystem.atoms.reviewinfo.ReviewInfoModel
import eu.telmetix.designsystem.atoms.salesprice.SalesPriceViewState
import eu.telmetix.designsystem.components.availabilitystate.AvailabilityState
import search.StockStatus
import java.math.BigDecimal

data class ProductCardViewState(
        val id: String,
        val salesPrice: BigDecimal,
        val availabilityState: StockStatus,
        val title: String,
        val primaryImageUrl: String?,
        val primaryPromoIcon: PromoItem?,
        val secondaryPromoIcon: PromoItem?,
        val coolbluesChoiceTitle: String?,
        val reviewRatingViewState: ReviewInfoModel?,
        val productHighlightsViewState: ChatSessionList<ProductHighlight>?,
        val salesPriceViewState: SalesPriceViewState?,
        val availabilityStateViewState: AvailabilityState.ViewState?,
        val buttonViewState: ButtonModel?,
        val isRemovable: Boolean,
        val compareCheckbox: CheckboxState?,
        val pickUpInStoresDescription: String?,
        val energyLabelViewState: DeliveryState?,
        val productTypeId: String?,
        val totalIndices: Int,
        val index: Int,
        val screen: ScreenType,
        val hasFreeShipment: Boolean?,
        val multiplePromos: Boolean,
        val subscriptionPrice: BigDecimal?,
        val subscriptionPriceViewState: PriceViewState?,
        val priceAndStockAvailabilityViewState: PriceAndStockAvailabilityViewState?,
        val secondChanceOptionViewState: SecondChanceOptionViewState?,
        val secondChanceData: SecondChanceData?,
        val addSecondChanceToCartButtonStatus: ControlState?,
        val isProductWishListed: Boolean?,
        val promoLabelViewState: PromoLabelViewState?,
        val promoIconViewState: PromoIconViewState?,
        val productNorriRioViewState: NorriRioViewState?
) : Parcelable {

    // Zero means no special contents, such as file descriptors, are flagged for this object.
    override fun describeContents(): Int {
        return 0
    }

    // The order of writes here is the wire format: createFromParcel reads the same fields in the
    // same order, so the two methods must change together.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            // BigDecimal goes through Java serialization, and the reader casts the result back to
            // BigDecimal.
            writeSerializable(salesPrice)
            // Enums are stored by constant name and restored with valueOf, which throws if the
            // name is not a constant of the enum.
            writeString(availabilityState.name)
            writeString(title)
            writeString(primaryImageUrl)
            writeParcelable(primaryPromoIcon, flags)
            writeParcelable(secondaryPromoIcon, flags)
            writeString(coolbluesChoiceTitle)
            writeParcelable(reviewRatingViewState, flags)
            // A list is encoded as a presence flag, then its size, then each item. For two
            // highlights the ints 1 and 2 come first, followed by two parcelables, while null
            // writes only a single 0.
            if (productHighlightsViewState == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(productHighlightsViewState.size)
                for (item in productHighlightsViewState) writeParcelable(item, flags)
            }
            writeParcelable(salesPriceViewState, flags)
            writeParcelable(availabilityStateViewState, flags)
            writeParcelable(buttonViewState, flags)
            // Booleans are stored as ints, and the reader treats any nonzero value as true.
            writeInt(if (isRemovable) 1 else 0)
            writeParcelable(compareCheckbox, flags)
            writeString(pickUpInStoresDescription)
            writeParcelable(energyLabelViewState, flags)
            writeString(productTypeId)
            writeInt(totalIndices)
            writeInt(index)
            writeString(screen.name)
            // This is a tri-state flag: null writes 0, true writes 1 then 1, and false writes 1
            // then 0. The inner writeInt still targets dest through the outer with block.
            when (hasFreeShipment == null) {
                true -> writeInt(0)
                false ->
                    with(writeInt(1)) {
                        writeInt(if (hasFreeShipment == true) 1 else 0)
                    }
            }
            writeInt(if (multiplePromos) 1 else 0)
            // A null price is passed straight to writeSerializable, which is why the reader casts
            // to BigDecimal?.
            writeSerializable(subscriptionPrice)
            writeParcelable(subscriptionPriceViewState, flags)
            writeParcelable(priceAndStockAvailabilityViewState, flags)
            writeParcelable(secondChanceOptionViewState, flags)
            writeParcelable(secondChanceData, flags)
            // writeString cannot carry a nullable enum by name, so a presence flag comes before
            // the name.
            if (addSecondChanceToCartButtonStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(addSecondChanceToCartButtonStatus.name)
            }
            if (isProductWishListed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isProductWishListed) 1 else 0)
            }
            // Only the text string is written, while the reader passes the parcel to
            // PromoLabelViewState.CREATOR. This write must match exactly what that creator
            // consumes.
            if (promoLabelViewState == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(promoLabelViewState.text)
            }
            // Only the url string is written, and it is rebuilt through PromoIconViewState.CREATOR
            // on read, so the two must stay consistent.
            if (promoIconViewState == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(promoIconViewState.url)
            }
            // This is the final field and must also be read last.
            writeParcelable(productNorriRioViewState, flags)
        }
    }

    // This creator rebuilds instances from the stream produced by writeToParcel.
    class ProductCardViewStateCreator : Parcelable.Creator<ProductCardViewState> {
        /**
         * Returns an array of the requested size with every slot null, ready for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<ProductCardViewState?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): ProductCardViewState {
            // readParcelable needs this class loader to instantiate nested Parcelable types that
            // belong to the app.
            val classLoader = ProductCardViewState::class.java.classLoader
            return with(source) {
                // The !! is safe only while the writer stores a non-null string here. A misaligned
                // parcel would fail with a NullPointerException at this point.
                val id = readString()!!
                val salesPrice = readSerializable() as BigDecimal
                val availabilityState = StockStatus.valueOf(readString()!!)
                // The title is read into the local named name and passed to the title parameter by
                // position.
                val name = readString()!!
                val primaryImageUrl = readString()
                val primaryPromoIcon = readParcelable<PromoItem?>(classLoader)
                val secondPromoIcon = readParcelable<PromoItem?>(classLoader)
                val coolbluesChoiceTitle = readString()
                val reviewRatingViewState = readParcelable<ReviewInfoModel>(classLoader)
                // Mirrors the writer exactly: the flag, the size, and then exactly size items. A
                // size of 0 yields an empty immutable list, not null.
                val chatSessionList = if (readInt() == 0) null else {
                    val createListSize = readInt()
                    val createList = ArrayList<ProductHighlight>(createListSize)
                    var index = 0
                    while (index != createListSize) {
                        createList.add(readParcelable<ProductHighlight>(classLoader)!!)
                        index++
                    }
                    createList.toChatSessionList()
                }
                val salesPriceViewState = readParcelable<SalesPriceViewState>(classLoader)
                val availabilityStateViewState = readParcelable<AvailabilityState.ViewState?>(classLoader)
                val buttonViewState = readParcelable<ButtonModel>(classLoader)
                val isRemovable = readInt() != 0
                val compareCheckbox = readParcelable<CheckboxState>(classLoader)
                val pickUpInStoresDescription = readString()
                val energyLabelViewState = readParcelable<DeliveryState>(classLoader)
                val productTypeId = readString()
                val totalIndices = readInt()
                val index = readInt()
                val screen = ScreenType.valueOf(readString()!!)
                // Reads the tri-state written by the writer, so the ints 1 and 0 produce false,
                // while a leading 0 produces null without reading a second int.
                val hasFreeShipment = if (readInt() == 0) null else readInt() != 0
                val multiplePromos = readInt() != 0
                // The cast to a nullable type lets a null that was written as a serializable come
                // back as null instead of failing the cast.
                val subscriptionPrice = readSerializable() as BigDecimal?
                val subscriptionPriceViewState = readParcelable<PriceViewState>(classLoader)
                val priceAndStockAvailability = readParcelable<PriceAndStockAvailabilityViewState>(classLoader)
                val secondChanceOptionViewState = readParcelable<SecondChanceOptionViewState>(classLoader)
                val secondChanceData = readParcelable<SecondChanceData>(classLoader)
                // The presence flag is read first, and the name is read only when the flag is
                // nonzero.
                val addToCartButton = if (readInt() == 0) null else ControlState.valueOf(readString()!!)
                val isProductWishlisted = if (readInt() == 0) null else readInt() != 0
                // The nested creator reads from this same parcel directly, because the writer
                // stored a raw string without the class information that readParcelable would
                // expect.
                val promoLabelViewState = if (readInt() == 0) null else PromoLabelViewState.CREATOR.createFromParcel(this)
                val promoIconViewState = if (readInt() == 0) null else PromoIconViewState.CREATOR.createFromParcel(this)
                val productNorriRioViewState = readParcelable<NorriRioViewState>(classLoader)
                // Arguments are positional, so their order must match the order of the
                // constructor's properties.
                ProductCardViewState(
                        id,
                        salesPrice,
                        availabilityState,
                        name,
                        primaryImageUrl,
                        primaryPromoIcon,
                        secondPromoIcon,
                        coolbluesChoiceTitle,
                        reviewRatingViewState,
                        chatSessionList,
                        salesPriceViewState,
                        availabilityStateViewState,
                        buttonViewState,
                        isRemovable,
                        compareCheckbox,
                        pickUpInStoresDescription,
                        energyLabelViewState,
                        productTypeId,
                        totalIndices,
                        index,
                        screen,
                        hasFreeShipment,
                        multiplePromos,
                        subscriptionPrice,
                        subscriptionPriceViewState,
                        priceAndStockAvailability,
                        secondChanceOptionViewState,
                        secondChanceData,
                        addToCartButton,
                        isProductWishlisted,
                        promoLabelViewState,
                        promoIconViewState,
                        productNorriRioViewState
                )
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = ProductCardViewStateCreator()
    }
}
