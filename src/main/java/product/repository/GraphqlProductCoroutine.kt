/*
 * Builds and runs the GraphQL product screen query for one product, sending the session id from
 * the UUID store, the postal code, a fixed mobile device layout and the product id both as text
 * and as an integer.
 */
package product.repository

import accessory.query.ProductScreenQuery
import app.apollo.execute
import app.graphql.ProductPageLayoutVisitDimensions
import app.analytics.core.f_2
import app.analytics.core.u0_2

suspend fun ProductRepositoryImpl.getProductGraphql(
    productId: String,
    postalCode: String,
    userDeviceProductId: String?
): f_2<ProductScreenQuery.Data> {
    // The device product id is wrapped only when it is non-null, and a separate flag records
    // whether it was given; productId.toInt() throws NumberFormatException for non-numeric ids.
    return execute(
        apolloClient = apolloService.apolloClient,
        query = ProductScreenQuery(
            productId = productId,
            sessionId = uuidStore.getUuid(),
            postalCode = u0_2.b_2(postalCode),
            userDeviceProductId = if (userDeviceProductId != null) u0_2.b_2(
                userDeviceProductId
            ) else u0_2.a_2,
            userDeviceProductIdIsPresent = userDeviceProductId != null,
            pageLayoutInput = ProductPageLayoutVisitDimensions(
                device = u0_2.b_2("mobile")
            ),
            productIdAsInt = productId.toInt()
        )
    )
}
