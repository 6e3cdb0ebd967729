/*
 * Builds the GraphQL query that looks up productByHardwareModelId for one model id string and
 * reads only the matched product's id. e writes modelId under the name of the $modelId variable,
 * and a parses the response into Data. Data allows productByHardwareModelId to be null.
 */
package accessory.query

import app.graphql.QueryParameterKeys
import app.graphql.adapters2.ProductByHardwareModelIdAdapter
import app.graphql2.ProductByHardwareModelIdQuery

/**
 * Queries which product a device model matches, by id
 */
data class ProductIdByDeviceModelQuery(
    val modelId: String,
) : bb.x0_2<ProductIdByDeviceModelQuery.Data> {
    override fun b(): String = "d52243d826c8ffb23b5c873d15aa18d41fd05baec12c1e4671616b478f4793d6"

    override fun c(): String = "query ProductIdByDeviceModel(\$modelId: String!) { productByHardwareModelId(hardwareModelId: \$modelId) { id } }"

    override fun name(): String = "ProductIdByDeviceModel"

    override fun e(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
    ) {
        writer.D("modelId")
        bb.b_2.a.a(writer, customScalarAdapters, modelId)
    }

    override fun a(): bb.q0_2<Data> = bb.b_2.c(ProductByHardwareModelIdAdapter, false)

    override fun d(): bb.t_2 =
        bb.t_2("data", QueryParameterKeys.rootType, null, emptyList(), emptyList(), ProductByHardwareModelIdQuery.productByHardwareModelIdQueryField)

    data class Data(
        val productByHardwareModelId: ProductByHardwareModelId?,
    ) : bb.x0_2.a_2

    /**
     * The id is read as an Int, even though the query argument is a String.
     */
    data class ProductByHardwareModelId(
        val id: Int,
    )
}
