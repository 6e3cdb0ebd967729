/*
 * Shows a product's technical specifications in a scrolling Compose column, built from the
 * ProductSpecificationsBlockState parcelled into the fragment's arguments under "viewState". The
 * view reads that state once when it is created. It then lists a heading, each category's title,
 * and each specification as "label: value", with valueOf turning string and boolean values into
 * text.
 */
package eu.telmetix.shop.presentation.product.specifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.providers.LocalDimensions
import eu.telmetix.designsystem.atoms.shortspecifications.ShortSpecificationsViewState.ShortSpecification
import eu.telmetix.shop.R

/**
 * The product's specifications under the main graph's name, opened by `R.id.toProductSpecificationsFragment`
 * (`ProductNavigatorImpl.navigateToProductSpecifications`) with the page's [ProductSpecificationsBlockState]
 * as `viewState`. `ProductSpecificationsFragment.kt` beside it is another version (Groupie and RxJava
 * under obfuscated names, arguments and effects held nowhere), as is `ProductSpecificationsViewModel.kt`
 * (another `BaseViewModel`); this one lists each category's title and its specifications' labels and
 * values.
 */
class ProductSpecificationsFragment : Fragment() {

    /**
     * Unparcelled anew on every access. It throws when the fragment has no arguments, and the !!
     * throws when "viewState" is missing or holds another type.
     */
    val viewState: ProductSpecificationsBlockState
        get() = BundleCompat.getParcelable(requireArguments(), "viewState", ProductSpecificationsBlockState::class.java)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // Read once, outside setContent, so recompositions reuse this list instead of
            // unparcelling the arguments again.
            val categories = viewState.specifications
            setContent {
                val dimensions = LocalDimensions.current
                // verticalScroll comes before padding, so the padding sits inside the scrolled
                // content and scrolls with it. spacedBy puts spacing04 between every pair of
                // labels, headings included.
                Column(
                    Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(dimensions.spacing04),
                    verticalArrangement = Arrangement.spacedBy(dimensions.spacing04),
                ) {
                    VariantTextLabel(text = stringResource(R.string.technical_specifications), variant = TypographyStyle.H2Style)
                    categories.forEach { category ->
                        VariantTextLabel(text = category.title, variant = TypographyStyle.SectionTitleStyle)
                        // When a category's specifications or specs are null, only its title is
                        // shown.
                        category.specifications?.specs.orEmpty().forEach { specification ->
                            VariantTextLabel(text = "${specification.label}: ${valueOf(specification)}", variant = TypographyStyle.BodyStyle)
                        }
                    }
                }
            }
        }

    /**
     * The when has no else branch, so it must cover every ShortSpecification kind. A boolean value
     * prints as "true" or "false", so a label "X" with value true shows "X: true".
     */
    private fun valueOf(specification: ShortSpecification) = when (specification) {
        is ShortSpecification.StringShortSpecification -> specification.value
        is ShortSpecification.BooleanShortSpecification -> specification.value.toString()
    }
}
