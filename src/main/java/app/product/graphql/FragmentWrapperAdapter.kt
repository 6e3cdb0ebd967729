/*
 * Serializes ProductAlternatives.DistinctProperty, a __typename paired with a specification value
 * handled by SpecificationAdapter. Both directions take the same two steps on one writer or
 * reader: __typename first, then SpecificationAdapter on the same object. In read, reader.C() sits
 * between those two passes.
 */
package app.product.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import fb.JsonReader2
import fb.JsonWriter
import app.product.graphql.ProductAlternatives.DistinctProperty

object FragmentWrapperAdapter : ResponseAdapter<DistinctProperty> {
    /**
     * Only this one name gets a branch in read, and every other result ends the first pass.
     */
    private val RESPONSE_NAMES = listOf("__typename")
    
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DistinctProperty) {
        writer.D("__typename")
        Adapters.stringResponseAdapter.write(writer, customScalarAdapters, value.__typename)
        
        // No key is written before this call, so the specification's own entries follow __typename
        // on the same writer.
        SpecificationAdapter.write(writer, customScalarAdapters, value.specification)
    }
    
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): DistinctProperty {
        var _typename: String? = null
        
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> _typename = Adapters.stringResponseAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // Rewind so the fragment adapter reads the same object again
        reader.C()
        val specification = SpecificationAdapter.read(reader, customScalarAdapters)
        
        // A missing __typename is passed to throwMissingField even when SpecificationAdapter has
        // already produced a value.
        return DistinctProperty(
            __typename = _typename ?: DistanceFormatter.throwMissingField(reader, "__typename"),
            specification = specification
        )
    }
}
