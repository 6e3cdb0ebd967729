package eu.telmetix.shop.presentation.gartatec

import app.binding.adapter.ViewBindingAdapter
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.ConstraintTextQuinaryBinding
import eu.telmetix.shop.R
import util.ViewFinder

/**
 * Despite its name, listener is the header model; only its titleResId is read.
 */
class MyAccountHeaderItem(val listener: MyAccountUiModel.HeaderUiModel) :
    ViewBindingAdapter<ConstraintTextQuinaryBinding>() {

    override fun getLayout(): Int = R.layout.item_my_telmetix_header

    override fun bind(binding: ConstraintTextQuinaryBinding, position: Int) {
        // titleResId must be a string resource; any other id makes getString throw.
        binding.label.text = binding.rootLayout.resources.getString(listener.titleResId)
    }

    override fun createBinding(view: View): ConstraintTextQuinaryBinding {
        // The header layout reuses the id item_my_telmetix_header for its label.
        val label = ViewFinder.findChildViewById(view, R.id.item_my_telmetix_header) as TextView?
        if (label == null) {
            val resourceName = view.resources.getResourceName(R.id.item_my_telmetix_header)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The cast assumes the inflated root of item_my_telmetix_header is a ConstraintLayout;
        // otherwise it throws ClassCastException.
        return ConstraintTextQuinaryBinding(view as ConstraintLayout, label)
    }
}
