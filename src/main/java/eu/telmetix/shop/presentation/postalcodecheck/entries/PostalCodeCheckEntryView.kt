/*
 * A ConstraintLayout that inflates a merge layout holding an icon and a text, builds its binding
 * by checking each required child, and drops its view model link when detached. The observer and
 * viewModel fields are set from outside. Detaching removes the observer from the view model's
 * state and clears both the click listener and the view model, so both fields must be set again
 * before the view is reused.
 */
package eu.telmetix.shop.presentation.postalcodecheck.entries

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import bindings.PostalCodeCheckEntryBinding
import com.google.android.gms.internal.ads.ki3
import eu.telmetix.shop.R

class PostalCodeCheckEntryView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defaultStyle: Int = 0
) :
    ConstraintLayout(context, attributes, defaultStyle) {

    /**
     * Must be assigned whenever viewModel is set with a non-null state, because
     * onDetachedFromWindow reads it in that case and an unassigned lateinit throws.
     */
    lateinit var observer: Observer<PostalCodeCheckState>
    var viewModel: PostalCodeCheckGeneralEntryViewModel? = null
    private val binding: PostalCodeCheckEntryBinding

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.merge_postal_code_check, this)
        // Looks up the ids in order and moves missingId ahead of each lookup, so the exception
        // names the first absent one. view_postal_code_check_icon must exist, although the
        // binding's icon comes from view_postal_code_check_icon_check.
        binding = run {
            var missingId = R.id.view_postal_code_check_icon
            if (ViewBindings.findChildViewById<ImageView>(this, R.id.view_postal_code_check_icon) != null) {
                missingId = R.id.view_postal_code_check_icon_check
                val icon = ViewBindings.findChildViewById<ImageView>(this, R.id.view_postal_code_check_icon_check)
                if (icon != null) {
                    missingId = R.id.view_postal_code_check_text
                    val description =
                        ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.view_postal_code_check_text)
                    if (description != null) {
                        return@run PostalCodeCheckEntryBinding(
                            view = this,
                            icon = icon,
                            description = description
                        )
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
        setBackgroundColor(ki3.e(this, R.attr.colorBackground))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel?.state?.removeObserver(observer)
        setOnClickListener(null)
        viewModel = null
    }
}
