/*
 * Defines the rows of the debug records screen: the base row puts the text that each subclass
 * builds into the platform's one-line TextView, and each subclass starts that text with the
 * record's timestamp.
 */
package analyticsitems

import android.widget.TextView
import androidx.annotation.StringRes
import analyticsrecords.Ga4Content
import analyticsrecords.ServerSideData
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/** The rows of the debug tool's records screen: each shows its record as one line of text. */
abstract class RecordRow : Item<GroupieViewHolder>() {
    abstract fun text(holder: GroupieViewHolder): String

    /** The platform's one-line row, a TextView. */
    override fun getLayout(): Int = android.R.layout.simple_list_item_1

    /**
     * The cast holds because the root of simple_list_item_1 is a TextView.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        (viewHolder.itemView as TextView).text = text(viewHolder)
    }
}

class ValueRecordItem(val timestamp: Long, @StringRes val title: Int, val value: String, val filter: String) : RecordRow() {
    /**
     * title is a string resource, resolved through the row's context when the row is bound.
     */
    override fun text(holder: GroupieViewHolder) = "$timestamp ${holder.itemView.context.getString(title)}: $value"
}

class RecordItem(
    val timestamp: Long,
    val filter: String,
    val ga4ContentData: Ga4Content.Keyed? = null,
    val serverSideContentData: ServerSideData? = null,
) : RecordRow() {
    /**
     * GA4 data comes first; with neither set, both parts read "null", and a keyed record's map
     * prints in Map's toString form.
     */
    override fun text(holder: GroupieViewHolder) =
        "$timestamp ${ga4ContentData?.key ?: serverSideContentData?.name} ${ga4ContentData?.text ?: serverSideContentData?.data}"
}

class PairRecordItem(val timestamp: Long, val content: Ga4Content.Pair, val filter: String) : RecordRow() {
    override fun text(holder: GroupieViewHolder) = "$timestamp ${content.key}: ${content.value}"
}
