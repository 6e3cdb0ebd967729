/*
 * An item with an id, a list of parcelable points and an image, parceled by hand in this order:
 * id, image, point count, then each point through writeParcelable. The creator reads the same
 * order back and casts the image to ResourceOrUrl. equals comes from the data class, while
 * hashCode and toString are written out.
 */
package app.article.block

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import app.facebook2.ScheduledTaskStarter
import app.result2.ResourceOrUrl

@SuppressLint("ParcelCreator")
public data class InspirationalItemsViewData(
  public final val id: String,
  public final val points: ArrayList<Parcelable>,
  public final val image: ResourceOrUrl,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.id)
    dest.writeParcelable(this.image, flags)
    dest.writeInt(points.size)
    val iterator: Iterator<Parcelable> = points.iterator()

    while (iterator.hasNext()) {
      dest.writeParcelable(iterator.next(), flags)
    }
  }

  /**
   * Combines the id, image and points hashes, multiplying by 31 at each step. With hashes 1, 2 and
   * 3 the result is (1*31+2)*31+3 = 1026.
   */
  public override fun hashCode(): Int = (id.hashCode() * 31 + image.hashCode()) * 31 + points.hashCode()

  public override fun toString(): String = "InspirationalItemsViewData(id=${this.id}, image=${this.image}, points=${this.points})"

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<InspirationalItemsViewData> = InspirationalItemsViewDataCreator()
  }

  class InspirationalItemsViewDataCreator : Parcelable.Creator<InspirationalItemsViewData> {
    public override fun createFromParcel(parcel: Parcel): InspirationalItemsViewData {
      val id: String = parcel.readString()!!
      // The image is read before the count to match the write order, and this class's class loader
      // resolves its type.
      val image: Parcelable? = parcel.readParcelable(InspirationalItemsViewData::class.java.classLoader)
      val size: Int = parcel.readInt()
      val points: ArrayList<Parcelable> = ArrayList(size)
      var index: Int = 0

      // each call reads one point into the list and returns the next index
      while (index != size) {
        index = ScheduledTaskStarter.addParcelable(InspirationalItemsViewData::class.java, parcel, points, index, 1)
      }

      return InspirationalItemsViewData(id, points, image as ResourceOrUrl)
    }

    public override fun newArray(size: Int): Array<InspirationalItemsViewData?> = arrayOfNulls(size)
  }
}
