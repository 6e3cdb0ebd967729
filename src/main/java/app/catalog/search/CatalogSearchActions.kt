package app.catalog.search

/**
 * The catalog search's actions under the names its fragment gives them: another category page's
 * catalog search ([basePath] its path) and the cross-sell overlay.
 */
@Suppress("FunctionName")
fun ActionCatalogSearchToCatalogSearch(basePath: String, title: String) =
    ActionCatalogSearchFragmentToCatalogSearchFragment(pathSearchQuery = basePath, title = title)

@Suppress("FunctionName")
fun ActionCatalogSearchToCrossSell(productId: String) = ActionCatalogSearchFragmentToCrossSell(productId)
