/*
 * Holds the state of a campaign entrance screen so that it survives parceling: a video id, plus a
 * content value that defaults to Placeholder. writeToParcel stores the id and then the content as
 * a nested parcelable. The companion CREATOR reads them back in that same order.
 */
package eu.telmetix.shop.sinterklaaas.campaignparticipationentrance.presentation

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CampaignParticipationEntranceViewState(
    val entranceVideoId: String,
    val content: Content = Content.Placeholder
) : Parcelable {
    sealed class Content : Parcelable {
        object Placeholder : Content() {
            override fun describeContents(): Int = 0

            // Only a marker is written; reading always yields the singleton.
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Placeholder> =
                object : Parcelable.Creator<Placeholder> {
                    override fun createFromParcel(parcel: Parcel): Placeholder {
                        // Consumes the marker int so that the parcel position matches what
                        // writeToParcel wrote; the value read is not checked.
                        parcel.readInt()
                        return Placeholder
                    }

                    override fun newArray(size: Int): Array<Placeholder?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(entranceVideoId)
        out.writeParcelable(content, flags)
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<CampaignParticipationEntranceViewState> {
                override fun createFromParcel(parcel: Parcel): CampaignParticipationEntranceViewState {
                    // Reads follow the order in writeToParcel, id first and then content, and the
                    // non-null assertions throw if either read returns null.
                    return CampaignParticipationEntranceViewState(
                        parcel.readString()!!,
                        parcel.readParcelable<Content>(CampaignParticipationEntranceViewState::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<CampaignParticipationEntranceViewState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
