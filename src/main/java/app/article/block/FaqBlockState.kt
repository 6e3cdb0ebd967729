/*
 * Holds an FAQ title and its items and writes them to a Parcel by hand: first the title, then the
 * item count, then each item's fields inline. The nested creator reads the same sequence back, so
 * the writer and the reader must change together. withItems keeps the title and swaps in a new
 * item list.
 */
package app.article.block

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import tc.ParcelListReader

@SuppressLint("ParcelCreator")
public data class FaqBlockState(
  public val faqTitle: String?,
  public final val items: ImmutableList<FaqItemBlockState>,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.faqTitle)
    val itemList: ImmutableList<FaqItemBlockState> = this.items
    dest.writeInt(itemList.size)
    val iterator: Iterator<FaqItemBlockState> = itemList.iterator()

    while (iterator.hasNext()) {
      // Each item is written with its own writeToParcel rather than writeParcelable, so no class
      // name comes before it. The reader must therefore use the item CREATOR directly.
      iterator.next().writeToParcel(dest, flags)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<FaqBlockState> = FaqBlockStateCreator()

    public fun withItems(faqBlockState: FaqBlockState, items: ImmutableList<FaqItemBlockState>): FaqBlockState =
      FaqBlockState(faqBlockState.faqTitle, items)
  }

  class FaqBlockStateCreator : Parcelable.Creator<FaqBlockState> {
    public override fun createFromParcel(parcel: Parcel): FaqBlockState {
      val faqTitle: String? = parcel.readString()
      val size: Int = parcel.readInt()
      val items: ArrayList<FaqItemBlockState> = ArrayList(size)
      var index: Int = 0

      // each call reads one item into the list and returns the next index
      while (index != size) {
        index = ParcelListReader.addFromParcel(FaqItemBlockState.CREATOR, parcel, items, index, 1)
      }

      return FaqBlockState(faqTitle, items.toImmutableList())
    }

    public override fun newArray(size: Int): Array<FaqBlockState?> = arrayOfNulls(size)
  }
}
