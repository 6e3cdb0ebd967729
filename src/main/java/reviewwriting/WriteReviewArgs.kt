package reviewwriting

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The write-review screen's arguments (the graph's productWriteReviewFragment): the product whose
 * review is written, under the key "productId" that `OrderDetailToProductWriteReviewAction` puts.
 */
data class WriteReviewArgs(val productId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = WriteReviewArgs(
            requireNotNull(bundle.getString("productId")) { "Argument \"productId\" is missing" },
        )
    }
}
