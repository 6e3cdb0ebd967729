/*
 * Holds one product entry of a search result and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens the properties into a Parcel in a fixed order, and the
 * CREATOR companion reads them back in that same order to rebuild the object, so the two methods
 * must be changed together. Nullable nested objects and nullable Booleans are preceded by a 0/1
 * presence int, while strings, Serializable values and Parcelable icons carry their own null
 * marker. equals, hashCode and toString cover the same properties as the constructor.
 */
package search

import android.os.Parcel
import android.os.Parcelable
import app.product2.EnergyLabelData
import app.product2.PersonalDiscount
import app.product2.PromoContent
import app.product2.PromoIcon
import product.ShopsChoice
import java.math.BigDecimal
import java.time.LocalDate

class SearchProduct(
    val id: String,
    val name: String,
    val salesPrice: BigDecimal,
    val availabilityState: StockStatus,
    val primaryImage: ProductImage,
    val canBeDeliveredNextDay: Boolean,
    val isComposed: Boolean,
    val review: ReviewRatingsMeta,
    val highlights: List<String>,
    val dynamicHighlights: ArrayList<SearchDynamicHighlights>,
    val storesWhereProductIsAvailableForPickUp: List<String>,
    val secondChance: SecondChanceMetaData?,
    val energyLabel: EnergyLabelData?,
    val productType: SearchProductType?,
    val shopsChoiceTitle: String?,
    val promoIcon: PromoIcon?,
    val primaryPromoIcon: PromoIcon?,
    val secondaryPromoIcon: PromoIcon?,
    val listPrice: BigDecimal?,
    val hasFreeShipment: Boolean?,
    val subscriptionPrice: BigDecimal?,
    val expectedReleaseDate: LocalDate?,
    val isChargerIncluded: Boolean?,
    val personalDiscount: PersonalDiscount?,
    val brandName: String?,
    val promoContent: PromoContent?,
    val shopsChoice: ShopsChoice?,
) : Parcelable {
	/**
	 * Reports no special contents, such as file descriptors, to the Parcel.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Compares every constructor property; the BigDecimal prices use BigDecimal.equals, so 1.0 and
	 * 1.00 count as different because their scales differ.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SearchProduct) return false

		if (id != other.id) return false
		if (name != other.name) return false
		if (salesPrice != other.salesPrice) return false
		if (availabilityState != other.availabilityState) return false
		if (primaryImage != other.primaryImage) return false
		if (canBeDeliveredNextDay != other.canBeDeliveredNextDay) return false
		if (isComposed != other.isComposed) return false
		if (review != other.review) return false
		if (highlights != other.highlights) return false
		if (dynamicHighlights != other.dynamicHighlights) return false
		if (storesWhereProductIsAvailableForPickUp != other.storesWhereProductIsAvailableForPickUp) return false
		if (secondChance != other.secondChance) return false
		if (energyLabel != other.energyLabel) return false
		if (productType != other.productType) return false
		if (shopsChoiceTitle != other.shopsChoiceTitle) return false
		if (promoIcon != other.promoIcon) return false
		if (primaryPromoIcon != other.primaryPromoIcon) return false
		if (secondaryPromoIcon != other.secondaryPromoIcon) return false
		if (listPrice != other.listPrice) return false
		if (hasFreeShipment != other.hasFreeShipment) return false
		if (subscriptionPrice != other.subscriptionPrice) return false
		if (expectedReleaseDate != other.expectedReleaseDate) return false
		if (isChargerIncluded != other.isChargerIncluded) return false
		if (personalDiscount != other.personalDiscount) return false
		if (brandName != other.brandName) return false
		if (promoContent != other.promoContent) return false
		return shopsChoice == other.shopsChoice
	}

	/**
	 * Folds each property's hash with the 31 multiplier over the same properties that equals
	 * compares, which keeps equal objects at equal hashes; a null property adds 0, so a null
	 * listPrice turns result into 31 * result + 0.
	 */
	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + name.hashCode()
		result = 31 * result + salesPrice.hashCode()
		result = 31 * result + availabilityState.hashCode()
		result = 31 * result + primaryImage.hashCode()
		result = 31 * result + canBeDeliveredNextDay.hashCode()
		result = 31 * result + isComposed.hashCode()
		result = 31 * result + review.hashCode()
		result = 31 * result + highlights.hashCode()
		result = 31 * result + dynamicHighlights.hashCode()
		result = 31 * result + storesWhereProductIsAvailableForPickUp.hashCode()
		result = 31 * result + (secondChance?.hashCode() ?: 0)
		result = 31 * result + (energyLabel?.hashCode() ?: 0)
		result = 31 * result + (productType?.hashCode() ?: 0)
		result = 31 * result + (shopsChoiceTitle?.hashCode() ?: 0)
		result = 31 * result + (promoIcon?.hashCode() ?: 0)
		result = 31 * result + (primaryPromoIcon?.hashCode() ?: 0)
		result = 31 * result + (secondaryPromoIcon?.hashCode() ?: 0)
		result = 31 * result + (listPrice?.hashCode() ?: 0)
		result = 31 * result + (hasFreeShipment?.hashCode() ?: 0)
		result = 31 * result + (subscriptionPrice?.hashCode() ?: 0)
		result = 31 * result + (expectedReleaseDate?.hashCode() ?: 0)
		result = 31 * result + (isChargerIncluded?.hashCode() ?: 0)
		result = 31 * result + (personalDiscount?.hashCode() ?: 0)
		result = 31 * result + (brandName?.hashCode() ?: 0)
		result = 31 * result + (promoContent?.hashCode() ?: 0)
		result = 31 * result + (shopsChoice?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "SearchProduct(id=$id, name=$name, salesPrice=$salesPrice, availabilityState=$availabilityState, primaryImage=$primaryImage, canBeDeliveredNextDay=$canBeDeliveredNextDay, isComposed=$isComposed, review=$review, highlights=$highlights, dynamicHighlights=$dynamicHighlights, storesWhereProductIsAvailableForPickUp=$storesWhereProductIsAvailableForPickUp, secondChance=$secondChance, energyLabel=$energyLabel, productType=$productType, shopsChoiceTitle=$shopsChoiceTitle, promoIcon=$promoIcon, primaryPromoIcon=$primaryPromoIcon, secondaryPromoIcon=$secondaryPromoIcon, listPrice=$listPrice, hasFreeShipment=$hasFreeShipment, subscriptionPrice=$subscriptionPrice, expectedReleaseDate=$expectedReleaseDate, isChargerIncluded=$isChargerIncluded, personalDiscount=$personalDiscount, brandName=$brandName, promoContent=$promoContent, shopsChoice=$shopsChoice)"
	}

	/**
	 * Writes properties in exactly the order createFromParcel reads them; adding, removing or
	 * moving one write without the matching read shifts every later value.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(id)
		dest.writeString(name)
		// BigDecimal values are written as Serializable and cast back on read.
		dest.writeSerializable(salesPrice)
		// Stored as the constant's name and restored with StockStatus.valueOf, so a name with no
		// matching constant throws on read.
		dest.writeString(availabilityState.name)
		// Written inline with no class name or null flag, so primaryImage, and likewise review,
		// must be non-null and are read back with their own createFromParcel.
		primaryImage.writeToParcel(dest, flags)
		// Booleans become 1 or 0; the reader treats any nonzero int as true.
		dest.writeInt(if (canBeDeliveredNextDay) 1 else 0)
		dest.writeInt(if (isComposed) 1 else 0)
		review.writeToParcel(dest, flags)
		dest.writeStringList(highlights)

		// The count goes first so the reader knows how many elements follow; for two highlights
		// the parcel holds 2 and then two inline payloads without class names.
		dest.writeInt(dynamicHighlights.size)
		val dynamicHighlightsIterator = dynamicHighlights.iterator()
		while (dynamicHighlightsIterator.hasNext()) {
			dynamicHighlightsIterator.next().writeToParcel(dest, flags)
		}

		dest.writeStringList(storesWhereProductIsAvailableForPickUp)

		// Presence flag: 0 means null and nothing follows, 1 means the object's own fields follow;
		// the other nullable nested objects below use the same pattern.
		if (secondChance == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			secondChance.writeToParcel(dest, flags)
		}

		if (energyLabel == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			energyLabel.writeToParcel(dest, flags)
		}

		if (productType == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			productType.writeToParcel(dest, flags)
		}

		// writeString accepts null and readString returns it as null, so no flag is needed here or
		// for brandName.
		dest.writeString(shopsChoiceTitle)
		// writeParcelable records the class name before the payload, or a null marker, which is
		// why the reader passes a class loader.
		dest.writeParcelable(promoIcon, flags)
		dest.writeParcelable(primaryPromoIcon, flags)
		dest.writeParcelable(secondaryPromoIcon, flags)
		// writeSerializable also accepts null, so listPrice, subscriptionPrice and
		// expectedReleaseDate need no separate flag.
		dest.writeSerializable(listPrice)

		// A nullable Boolean takes up to two ints: null writes just 0, false writes 1 then 0, true
		// writes 1 then 1.
		if (hasFreeShipment == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (hasFreeShipment) 1 else 0)
		}

		dest.writeSerializable(subscriptionPrice)
		dest.writeSerializable(expectedReleaseDate)

		if (isChargerIncluded == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (isChargerIncluded) 1 else 0)
		}

		if (personalDiscount == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			personalDiscount.writeToParcel(dest, flags)
		}

		dest.writeString(brandName)

		if (promoContent == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			promoContent.writeToParcel(dest, flags)
		}

		if (shopsChoice == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			shopsChoice.writeToParcel(dest, flags)
		}
	}

	/**
	 * Named CREATOR so the companion compiles to the static CREATOR field that the Android
	 * Parcelable mechanism looks up.
	 */
	companion object CREATOR : Parcelable.Creator<SearchProduct> {
		override fun createFromParcel(parcel: Parcel): SearchProduct {
			// The non-null assertions throw if the parcel holds null where writeToParcel always
			// writes a value.
			val id = parcel.readString()!!
			val name = parcel.readString()!!
			// The cast to non-null BigDecimal throws if the stored value is null or of another
			// type.
			val salesPrice = parcel.readSerializable() as BigDecimal
			val availabilityState = StockStatus.valueOf(parcel.readString()!!)
			val primaryImage = ProductImage.createFromParcel(parcel)
			val canBeDeliveredNextDay = parcel.readInt() != 0
			val isComposed = parcel.readInt() != 0
			val review = ReviewRatingsMeta.createFromParcel(parcel)
			val highlights = parcel.createStringArrayList()!!
			// Reads the count written before the elements and preallocates the list to that
			// capacity.
			val dynamicHighlightsSize = parcel.readInt()
			val dynamicHighlights = ArrayList<SearchDynamicHighlights>(dynamicHighlightsSize)

			var index = 0
			// Reads exactly dynamicHighlightsSize elements; with a count of 0 the loop body never
			// runs.
			while (index != dynamicHighlightsSize) {
				dynamicHighlights.add(SearchDynamicHighlights.CREATOR.createFromParcel(parcel))
				index++
			}

			val storesWhereProductIsAvailableForPickUp = parcel.createStringArrayList()!!

			// Reads the presence flag first; a 0 leaves the field null and consumes nothing more.
			val secondChance = if (parcel.readInt() == 0) {
				null
			} else {
				SecondChanceMetaData.CREATOR.createFromParcel(parcel)
			}

			val energyLabel = if (parcel.readInt() == 0) {
				null
			} else {
				EnergyLabelData.CREATOR.createFromParcel(parcel)
			}

			val productType = if (parcel.readInt() == 0) {
				null
			} else {
				SearchProductType.CREATOR.createFromParcel(parcel)
			}

			val shopsChoiceTitle = parcel.readString()
			// The class loader lets readParcelable resolve the class name stored by
			// writeParcelable; a written null marker comes back as null.
			val promoIcon = parcel.readParcelable<PromoIcon>(SearchProduct::class.java.classLoader)
			val primaryPromoIcon = parcel.readParcelable<PromoIcon>(SearchProduct::class.java.classLoader)
			val secondaryPromoIcon = parcel.readParcelable<PromoIcon>(SearchProduct::class.java.classLoader)
			// Nullable cast, so a null written by writeSerializable is restored as null.
			val listPrice = parcel.readSerializable() as BigDecimal?
			val hasFreeShipment = if (parcel.readInt() == 0) null else parcel.readInt() != 0
			val subscriptionPrice = parcel.readSerializable() as BigDecimal?
			val expectedReleaseDate = parcel.readSerializable() as LocalDate?

			val isChargerIncluded = if (parcel.readInt() == 0) null else parcel.readInt() != 0

			val personalDiscount = if (parcel.readInt() == 0) {
				null
			} else {
				PersonalDiscount.CREATOR.createFromParcel(parcel)
			}

			val brandName = parcel.readString()

			val promoContent = if (parcel.readInt() == 0) {
				null
			} else {
				PromoContent.CREATOR.createFromParcel(parcel)
			}

			val shopsChoice = if (parcel.readInt() == 0) {
				null
			} else {
				ShopsChoice.CREATOR.createFromParcel(parcel)
			}

			return SearchProduct(
				id,
				name,
				salesPrice,
				availabilityState,
				primaryImage,
				canBeDeliveredNextDay,
				isComposed,
				review,
				highlights,
				dynamicHighlights,
				storesWhereProductIsAvailableForPickUp,
				secondChance,
				energyLabel,
				productType,
				shopsChoiceTitle,
				promoIcon,
				primaryPromoIcon,
				secondaryPromoIcon,
				listPrice,
				hasFreeShipment,
				subscriptionPrice,
				expectedReleaseDate,
				isChargerIncluded,
				personalDiscount,
				brandName,
				promoContent,
				shopsChoice,
			)
		}

		/**
		 * Used by Parcel when reading arrays of SearchProduct; each slot starts as null.
		 */
		override fun newArray(size: Int): Array<SearchProduct?> {
			return arrayOfNulls(size)
		}
	}
}
