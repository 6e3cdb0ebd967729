/*
 * Describes a GraphQL query that loads a product's configurator use cases, each with its slots,
 * discount, default product type, quantity selector and up to twelve products read through
 * ConfiguratorProductFragment. The nested data classes follow the selection set from Data down to
 * ProductItem, and nearly every field is nullable to match the optional fields in the response.
 * The Query overrides expose the query text, name, a fixed id, the root field and the response
 * adapter. serializeVariables sends only the variables the caller actually set, so either id can
 * be left out.
 */
package configurator.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import app.analytics.core.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.product.adapters.ProductAdapter
import app.graphql.adapters.ConfiguratorProductFragment
import app.product.selections.ProductSelections
import graphqltype.SchemaTypes

data class ConfiguratorDetailsQuery(
    val productId: Optional<String?>,
    val useCaseId: Optional<String?>
) : Query<ConfiguratorDetailsQuery.Data> {

    data class Data(
        val product: Product?
    ) : Query.Data

    data class Product(
        val configurator: Configurator?
    )

    data class Configurator(
        val useCases: List<UseCase?>?
    )

    data class UseCase(
        val id: String?,
        val name: String?,
        val slots: List<Slot?>?
    )

    data class Slot(
        val discountPercentage: Int?,
        val defaultProduct: DefaultProduct?,
        val quantitySelector: QuantitySelector?,
        val products: List<ProductItem?>?
    )

    /**
     * The default product's productType and its singularName are non-null, unlike most fields
     * here, so a response lacking them does not fit these classes.
     */
    data class DefaultProduct(
        val productType: ProductType
    )

    data class ProductType(
        val singularName: String
    )

    data class QuantitySelector(
        val defaultQuantity: Int?,
        val isEnabled: Boolean?
    )

    /**
     * Each product keeps its typename next to the fragment's fields, which stay grouped in one
     * object instead of being copied into this class.
     */
    data class ProductItem(
        val __typename: String,
        val configuratorProductFragment: ConfiguratorProductFragment
    )

    /**
     * A constant identifier string that does not depend on the variables.
     */
    override fun id(): String = "343d7e83556a9ad2ebd71dbdd60b88e686c00056ec309a0c7826737765043aed"

    // The operation and its fragments are separated by two spaces.
    override fun document(): String = listOf(
        "query ConfiguratorDetailsQuery(${'$'}productId: ID, ${'$'}useCaseId: ID) { product(id: ${'$'}productId) { configurator { useCases(id: ${'$'}useCaseId) { id name slots { discountPercentage defaultProduct { productType { singularName } } quantitySelector { defaultQuantity isEnabled } products(limit: 12) { __typename ...ConfiguratorProductFragment } } } } } }",
        "fragment Image on Image { cdnUrl(width: 400, height: 400, max: true, transparent: true) }",
        "fragment ConfiguratorProductFragment on Product { id name hasUsbCChargerIncluded listPrice { includingVat } salesPrice { includingVat } personalPrice { price { includingVat } } productType { singularName } energyLabel { short image { __typename ...Image } specification { absoluteUrl } } reviewMetaData { averageRating count } primaryImage { __typename ...Image } highlights }"
    ).joinToString("  ")

    override fun name(): String = "ConfiguratorDetailsQuery"

    /**
     * Roots the response at a field named data of the query type, using the selections from
     * ProductSelections.root.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", SchemaTypes.queryType)
        .selections(ProductSelections.root).build()

    /**
     * Returns an adapter typed to read the response into Data.
     */
    override fun adapter(): Adapter<Data> = ProductAdapter.obj(false)

    /**
     * An Absent variable is left out of the JSON, while Present(null) is written as an explicit
     * null; for example, productId Present("42") with useCaseId Absent writes only productId with
     * the value "42".
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        if (productId is Optional.Present) {
            writer.name("productId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, productId)
        }
        if (useCaseId is Optional.Present) {
            writer.name("useCaseId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, useCaseId)
        }
    }
}
