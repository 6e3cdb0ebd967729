/*
 * Navigation action from the order detail destination to the return-and-repair destination,
 * passing a title, a URL and a fixed cookies string in its argument bundle.
 */
package app.orderdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

public data class OrderDetailToReturnAndRepairAction(
    val title: String,
    val url: String,
) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("url", this.url)
            // Every instance sends this same cookies value; it is not a constructor property, so
            // equals ignores it.
            result.putString("cookies", "implementing-return-url-generator=1")
            return result
        }

    override val actionId: Int
        get() = R.id.action_orderDetailFragment_to_ReturnAndRepairFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OrderDetailToReturnAndRepairAction) return false

        if (title != other.title) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + url.hashCode()
        // A fixed term added after title and url; being the same for every instance, it keeps
        // equal objects hashing equally.
        result = 31 * result + 2146578778
        return result
    }

    override fun toString(): String {
        return "ActionOrderDetailFragmentToReturnAndRepairFragment(title=" + title + ", url=" + url + ", cookies=implementing-return-url-generator=1)"
    }
}
