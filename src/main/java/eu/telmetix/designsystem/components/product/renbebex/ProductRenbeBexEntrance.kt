/*
 * Shows an entrance link for one product and turns each click on it into a click intent carrying
 * that product's id. Each read of intents wraps the link's clicks in a new mapped observable, and
 * the mapping reads productId only when a click happens.
 */
package eu.telmetix.designsystem.components.product.renbebex

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap



import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import databinding.ProductSupportHubEntranceBinding

import io.reactivex.rxjava3.core.Observable
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.functions.Function

open class ProductRenbeBexEntrance(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {
    private val binding = ProductSupportHubEntranceBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Assign this before a click reaches a subscriber, because reading an unassigned lateinit
     * throws.
     */
    public lateinit var productId: String

    // Each click on the link becomes a click intent for the current product.
    public val intents: Observable<Intent.ClickIntent>
        get() = ObservableMap(
            binding.productHubEntranceLink.clicks(),
            Function { it: Unit ->
                Intent.ClickIntent(
                    productId = productId,
                )
            },
        )

    /**
     * ClickIntent is the only subtype, so a when over Intent needs just that branch.
     */
    public sealed class Intent {
        public data class ClickIntent(
            val productId: String,
        ) : Intent()
    }

    public companion object {
        public const val DEFAULT_INDEX: Int = 0
    }
}
