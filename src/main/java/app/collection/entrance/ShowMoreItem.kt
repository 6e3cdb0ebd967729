package app.collection.entrance

import android.os.Parcel
import android.os.Parcelable
import android.widget.TextView
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import eu.telmetix.shop.search.filter.CollapsibleValueFacetItem
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The "show more"/"show less" row under a long value facet's values, which the tree holds nowhere:
 * its text, and a tap sent on [showMoreRelay] (`CollapsibleValueFacetItem.kt` turns it into its
 * facet's `ShowMoreClicked`).
 */
class ShowMoreItem(
    val viewState: ViewState,
    val showMoreRelay: PublishSubject<ItemClicked>,
) : Item<GroupieViewHolder>() {

    object ItemClicked

    override fun getLayout(): Int = android.R.layout.simple_list_item_1

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        (viewHolder.itemView as TextView).text = viewState.text
        viewHolder.itemView.setOnClickListener { showMoreRelay.onNext(ItemClicked) }
    }

    /** The row's text, the facet it belongs to and that facet's expand level. */
    data class ViewState(
        val text: String,
        val sourceName: String,
        val currentExpandLevel: CollapsibleValueFacetItem.ExpandLevel,
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
            dest.writeString(sourceName)
            dest.writeString(currentExpandLevel.name)
        }

        companion object CREATOR : Parcelable.Creator<ViewState> {
            override fun createFromParcel(parcel: Parcel) = ViewState(
                parcel.readString()!!,
                parcel.readString()!!,
                CollapsibleValueFacetItem.ExpandLevel.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int) = arrayOfNulls<ViewState>(size)
        }
    }
}
