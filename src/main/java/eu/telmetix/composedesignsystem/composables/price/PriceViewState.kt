/*
 * Defines the price variants a price display can be in, and hand-writes Parcelable support for
 * each one. Every variant writes price first. Then it writes its own fields in a fixed order,
 * which its nested Creator reads back in exactly that order. An optional ListPriceViewState is
 * written inline, behind an int presence marker, rather than as a separate parcelable, so the
 * reader calls ListPriceViewState.CREATOR directly at the same parcel position. Changing the field
 * order on one side without the other shifts every later read.
 */
package eu.telmetix.composedesignsystem.composables.price

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import locale.Country

@Keep
sealed interface PriceViewState : Parcelable {
    /**
     * Every variant writes this first and reads it back with !!, so a null string in that position
     * throws on read.
     */
    val price: String

    data class Subscription(
        override val price: String,
        val oneTimeFee: String?,
        val showSubscriptionOneTimePayment: Boolean
    ) : PriceViewState {
        override fun describeContents() = 0
        
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(price)
            dest.writeString(oneTimeFee)
            // The Boolean is stored as an int, and the reader treats any nonzero value as true.
            dest.writeInt(if (showSubscriptionOneTimePayment) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Subscription> = SubscriptionCreator()
        }

        class SubscriptionCreator : Parcelable.Creator<Subscription> {
            override fun createFromParcel(parcel: Parcel): Subscription {
                // The reads mirror the write order: price, then oneTimeFee, which may be null,
                // then the flag int.
                return Subscription(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            /**
             * Supplies the typed, null-filled array that the Parcelable framework asks for.
             */
            override fun newArray(size: Int): Array<Subscription?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Buying(
        override val price: String,
        val listPriceViewState: ListPriceViewState?
    ) : PriceViewState {
        override fun describeContents() = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeString(price)
            // The marker 0 means no nested state follows, and 1 means its three strings come next
            // in the parcel.
            if (listPriceViewState == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Buying("869,90", ListPriceViewState("1295,90", NL, null)) writes "869,90", 1,
                // "1295,90", "NL", null.
                listPriceViewState.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Buying> = BuyingCreator()
        }

        class BuyingCreator : Parcelable.Creator<Buying> {
            override fun createFromParcel(parcel: Parcel): Buying {
                return Buying(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // This consumes the nested strings at the current parcel position, right
                        // after the marker.
                        ListPriceViewState.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<Buying?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout as Buying, with the label appended after the optional nested block.
     */
    data class PersonalDiscount(
        override val price: String,
        val listPriceViewState: ListPriceViewState?,
        val personalDiscountLabel: String?
    ) : PriceViewState {
        override fun describeContents() = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeString(price)
            if (listPriceViewState == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                listPriceViewState.writeToParcel(dest, flags)
            }
            // The label is written after the nested fields, so the reader must consume the nested
            // block first. Otherwise the label would be read from the wrong position.
            dest.writeString(personalDiscountLabel)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PersonalDiscount> = PersonalDiscountCreator()
        }

        class PersonalDiscountCreator : Parcelable.Creator<PersonalDiscount> {
            override fun createFromParcel(parcel: Parcel): PersonalDiscount {
                // Reads price, then the marker and the optional nested block, then the label,
                // which may be null.
                return PersonalDiscount(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        ListPriceViewState.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PersonalDiscount?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries two optional nested states. Each has its own presence marker and is written in
     * declaration order.
     */
    data class SecondChance(
        override val price: String,
        val listPriceViewState: ListPriceViewState?,
        val personaDiscountListPriceViewState: ListPriceViewState?
    ) : PriceViewState {
        override fun describeContents() = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeString(price)
            if (listPriceViewState == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                listPriceViewState.writeToParcel(dest, flags)
            }
            // The second marker is written only after the first block is complete. With both
            // present, the layout is price, 1, three strings, 1, three strings.
            if (personaDiscountListPriceViewState == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                personaDiscountListPriceViewState.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SecondChance> = SecondChanceCreator()
        }

        class SecondChanceCreator : Parcelable.Creator<SecondChance> {
            override fun createFromParcel(parcel: Parcel): SecondChance {
                // The second readInt must come after the first nested block is fully read, or it
                // would read a nested string slot as the marker.
                return SecondChance(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        ListPriceViewState.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        ListPriceViewState.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<SecondChance?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout as Buying, with a nullable tradeInPrice appended.
     */
    data class TradeIn(
        override val price: String,
        val listPriceViewState: ListPriceViewState?,
        val tradeInPrice: String?
    ) : PriceViewState {
        override fun describeContents() = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeString(price)
            if (listPriceViewState == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                listPriceViewState.writeToParcel(dest, flags)
            }
            // A null tradeInPrice is written as a null string and read back as null.
            dest.writeString(tradeInPrice)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TradeIn> = TradeInCreator()
        }

        class TradeInCreator : Parcelable.Creator<TradeIn> {
            override fun createFromParcel(parcel: Parcel): TradeIn {
                return TradeIn(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        ListPriceViewState.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TradeIn?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike the other appended strings, excludedVatPrice is required.
     */
    data class ExcludedVat(
        override val price: String,
        val listPriceViewState: ListPriceViewState?,
        val excludedVatPrice: String
    ) : PriceViewState {
        override fun describeContents() = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeString(price)
            if (listPriceViewState == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                listPriceViewState.writeToParcel(dest, flags)
            }
            // The reader applies !! to this value, so it must be present in the parcel or the read
            // throws.
            dest.writeString(excludedVatPrice)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExcludedVat> = ExcludedVatCreator()
        }

        class ExcludedVatCreator : Parcelable.Creator<ExcludedVat> {
            override fun createFromParcel(parcel: Parcel): ExcludedVat {
                // Reads price, the marker, the optional nested block, then the required
                // excludedVatPrice.
                return ExcludedVat(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        ListPriceViewState.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ExcludedVat?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has no nested list price. It stores the region directly and adds a display flag.
     */
    data class Discounted(
        override val price: String,
        val discountedPrice: String,
        val currentRegion: Country,
        val shouldShowPrice: Boolean
    ) : PriceViewState {
        override fun describeContents() = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeString(price)
            dest.writeString(discountedPrice)
            // Stored by enum name and restored with Country.valueOf, as in ListPriceViewState.
            dest.writeString(currentRegion.name)
            // The flag is encoded as 1 or 0 and decoded as nonzero meaning true.
            dest.writeInt(if (shouldShowPrice) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Discounted> = DiscountedCreator()
        }

        class DiscountedCreator : Parcelable.Creator<Discounted> {
            override fun createFromParcel(parcel: Parcel): Discounted {
                // The order is price, discountedPrice, region name, flag. The three strings are
                // required here.
                return Discounted(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    Country.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Discounted?> {
                return arrayOfNulls(size)
            }
        }
    }
}
