package product.repository

import eu.telmetix.shop.data.augmentedreality.dto.AugmentedRealityTelevisionSizesResponse
import eu.telmetix.shop.data.product.dto.ProductResponse
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The mobile API's product service, with the members the AR flow asks (the name and call that
 * ProductRepositoryImpl, still out of the build, gives it).
 */
interface ProductService {
    /**
     * The product with its augmented-reality models: a list of the one product; an unknown id
     * answers 404.
     */
    @GET("products/{productId}")
    suspend fun fetchProduct(@Path("productId") productId: String): List<ProductResponse>

    /** The generic television models of every screen size, with the size shown first. */
    @GET("augmented-reality/television-sizes")
    suspend fun getAugmentedRealityTelevisionSizes(): AugmentedRealityTelevisionSizesResponse
}
