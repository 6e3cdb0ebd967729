/*
 * A single FAQ entry, parceled by hand as the question and answer strings followed by an int flag.
 * The creator reads them back in the same order, and any nonzero int means expanded. withExpanded
 * returns a copy with only the flag changed.
 */
package app.article.block

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
public data class FaqItemBlockState(
  public final val questionText: String,
  public final val answerText: String,
  public val isExpanded: Boolean,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.questionText)
    dest.writeString(this.answerText)
    // The Boolean is stored as an int: true becomes 1 and false becomes 0.
    val expandedFlag: Int
    if (this.isExpanded) {
      expandedFlag = 1
    } else {
      expandedFlag = 0
    }

    dest.writeInt(expandedFlag)
  }

  public override fun toString(): String = "FaqItemBlockState(questionText=${this.questionText}, answerText=${this.answerText}, isExpanded=${this.isExpanded})"

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<FaqItemBlockState> = FaqItemBlockStateCreator()

    public fun withExpanded(faqItemBlockState: FaqItemBlockState, isExpanded: Boolean): FaqItemBlockState = FaqItemBlockState(
      faqItemBlockState.questionText,
      faqItemBlockState.answerText,
      isExpanded,
    )
  }

  class FaqItemBlockStateCreator : Parcelable.Creator<FaqItemBlockState> {
    public override fun createFromParcel(parcel: Parcel): FaqItemBlockState = FaqItemBlockState(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readInt() != 0,
    )

    public override fun newArray(size: Int): Array<FaqItemBlockState?> = arrayOfNulls(size)
  }
}
