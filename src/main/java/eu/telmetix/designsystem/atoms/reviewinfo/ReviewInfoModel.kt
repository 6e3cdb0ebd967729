/*
 * Parcelable rating models for the review atom: a base that holds only a rating, and four subtypes
 * that add formatted text, counts and a clickable flag. Each type's writeToParcel writes every
 * field itself without calling the base. Each type's own CREATOR reads the fields back in that
 * same order, so the write and read sequences must change together.
 */
package eu.telmetix.designsystem.atoms.reviewinfo

import android.os.Parcel
import android.os.Parcelable

open class ReviewInfoModel(open val rating: Double) : Parcelable {

	/** A single review's rating under the name the review overview gives it. */
	typealias SingleRating = Single

	data class Single(
		val formattedRating: String,
		override val rating: Double,
	) : ReviewInfoModel(rating) {

		// Hash and text list the rating first, unlike the constructor order
		override fun hashCode(): Int {
			// Uses both fields that the generated equals compares, so equal Singles always hash
			// alike.
			return rating.hashCode() * 31 + formattedRating.hashCode()
		}

		override fun toString(): String {
			return "Single(rating=$rating, formattedRating=$formattedRating)"
		}

		override fun describeContents(): Int {
			return 0
		}

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeDouble(rating)
			dest.writeString(formattedRating)
		}

		companion object CREATOR : Parcelable.Creator<Single> {
			override fun createFromParcel(parcel: Parcel): Single {
				// Reads in written order, rating then text, and then passes them to the
				// constructor in its own reversed order.
				val rating = parcel.readDouble()
				// The writer never stores null here, because formattedRating is non-null.
				val formattedRating = parcel.readString()!!
				return Single(formattedRating, rating)
			}

			override fun newArray(size: Int): Array<Single?> {
				return arrayOfNulls(size)
			}
		}
	}

	data class Average(
		override val rating: Double,
		val formattedRating: String,
		val ratingCount: Int,
		val formattedRatingCount: String,
		val clickable: Boolean,
	) : ReviewInfoModel(rating) {

		override fun describeContents(): Int {
			return 0
		}

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeDouble(rating)
			dest.writeString(formattedRating)
			dest.writeInt(ratingCount)
			dest.writeString(formattedRatingCount)
			// Stores the boolean as 1 or 0, and the reader treats any nonzero value as true.
			dest.writeInt(if (clickable) 1 else 0)
		}

		companion object CREATOR : Parcelable.Creator<Average> {
			override fun createFromParcel(parcel: Parcel): Average {
				// Reads in write order, which here matches the constructor's parameter order.
				return Average(parcel.readDouble(), parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0)
			}

			override fun newArray(size: Int): Array<Average?> {
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * Carries no formatted text, so the view formats the raw count itself.
	 */
	data class SimpleAverage(
		override val rating: Double,
		val ratingCount: Int,
	) : ReviewInfoModel(rating) {

		override fun describeContents(): Int {
			return 0
		}

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeDouble(rating)
			dest.writeInt(ratingCount)
		}

		companion object CREATOR : Parcelable.Creator<SimpleAverage> {

			override fun createFromParcel(parcel: Parcel): SimpleAverage {
				return SimpleAverage(parcel.readDouble(), parcel.readInt())
			}

			override fun newArray(size: Int): Array<SimpleAverage?> {
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * Like Average but without a clickable flag, so its parcel layout ends after the formatted
	 * count.
	 */
	data class AverageWithScore(
		override val rating: Double,
		val formattedRating: String,
		val ratingCount: Int,
		val formattedRatingCount: String,
	) : ReviewInfoModel(rating) {

		override fun describeContents(): Int {
			return 0
		}

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeDouble(rating)
			dest.writeString(formattedRating)
			dest.writeInt(ratingCount)
			dest.writeString(formattedRatingCount)
		}

		companion object CREATOR : Parcelable.Creator<AverageWithScore> {
			override fun createFromParcel(parcel: Parcel): AverageWithScore {
				return AverageWithScore(parcel.readDouble(), parcel.readString()!!, parcel.readInt(), parcel.readString()!!)
			}

			override fun newArray(size: Int): Array<AverageWithScore?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Subtypes override this completely, so only a plain base instance writes through here.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeDouble(rating)
	}

	companion object CREATOR : Parcelable.Creator<ReviewInfoModel> {
		override fun createFromParcel(parcel: Parcel): ReviewInfoModel {
			// Always builds a plain ReviewInfoModel, never a subtype.
			return ReviewInfoModel(parcel.readDouble())
		}

		override fun newArray(size: Int): Array<ReviewInfoModel?> {
			return arrayOfNulls(size)
		}
	}
}
