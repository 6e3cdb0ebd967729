package eu.telmetix.shop.presentation.product.accessories.categories

import accessory.query.ProductAccessoryCategoriesQuery
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.apollo.ApolloQueries
import app.injection.FragmentInjector
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.providers.LocalDimensions
import com.apollographql.apollo3.ApolloClient
import eu.telmetix.shop.R
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import nav.NavOptionsFactory

/**
 * A product's accessory categories under the main graph's name, opened by the route
 * `accessoryCategories/?productId=…&titleDeviceName=…` (the product page's and the home's
 * accessories section's link to all accessories). `AccessoryCategoriesFragment.kt` beside it and
 * `ui/AccessoryCategoriesFragment.kt` are other versions (over a presenter and a view model, args
 * and navigation commands held nowhere); this one loads the tree's `ProductAccessoryCategories`
 * query and lists each category with its number of accessories. A category opens its accessories
 * (`accessorySearchResult/…`, as the other version's `SearchNavigationCommand` does).
 */
class AccessoryCategoriesFragment : Fragment() {

    @Inject
    lateinit var apolloClient: ApolloClient

    /** The loaded categories; null while they load, empty when the product has none. */
    internal var categories by mutableStateOf<List<ProductAccessoryCategoriesQuery.AccessoryCategory>?>(null)

    /** Whether the categories could not be loaded (an unknown product or a failed call). */
    internal var failed by mutableStateOf(false)

    private val productId get() = requireArguments().getString("productId").orEmpty()

    private val deviceName get() = requireArguments().getString("titleDeviceName").orEmpty()

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                val dimensions = LocalDimensions.current
                Column(
                    Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(dimensions.spacing04),
                    verticalArrangement = Arrangement.spacedBy(dimensions.spacing04),
                ) {
                    VariantTextLabel(text = stringResource(R.string.accessory_categories_title), variant = TypographyStyle.H2Style)
                    VariantTextLabel(text = deviceName, variant = TypographyStyle.SubtitleStyle)
                    if (failed) {
                        VariantTextLabel(text = stringResource(R.string.generics_errors_genericError), variant = TypographyStyle.SectionTitleStyle)
                    }
                    categories.orEmpty().forEach { category ->
                        VariantTextLabel(
                            text = "${category.name} (${category.productCount})",
                            variant = TypographyStyle.BodyStrongStyle,
                            modifier = Modifier.fillMaxWidth().clickable { openCategory(category) },
                        )
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            val loaded = runCatching {
                ApolloQueries.query(apolloClient, ProductAccessoryCategoriesQuery(productId)).data?.product?.accessoryCategories
            }.onFailure { if (it is CancellationException) throw it }.getOrNull()
            failed = loaded == null
            categories = loaded.orEmpty()
        }
    }

    private fun openCategory(category: ProductAccessoryCategoriesQuery.AccessoryCategory) {
        findNavController().navigate(
            "accessorySearchResult/$productId?title=${Uri.encode(category.name)}&pathSearchQuery=${Uri.encode(category.filterSetPath.toString())}",
            NavOptionsFactory.create(),
        )
    }
}
