/*
 * Defines the GraphQL operation that loads a product's configurator: its use cases, each use
 * case's slots, and for each slot the texts, discount percentage, default product, product ids and
 * quantity selector. id(), name() and document() identify the operation, serializeVariables writes
 * its one optional variable, adapter() turns the response into Data, and rootField() gives the
 * selection tree under the query type. The nested data classes mirror the selection from Data down
 * to Slot, and nearly every field is nullable.
 */
package app.configurator

import app.configurator.product.ConfiguratorProduct
import schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import app.analytics.core.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import product.graphql.ProductAdapter
import product.graphql2.ProductSelections

data class ConfiguratorQuery(
    val productId: Optional<String?>
) : Query<ConfiguratorQuery.Data> {
    override fun id(): String =
        "6137f83a8a2ed6d73759c6cb4d6c3d2e652d6a89bb544afbaaea3a4e801b8565"

    override fun name(): String = "ConfiguratorQuery"

    /**
     * The Image fragment asks for a 400 by 400 CDN image, and both fragments follow the operation
     * in the same string.
     */
    override fun document(): String =
        "query ConfiguratorQuery(\$productId: ID) { product(id: \$productId) { configurator { useCases { id name slots { shortDescription description discountPercentage defaultProduct { __typename ...ConfiguratorProduct } products { id } quantitySelector { defaultQuantity isEnabled } } } } } }  fragment Image on Image { cdnUrl(width: 400, height: 400, max: true, transparent: true) }  fragment ConfiguratorProduct on Product { id name listPrice { includingVat } salesPrice { includingVat } personalPrice { price { includingVat } } productType { singularName } energyLabel { short image { __typename ...Image } specification { absoluteUrl } } hasUsbCChargerIncluded primaryImage { __typename ...Image } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // An absent Optional leaves productId out of the variables entirely, while Present(null)
        // writes it as a JSON null.
        if (productId is Optional.Present) {
            writer.name("productId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, productId)
        }
    }

    override fun adapter(): Adapter<Data> = ProductAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryType.type
    ).selections(selections = ProductSelections.productSelections).build()

    data class QuantitySelector(val defaultQuantity: Int?, val isEnabled: Boolean?)

    data class Slot(
        val shortDescription: String?,
        val description: String?,
        val discountPercentage: Int?,
        val defaultProduct: DefaultProduct?,
        val products: List<ProductId?>?,
        val quantitySelector: QuantitySelector?
    )

    data class UseCase(val id: String?, val name: String?, val slots: List<Slot?>?)

    data class Configurator(val useCases: List<UseCase?>?)

    data class Product(val configurator: Configurator?)

    data class Data(val product: Product?) : Query.Data

    /**
     * The typename is kept next to the fragment data because the document selects __typename
     * together with ...ConfiguratorProduct.
     */
    data class DefaultProduct(val __typename: String, val configuratorProduct: ConfiguratorProduct)

    data class ProductId(val id: Int)
}
