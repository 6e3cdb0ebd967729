/*
 * Maps an OrderStatusElement2.OrderLine, made of an optional quantity and an optional product, to
 * and from JSON. The product goes through ProductDetailAdapter, wrapped with withFlag false and
 * then made nullable. That wrapping means a null product is accepted in both write and read.
 */
package app.product.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import fb.JsonReader2
import fb.JsonWriter
import app.product.graphql.OrderStatusElement2.OrderLine
import app.product.graphql.OrderStatusElement2.Product

object QuantityProductAdapter : ResponseAdapter<OrderLine> {
    /**
     * In read's branches, 0 is quantity and 1 is product.
     */
    private val RESPONSE_NAMES = listOf("quantity", "product")
    
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderLine) {
        writer.D("quantity")
        Adapters.NullableIntAdapter.write(writer, customScalarAdapters, value.quantity)
        
        writer.D("product")
        Adapters.nullable(Adapters.withFlag(ProductDetailAdapter, false)).write(writer, customScalarAdapters, value.product)
    }
    
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): OrderLine {
        var _quantity: Int? = null
        var _product: Product? = null
        
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> _quantity = Adapters.NullableIntAdapter.read(reader, customScalarAdapters)
                1 -> _product = Adapters.nullable(Adapters.withFlag(ProductDetailAdapter, false)).read(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // Neither field is required. For example, {"quantity": 2} with no product key gives an
        // OrderLine with quantity 2 and product null.
        return OrderLine(
            quantity = _quantity ,
            product = _product 
        )
    }
}
