/*
 * Builds a product reference row by inflating a merge layout straight into this ConstraintLayout
 * and checking that its button, price, image and name views exist, but keeping only the button in
 * the binding. getIntents then joins two streams, and both of its handlers are given this view.
 * The first is clicks on the whole row, each mapped through a LiveChatStateMapper wrapping a
 * ProductReferenceHandler. The second is the button's own intents, each mapped through an
 * ArCallbackAdapter wrapping an InsuranceSideEffectHandler.
 */
package eu.telmetix.designsystem.components.product.productreference

import app.adapters2.ArCallbackAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.views.bindings.ProductReferenceBinding
import product.reference.ProductReferenceHandler
import eu.telmetix.designsystem.CenterTopImageView
import eu.telmetix.designsystem.atoms.button.ButtonAtom
import eu.telmetix.designsystem.atoms.salesprice.SalesPriceAtom
import eu.telmetix.shop.R
import app.insurance3.InsuranceSideEffectHandler
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import mappers.LiveChatStateMapper
import io.reactivex.rxjava3.core.Observable
import com.jakewharton.rxbinding4.view.clicks

class ActionProductReference(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0) {

    val binding: ProductReferenceBinding

    init {
        // The two-argument inflate attaches to this view, which a merge layout needs, so the
        // children become direct children here and the lookups below can search this view.
        LayoutInflater.from(context).inflate(R.layout.merge_action_product_reference, this)
        // Each lookup throws with the resource name when a view is missing, so a layout that lacks
        // one fails at construction rather than on first use.
        val actionButton = ViewBindings.findChildViewById<ButtonAtom>(this, R.id.view_product_atom_button)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.view_product_atom_button)
            )
        ViewBindings.findChildViewById<SalesPriceAtom>(this, R.id.view_product_atom_price)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.view_product_atom_price)
            )
        ViewBindings.findChildViewById<CenterTopImageView>(this, R.id.view_product_image)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.view_product_image)
            )
        ViewBindings.findChildViewById<TextView>(this, R.id.view_product_name)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.view_product_name)
            )
        binding = ProductReferenceBinding(this, actionButton)
    }

    /**
     * Every call builds new handlers and new streams and caches nothing, so calling it twice
     * yields two independent chains.
     */
    fun getIntents(): Observable<Any> {
        val productReferenceIntentHandler = ProductReferenceHandler(this)
        val productReferenceIntentFlow = ObservableMap(this.clicks(), LiveChatStateMapper(1, productReferenceIntentHandler))
        val actionButtonIntentFlow = binding.actionButton.getIntents()
        val insuranceHandler = InsuranceSideEffectHandler(2, this)
        val insuranceIntents = ObservableMap(actionButtonIntentFlow, ArCallbackAdapter(1, insuranceHandler))
        // Both mapped streams are passed to Observable.o, and its result is what callers subscribe
        // to.
        return Observable.o(productReferenceIntentFlow, insuranceIntents)
    }
}
