/*
 * Serializes ProductAlternatives.Image as a __typename plus an image value handled by
 * CdnUrlAdapter. write emits __typename and then lets CdnUrlAdapter add its entries to the same
 * writer. read takes __typename in a first pass and, after reader.C(), lets CdnUrlAdapter read the
 * same object. ShortImageSpecificationAdapter uses this adapter for its optional image.
 */
package app.product.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import fb.JsonReader2
import fb.JsonWriter
import app.product.graphql.ProductAlternatives.Image

object ProductFragmentAdapter2 : ResponseAdapter<Image> {
    /**
     * Only __typename gets a branch here, and other results end the first pass.
     */
    private val RESPONSE_NAMES = listOf("__typename")
    
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image) {
        writer.D("__typename")
        Adapters.stringResponseAdapter.write(writer, customScalarAdapters, value.__typename)
        
        CdnUrlAdapter.write(writer, customScalarAdapters, value.image)
    }
    
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Image {
        var _typename: String? = null
        
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> _typename = Adapters.stringResponseAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // Rewind so the fragment adapter reads the same object again
        reader.C()
        val image = CdnUrlAdapter.read(reader, customScalarAdapters)
        
        // __typename is required, while image is whatever CdnUrlAdapter returned and is not
        // checked here.
        return Image(
            __typename = _typename ?: DistanceFormatter.throwMissingField(reader, "__typename") ,
            image = image
        )
    }
}
