/*
 * Holds the optional parts of a header proposition block under a blockId and writes its Parcelable
 * form by hand so it can be saved and restored. writeToParcel and createFromParcel must handle the
 * same fields in the same order: blockId, image, description, USP list, link button, then timer.
 * If either side changes without the other, every later field is read from the wrong position.
 */
package proposition.header

import android.os.Parcel
import android.os.Parcelable
import app.article.block.TimerViewState
import app.result2.ResourceOrUrl
import app.ui.buttonstate.LinkButtonViewState
import app.ui.state2.TextViewState

data class HeaderPropositionViewState(
    val blockId: String,
    val imageViewData: ResourceOrUrl?,
    val description: TextViewState?,
    val uspViewStates: List<TextViewState>?,
    val linkButtonViewState: LinkButtonViewState?,
    val timerViewState: TimerViewState?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderPropositionViewState> =
            object : Parcelable.Creator<HeaderPropositionViewState> {
                override fun createFromParcel(parcel: Parcel) = HeaderPropositionViewState(
                    blockId = parcel.readString()!!,
                    imageViewData = parcel.readParcelable(HeaderPropositionViewState::class.java.classLoader),
                    description = parcel.readParcelable(HeaderPropositionViewState::class.java.classLoader),
                    uspViewStates = when (parcel.readInt()) {
                        0 -> null
                        else -> ArrayList<TextViewState>().also {
                            repeat(parcel.readInt()) { _ ->
                                it.add(parcel.readParcelable(HeaderPropositionViewState::class.java.classLoader)!!)
                            }
                        }
                    },
                    linkButtonViewState = parcel.readParcelable(HeaderPropositionViewState::class.java.classLoader),
                    timerViewState = when (parcel.readInt()) {
                        0 -> null
                        else -> TimerViewState.CREATOR.createFromParcel(parcel)
                    }
                )

                override fun newArray(size: Int): Array<HeaderPropositionViewState?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(blockId)
        writeParcelable(imageViewData, flags)
        writeParcelable(description, flags)
        uspViewStates?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach { item -> writeParcelable(item, flags) }
        } ?: writeInt(0)
        writeParcelable(linkButtonViewState, flags)
        timerViewState?.let {
            writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: writeInt(0)
    }
}
