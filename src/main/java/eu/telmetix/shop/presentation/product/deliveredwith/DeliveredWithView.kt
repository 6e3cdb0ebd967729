/*
 * A ConstraintLayout that inflates its content binding into itself during construction and clears
 * its subscription bag when it is detached from the window. Its view model, products adapter and
 * tracking helper are assigned from outside after construction.
 */
package eu.telmetix.shop.presentation.product.deliveredwith

import Wr.DeliveredWithProductsAdapter
import Wr.DeliveredWithTrackingHelper
import Wr.DeliveredWithViewModel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import gq.DeliveredWithViewBinding

import uu.DisposableBag

class DeliveredWithView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    val binding: DeliveredWithViewBinding = createBinding(context)

    private val disposables = DisposableBag()

    /**
     * Because these three are lateinit, whoever creates the view must assign them before any read,
     * or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DeliveredWithViewModel

    lateinit var productsAdapter: DeliveredWithProductsAdapter

    lateinit var trackingHelper: DeliveredWithTrackingHelper

    private fun createBinding(context: Context): DeliveredWithViewBinding {
        val inflater = LayoutInflater.from(context)

        return DeliveredWithViewBinding.inflate(inflater, this)
    }

    override fun onDetachedFromWindow() {
        // Clearing the bag before calling super releases the subscriptions it holds each time the
        // view leaves the window.
        disposables.clear()
        super.onDetachedFromWindow()
    }
}
