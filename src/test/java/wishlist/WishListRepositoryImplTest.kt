/*
 * Builds a WishListRepositoryImpl whose Apollo client goes through an OkHttp interceptor that
 * records each request body and answers with a fixed 200 JSON body, so no server is contacted. The
 * test runs GetWishListProductsUseCase as a guest, with no active token, a fixed UUID and a login
 * check that is off. It then checks two things: that the one GraphQL request carried that UUID as
 * its sessionId, and that the product in the response maps field by field to the expected
 * SummarisedProduct. The interceptor fills requests and the assertion reads it.
 */
package wishlist

import app.auth.AuthorizationHeaderProvider
import app.auth.ConditionCheck
import app.customer.session.UserLoggedInNotifier
import app.di.providers3.GetWishListProductsUseCase
import app.graphql.UriType
import app.product2.EnergyLabel
import app.product2.EnergyLabelData
import app.product2.PersonalDiscount
import app.product2.ProductSummary
import app.product2.PromoIcon
import app.product2.SummarisedProduct
import app.provider2.OperationExecutor
import app.reviews.ReviewCountPerRating
import app.reviews.ReviewSummary
import app.wishlist.mapper.WishListProductMapper
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import errorhandling.DefaultErrorHandler
import eu.telmetix.shop.common.Result
import graphql.GraphqlErrorsToDomainErrorsMapper
import graphqladapter.UriAdapter
import kotlinx.coroutines.runBlocking
import mapper.AddProductWishListResponseMapper
import mapper.RemoveProductDataToDomainMapper
import mapper.WishListDataToDomainMapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rest.RestErrorToDomainErrorMapper
import retrofit2.Retrofit
import search.StockStatus
import usecase.GetActiveToken
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class WishListRepositoryImplTest {
    /**
     * Request bodies in the order they were sent, filled only by the Apollo client's interceptor.
     */
    private val requests = mutableListOf<String>()

    private fun repositoryAnswering(body: String): WishListRepositoryImpl {
        // The interceptor never calls proceed, so every request gets the given body; body!! fails
        // for a request that has no body.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            requests += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        // The server URL is never reached because the interceptor answers first; UriAdapter is
        // needed to parse UriType scalars.
        val apolloClient = ApolloClient.Builder().serverUrl("http://localhost/graphql").okHttpClient(client)
            .addCustomScalarAdapter(UriType.type, UriAdapter()).build()
        // Reports that there is no active token, so the repository runs as a guest.
        val noToken = object : GetActiveToken<String> {
            override suspend fun getActiveToken(): Result<String> = Result.Empty
        }
        // The Retrofit service uses its own default client, without the interceptor, so requests
        // records only Apollo traffic. The UuidStore's "app:guest-1" is the sessionId that the
        // test expects to see in the request.
        return WishListRepositoryImpl(
            Retrofit.Builder().baseUrl("http://localhost/").build().create(WishListService::class.java),
            WishListApolloService(apolloClient),
            AddProductWishListResponseMapper(),
            RemoveProductDataToDomainMapper(),
            WishListDataToDomainMapper(WishListProductMapper()),
            OperationExecutor(GraphqlErrorsToDomainErrorsMapper(), RestErrorToDomainErrorMapper()),
            AuthorizationHeaderProvider(noToken),
            object : UuidStore { override fun getUuid() = "app:guest-1" },
            UserLoggedInNotifier(object : ConditionCheck { override fun isEnabled() = false }),
        )
    }

    @Test
    fun aGuestsWishListIsFetchedForItsUuidAndSummarised() = runBlocking {
        val repository = repositoryAnswering(
            """{"data":{"wishlist":{"products":[{"__typename":"Product","id":731,"name":"Kettle 2000",
              "availabilityState":"OnStock","highlights":["Quiet",null],"salesPrice":{"includingVat":49.99},
              "listPrice":{"includingVat":59.99},"deliveryProposition":{"hasNextDayDelivery":true},
              "primaryImage":{"__typename":"Image","id":"img-9","cdnUrl":"https://cdn.example/9.png"},
              "promoIcon":{"displayText":"Deal","image":null},
              "personalPrice":{"price":{"includingVat":44.99},"discount":{"includingVat":5.0},"labelText":"Member price"},
              "reviewMetaData":{"__typename":"ReviewMetaData","averageRating":4.5,"count":12,"reviewAveragePerCategory":null,
                "reviewCountPerRating":[{"count":1,"stars":"1"},{"count":0,"stars":"2"},{"count":1,"stars":"3"},{"count":4,"stars":"4"},{"count":6,"stars":"5"}]},
              "coolbluesChoice":{"content":{"title":"Our pick"}},"productType":{"productTypeId":"kettles"},
              "energyLabel":{"short":"aplus","image":null,"specification":null},"brand":{"id":"b1","name":"Boil"}}]}}}""",
        )

        // Invokes the use case, which goes through the repository and so sends the one intercepted
        // request.
        val result = GetWishListProductsUseCase(repository, DefaultErrorHandler())()

        // single() also fails if the repository sent more or fewer than one request.
        assertTrue(requests.single().contains("\"sessionId\":\"app:guest-1\""))
        // Traced from the JSON: the numeric id 731 becomes the string "731", also stored in the
        // review summary. The null highlight is dropped from usps. The per-star counts 1, 0, 1, 4,
        // 6 fill ReviewCountPerRating in star order. In PersonalDiscount the discount 5.0 comes
        // before the price 44.99. "OnStock" becomes ON_STOCK and "aplus" becomes A_PLUS. A promo
        // icon with text and no image becomes PromoIcon.Text. Of the image and the brand, only the
        // image id and the brand name are kept.
        val expected = SummarisedProduct(
            "731",
            ProductSummary(
                name = "Kettle 2000",
                reviewSummary = ReviewSummary(12, 4.5, ReviewCountPerRating(1, 0, 1, 4, 6), "731"),
                usps = listOf("Quiet"),
                salesPrice = BigDecimal.valueOf(49.99),
                listPrice = BigDecimal.valueOf(59.99),
                personalDiscount = PersonalDiscount(5.0, 44.99, "Member price"),
                availabilityState = StockStatus.ON_STOCK,
                isNextDayDelivery = true,
                primaryImageId = "img-9",
                promoIcon = PromoIcon.Text("Deal"),
                coolbluesChoiceInformationTitle = "Our pick",
                productTypeId = "kettles",
                energyLabel = EnergyLabelData(EnergyLabel.A_PLUS, null, null),
                brandName = "Boil",
            ),
        )
        // The whole result must equal a Success holding just this one product, with null as its
        // second value.
        assertEquals(Result.Success(listOf(expected), null), result)
    }
}
