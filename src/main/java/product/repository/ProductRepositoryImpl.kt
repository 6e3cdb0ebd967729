/*
 * Implements the product repository by sending each request to one of two backends. A service
 * object handles comparison, summary, review posting and settings calls, and an Apollo GraphQL
 * client, reached through the holder, handles stock, device, review, wishlist and accessory
 * queries. Most GraphQL calls go through an executor: the query executor yields a Resource and the
 * operation executor yields a Result, and each pairs a query lambda with a mapper. A few calls map
 * the raw response directly instead. Service calls and the direct GraphQL calls run on the IO
 * dispatcher, and loading device accessories also writes the device product id into the settings
 * store preferences.
 */
package product.repository

import accessories.data.AccessoriesByModel
import app.media.SettingsStore
import app.deviceinfo.DeviceInfo
import app.product2.AccessoryGroup
import app.product2.Comparison
import app.product2.CurrentDeviceProduct
import app.product2.ProductRepository
import domain.ProductSummary
import app.product2.CalroRel
import errorhandling.DataErrorHandler
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.common.Result
import executor.ApolloQueryExecutor
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import graphql.DeviceProductQuery
import accessory.query.ProductAccessoryCategoriesQuery
import accessory.query.ProductAccessorySearchHeaderQuery
import graphql.ProductHeaderQuery
import accessory.query.ProductIdByDeviceModelQuery
import graphql.ProductReviewsQuery
import graphql.SharedWishlistProductsQuery
import accessory.query.StoreStockByProductQuery
import app.auth.AuthorizationHeaderProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import mapper.AccessoriesByModelMapper
import mapper.AccessoryCategoriesMapper
import mapper.CurrentDeviceProductMapper
import mapper.ProductIdByDeviceModelMapper
import app.di.providers.ProductMapper
import app.di.providers.ProductReviewsMapper
import mapper.StoresStockMapper
import app.di.providers.WishListProductsMapper
import network.executeQuery
import app.provider2.OperationExecutor
import productdetail.ProductHeader
import remoteconfig.FeatureFlagService
import reviews.ProductReviews
import reviews.ReviewFilter
import wishlist.UuidStore

class ProductRepositoryImpl(
    private val service: ProductService,
    private val apolloService: ApolloClientHolder,
    private val apolloQueryExecutor: ApolloQueryExecutor,
    private val operationExecutor: OperationExecutor,
    private val uuidStore: UuidStore,
    private val headerProvider: AuthorizationHeaderProvider,
    private val logger: Logger,
    private val dataErrorHandler: DataErrorHandler,
    private val userDeviceStore: SettingsStore,
    private val productGraphqlMapper: ProductMapper,
    private val calroRelMapper: StoresStockMapper,
    private val mireNorManager: FeatureFlagProvider,
    private val accessoriesByModelDataToDomainMapper: AccessoriesByModelMapper,
    private val productIdByDeviceModelDataToDomainMapper: ProductIdByDeviceModelMapper,
    private val currentDeviceProductDataToDomainMapper: CurrentDeviceProductMapper,
    private val userDeviceInformationProvider: DeviceInfo,
    private val productReviewsDataToDomainMapper: ProductReviewsMapper,
    private val elnoNoProductsDataToDomainMapper: WishListProductsMapper,
    private val productAccessoryCategoriesDataToDomainMapper: AccessoryCategoriesMapper,
    private val remoteConfig: FeatureFlagService,
) : ProductRepository {

    /**
     * Used by withContext in the service-backed methods and the direct GraphQL calls; the methods
     * routed through the executors do not switch context here.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun getComparisonInfo(
        productIds: Set<String>
    ): Comparison = withContext(dispatcher) {
        // joinToString uses its default comma-and-space separator, so the ids {"a","b"} become "a,
        // b", in the set's iteration order.
        val response = service.getComparisonInfo(productIds.joinToString())
        // Both lists are mapped element by element with mapToDomain, which keeps the response
        // order.
        Comparison(
            products = response.productComparison.productSummaries.map { productSummary ->
                productSummary.mapToDomain()
            },
            specificationGroups = response.productComparison.specificationGroups.map { specificationGroup ->
                specificationGroup.mapToDomain()
            }
        )
    }

    /**
     * Goes through the query executor, so the outcome is a Resource rather than a Result; the
     * stock mapper turns the response into the domain type.
     */
    override suspend fun getCalroRelByProduct(productId: String): Resource<CalroRel> {
        return apolloQueryExecutor.execute(
            query = { apolloService.apolloClient.executeQuery(StoreStockByProductQuery(productId)) },
            mapper = { response -> calroRelMapper.map(response) }
        )
    }

    /**
     * Uses the operation executor with the device product mapper; unlike getDeviceAccessories, it
     * stores no preference.
     */
    override suspend fun getCurrentDeviceProduct(productId: String): Result<CurrentDeviceProduct> {
        return operationExecutor.execute(
            { apolloService.apolloClient.executeQuery(DeviceProductQuery(productId)) },
            currentDeviceProductDataToDomainMapper
        )
    }

    override suspend fun getDeviceAccessories(productId: String): Result<AccessoriesByModel> {
        // Runs the same device product query as getCurrentDeviceProduct but maps the response into
        // accessories by model.
        val result = operationExecutor.execute(
            { apolloService.apolloClient.executeQuery(DeviceProductQuery(productId)) },
            accessoriesByModelDataToDomainMapper
        )
        // Only a success whose value and product id are both non-null is written; a failure or a
        // null value leaves the stored entry as it was.
        if (result is Result.Success) {
            // Remember the product id of the user's device
            result.value?.productId?.let { deviceProductId ->
                userDeviceStore.preferences.edit().putString("PRODUCT_ID_KEY", deviceProductId).apply()
            }
        }
        return result
    }

    override suspend fun fetchProductsList(
        productIds: List<String>
    ): List<ProductSummary> {
        // An empty id list returns at once, with no network request and no logging.
        if (productIds.isEmpty())
            return emptyList()

        val result = operationExecutor.execute(
            { apolloService.apolloClient.executeQuery(SharedWishlistProductsQuery(productIds)) },
            elnoNoProductsDataToDomainMapper
        )

        // A failure and a success that still carries errors are logged with the same message and
        // the comma-joined ids, so partial GraphQL errors are recorded even when data comes back.
        if (result is Result.Failure) {
            logger.exceptions(
                "Error while retrieving product summaries in product repository",
                result.errors,
                mapOf(
                    "productIds" to productIds.joinToString()
                )
            )
        } else if (result is Result.Success && result.errors != null) {
            logger.exceptions(
                "Error while retrieving product summaries in product repository",
                result.errors,
                mapOf(
                    "productIds" to productIds.joinToString()
                )
            )
        }

        // A success returns its value even if errors were logged; any other outcome becomes an
        // empty list, so the caller sees no difference between a failure and no products.
        return if (result is Result.Success) {
            result.value
        } else {
            emptyList()
        }
    }

    override suspend fun loadProductReviews(
        productId: String,
        page: Int,
        filter: ReviewFilter
    ): Result<ProductReviews> {
        // Page and filter go straight into the query, and no bounds are checked here.
        return operationExecutor.execute(
            { apolloService.apolloClient.executeQuery(ProductReviewsQuery(productId, page, filter)) },
            productReviewsDataToDomainMapper
        )
    }

    override suspend fun checkStock(
        productId: String,
        countryCode: String
    ): Resource<ProductHeader> {
        // The device model is first resolved to a product id, awaited in sequence, and that id
        // becomes the third argument of the header query.
        val deviceProductId = getDeviceProductId(userDeviceInformationProvider.model).getOrNull()
        return apolloQueryExecutor.execute(
            query = {
                apolloService.apolloClient.executeQuery(
                    ProductHeaderQuery(productId, countryCode, deviceProductId)
                )
            },
            mapper = { response -> mapProductHeader(response) }
        )
    }

    /**
     * Private helper for checkStock; it uses the operation executor, so its outcome is a Result.
     */
    private suspend fun getDeviceProductId(deviceModel: String): Result<String> {
        return operationExecutor.execute(
            { apolloService.apolloClient.executeQuery(ProductIdByDeviceModelQuery(deviceModel)) },
            productIdByDeviceModelDataToDomainMapper
        )
    }

    /**
     * Builds the header from the brand name, the product name and the brand image's high and low
     * resolutions converted with toString. When the response holds no product it throws, and the
     * message includes both response parts.
     */
    private fun mapProductHeader(response: bb.f_2<ProductHeaderQuery.Data>): ProductHeader {
        val product = response.c?.product
        if (product != null) {
            val brand = product.brand
            val image = brand.image
            return ProductHeader(
                brand.name,
                product.name,
                image.highResolution.toString(),
                image.lowResolution.toString()
            )
        }
        throw Exception("Product Data is null ${response.d} and data ${response.c}")
    }

    override suspend fun postReview(productId: String) {
        withContext(dispatcher) {
            service.postReview(productId)
        }
    }

    override suspend fun loadProductSummary(
        productId: String
    ): ProductSummary = withContext(dispatcher) {
        // The service summary is converted with mapToDomain on the IO dispatcher.
        service.getProductSummary(productId).mapToDomain()
    }

    override suspend fun searchProducts(
        query: String
    ): Result<List<AccessoryGroup>> = withContext(dispatcher) {
        // No executor wraps this call; the categories mapper alone builds the Result from the
        // response.
        val response = apolloService.apolloClient.executeQuery(ProductAccessorySearchHeaderQuery(query))
        productAccessoryCategoriesDataToDomainMapper.map(response)
    }

    override suspend fun getEnabledProductsForSegmentation(): List<String>? {
        // A blank flag value becomes null, and any other value is split on pipes: "phone|watch"
        // gives [phone, watch], and "phone||watch" keeps an empty middle entry.
        val enabledProductTypes = remoteConfig.getString(FeatureFlag.ENABLED_PRODUCT_TYPES_FOR_SEGMENTATION.key)
            .takeIf { it.isNotBlank() }
            ?.split("|")
        // A non-blank string always splits into at least one element, so this branch returns null
        // only when the flag was blank.
        return if (!enabledProductTypes.isNullOrEmpty()) {
            enabledProductTypes
        } else {
            null
        }
    }

    override suspend fun updateProductSettings(
        productId: String,
        modelId: String
    ) = withContext(dispatcher) {
        // Runs the settings update on the IO dispatcher, and the function returns whatever the
        // service call returns.
        service.updateProductSettings(productId, modelId)
    }

    override suspend fun getProductAccessoryCategories(
        productId: String
    ): Result<List<AccessoryGroup>> {
        // Shares its mapper with searchProducts but goes through the operation executor.
        return operationExecutor.execute(
            { apolloService.apolloClient.executeQuery(ProductAccessoryCategoriesQuery(productId)) },
            productAccessoryCategoriesDataToDomainMapper
        )
    }

    override suspend fun loadProductImages(
        productId: String
    ): Result<List<AccessoryGroup>> = withContext(dispatcher) {
        // Runs the accessory categories query but maps it with the product mapper, calling the
        // client directly on the IO dispatcher with no executor.
        val response =
            apolloService.apolloClient.executeQuery(ProductAccessoryCategoriesQuery(productId))
        productGraphqlMapper.map(response)
    }
}
