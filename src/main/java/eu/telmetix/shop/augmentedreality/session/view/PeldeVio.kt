package eu.telmetix.shop.augmentedreality.session.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import databinding.ArLoaderBinding
import eu.telmetix.designsystem.atoms.loader.LoaderAtom
import eu.telmetix.shop.R
import viewutils.setVisible

/**
 * This view represents de AR Loader, in charge of showing a loading state
 * when trying to start an AR Experience
 *
 */
class PeldeVio(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val binding: ArLoaderBinding

    private val handler = Handler()

    init {
        LayoutInflater.from(context).inflate(R.layout.merge_ar_loader, this)
        // Binds the merged children; the id of the first missing one is reported
        var missingId = R.id.view_atom_loader
        var viewLoaderText: TextView? = null
        // The loader atom is only checked for presence, and the text view is looked up only when
        // it exists, so a missing atom reports its own id rather than the text's.
        if (ViewBindings.findChildViewById<LoaderAtom>(this, R.id.view_atom_loader) != null) {
            missingId = R.id.view_loader_text
            viewLoaderText = ViewBindings.findChildViewById<TextView>(this, R.id.view_loader_text)
        }
        // A null text view here covers both failures; missingId already names whichever child was
        // absent first.
        if (viewLoaderText == null) {
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        binding = ArLoaderBinding(this, viewLoaderText)
    }

    fun setVisible(visible: Boolean) {
        if (visible) {
            // Showing is delayed 500 ms and the hint text 5000 ms; hiding cancels both pending
            // posts.
            handler.postDelayed({ visibility = if (visible) View.VISIBLE else View.GONE }, 500L)
            handler.postDelayed(
                { (binding.viewLoaderText.setVisible(true)) },
                5000L
            )
        } else {
            // Hiding is immediate, and the text is hidden too so the next show starts with it
            // hidden until its own 5 s delay.
            handler.removeCallbacksAndMessages(null)
            binding.viewLoaderText.setVisible(false)
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    companion object {
        internal const val INITIAL_VISIBILITY = View.VISIBLE
    }
}
