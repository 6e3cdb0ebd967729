/*
 * Custom ConstraintLayout for the catalog search bar. On construction it inflates its layout into
 * itself, requires the filter RichButton to exist, and fills in that button's title and icon. Its
 * intents property turns each Unit event from the bar into CatalogBarIntent.FilterClicked.
 */
package eu.telmetix.shop.presentation.search.catalog

import A.t_2

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.internal.measurement.b0_2

import eu.telmetix.designsystem.molecules.richbutton.RichButton
import eu.telmetix.shop.presentation.R

import extensions.getDrawableCompat

import ru.h_2

class CatalogBar(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    init {
        LayoutInflater.from(context).inflate(R.layout.catalog_bar, this)

        // Lookup fails fast: if the layout lacks catalog_bar_filter_button, construction throws
        // NullPointerException naming the missing resource.
        val button = b0_2.e(this, R.id.catalog_bar_filter_button) as RichButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(resources.getResourceName(R.id.catalog_bar_filter_button))
            )
        layoutTransition = LayoutTransition()
        val richButtonBinding = button.binding
        richButtonBinding.title.text = button.context.resources.getString(R.string.catalog_bar_filter_text)
        richButtonBinding.icon.setImageDrawable(button.getDrawableCompat(R.drawable.ic_filter_16))
    }

    val intents: h_2<CatalogBarIntent>
        get() = Du.t_2<Unit, CatalogBarIntent>(t_2.e(this)) { CatalogBarIntent.FilterClicked }
}
