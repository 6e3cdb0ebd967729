package eu.telmetix.shop.presentation.product.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.providers.LocalDimensions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import eu.telmetix.shop.domain.product.Description

/**
 * The product's description sheet, which `R.id.toProductDescriptionSheet` (`ProductNavigatorImpl.navigateToProductDescription`)
 * opens with the page's [ProductDescriptionBlockState] as `viewState`; the tree names it only through
 * its injector (`app/injection/ProductDescriptionSheetSubcomponentBuilderProvider.java`) and holds
 * the description's view in another version (`ProductDescriptionView.kt`, over an `html.HtmlText`
 * held nowhere). It shows the description's text (an HTML description's summary).
 */
class ProductDescriptionSheet : BottomSheetDialogFragment() {

    val viewState: ProductDescriptionBlockState
        get() = BundleCompat.getParcelable(requireArguments(), "viewState", ProductDescriptionBlockState::class.java)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            val text = when (val description = viewState.description) {
                is Description.Plain -> description.text
                is Description.Html -> description.summary
            }
            setContent {
                VariantTextLabel(text = text, variant = TypographyStyle.BodyStyle, modifier = Modifier.padding(LocalDimensions.current.spacing04))
            }
        }
}
