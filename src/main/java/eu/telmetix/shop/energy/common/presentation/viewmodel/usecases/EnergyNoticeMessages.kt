/*
 * Carries two optional texts, en and nl. Moshi reads them from JSON, and a Parcel carries them,
 * writing en before nl and reading them back in that order.
 */
package eu.telmetix.shop.energy.common.presentation.viewmodel.usecases

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi looks up an adapter class named
 * EnergyNoticeMessagesJsonAdapter and does not use reflection.
 */
@JsonClass(generateAdapter = true)
@Keep
data class EnergyNoticeMessages(
    val en: String?,
    val nl: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so a missing text survives the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            this.writeString(en)
            this.writeString(nl)
        }
    }

    class EnergyNoticeMessagesCreator : Parcelable.Creator<EnergyNoticeMessages> {
        override fun createFromParcel(parcel: Parcel): EnergyNoticeMessages = with(parcel) {
            EnergyNoticeMessages(
                en = this.readString(),
                nl = this.readString(),
            )
        }

        override fun newArray(size: Int) = Array<EnergyNoticeMessages?>(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnergyNoticeMessages> = EnergyNoticeMessagesCreator()
    }
}
