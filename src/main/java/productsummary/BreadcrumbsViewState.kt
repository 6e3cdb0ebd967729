/*
 * Carries a breadcrumb title and base path across Android parcels: writeToParcel writes title then
 * basePath, and the nested creator reads them back in that same order, so changing one side alone
 * would misread the fields.
 */
package productsummary

import android.os.Parcel
import android.os.Parcelable

data class BreadcrumbsViewState(val title: String, val basePath: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.title)
        out.writeString(this.basePath)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BreadcrumbsViewState> = BreadcrumbsViewStateCreator()
    }

    class BreadcrumbsViewStateCreator : Parcelable.Creator<BreadcrumbsViewState> {
        override fun createFromParcel(source: Parcel): BreadcrumbsViewState {
            // The non-null assertion throws on a null string; writeToParcel writes only the two
            // non-null properties, so a matching parcel never yields null here.
            val title = source.readString()!!
            val basePath = source.readString()!!
            return BreadcrumbsViewState(title, basePath)
        }

        override fun newArray(size: Int): Array<BreadcrumbsViewState?> {
            return arrayOfNulls(size)
        }
    }
}
