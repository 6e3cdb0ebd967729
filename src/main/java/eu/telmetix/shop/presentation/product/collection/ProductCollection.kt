/*
 * Shows a dropdown whose text combines a collection label and a selected item label, driven by a
 * ProductCollectionViewModel. On attach it registers render as an observer of the model's
 * viewState. It then initializes the model with currentViewState and forwards Intent.Click values
 * to onIntent. On detach it removes that observer before calling super. viewModel and
 * currentViewState must be set before the view is attached.
 */
package eu.telmetix.shop.presentation.product.collection

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet

import androidx.lifecycle.Observer

import di1.h_2

import eu.telmetix.designsystem.components.dropdown.Dropdown
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.product.collection.list.ProductCollectionListDialogFragment

import mi1.f_2

import qi1.s_2

import spans.SpanStyler
import com.jakewharton.rxbinding4.view.clicks

class ProductCollection(
    context: Context, attrs: AttributeSet?
) : Dropdown(context, attrs, 0) {

    var viewModel: ProductCollectionViewModel? = null

    val disposables: gi1.a_2 = gi1.a_2()
    /**
     * Created on every attach. onDetachedFromWindow removes it only when viewModel is non-null,
     * which is the same case in which attach registers it.
     */
    lateinit var observer: Observer<ProductCollectionViewState>
    /**
     * Must be assigned before attach when viewModel is set. Reading it unassigned, in
     * onAttachedToWindow or in a click, throws UninitializedPropertyAccessException.
     */
    lateinit var currentViewState: ProductCollectionViewState

    // Each click on the view becomes a click intent
    private val intents: h_2<Intent.Click>
        get() = s_2(this.clicks()) { Intent.Click(currentViewState.listViewState) }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        observer = Observer(::render)

        // With no viewModel, the view neither receives view states nor sends click intents.
        viewModel?.let { viewModel ->
            viewModel.viewState.observeForever(this@ProductCollection.observer)
            viewModel.initialize(this@ProductCollection.currentViewState)
            // Forward click intents to the view model until the view is detached
            val lambdaObserver = f_2<Intent.Click>(
                { intent -> viewModel.onIntent(intent) },
                ki1.a_2.e,
                ki1.a_2.c
            )
            intents.c(lambdaObserver)
            aj1.a_2.c(lambdaObserver, disposables)
        }
    }

    private fun render(viewState: ProductCollectionViewState) {
        // The string resource receives collectionLabel and selectedItemLabel as its two format
        // arguments, in that order.
        val label = this@ProductCollection.context.resources.getString(
            R.string.product_collection_string_selected_item_label, viewState.collectionLabel, viewState.selectedItemLabel
        )
        val builder = SpannableStringBuilder(label)
        SpannableString(label)
        SpanStyler.applySpan(
            builder,
            "default",
            ForegroundColorSpan(b50.d_2.h(this@ProductCollection, R.attr.colorTypographyDefault))
        )
        // The view's text is a SpannableString copy of the builder, so it carries the span applied
        // above.
        this@ProductCollection.text = SpannableString(builder)
    }

    override fun onDetachedFromWindow() {
        viewModel?.viewState?.removeObserver(observer)
        disposables.d()

        super.onDetachedFromWindow()
    }

    sealed class Intent {
        data class Click(val productCollectionListViewState: ProductCollectionListDialogFragment.ProductCollectionListViewState) : Intent()
    }

    companion object {
        /**
         * JvmField exposes defaultIndex to Java as a plain static field rather than through a
         * getter on the companion.
         */
        @JvmField
        val defaultIndex: Int = 0
    }
}
