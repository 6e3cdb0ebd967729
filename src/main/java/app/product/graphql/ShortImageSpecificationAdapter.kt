/*
 * Converts ProductAlternatives.EnergyLabel, made of an optional short text, an optional image and
 * an optional specification, to and from JSON. The image goes through ProductFragmentAdapter2 with
 * withFlag true, which in turn handles __typename and then CdnUrlAdapter. The specification goes
 * through ProductUrlAdapter with withFlag false. Each optional value is wrapped in
 * Adapters.nullable, and read builds the EnergyLabel without checking for missing keys.
 */
package app.product.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import fb.JsonReader2
import fb.JsonWriter
import app.product.graphql.ProductAlternatives.EnergyLabel
import app.product.graphql.ProductAlternatives.Image
import app.product.graphql.ProductAlternatives.Specification

object ShortImageSpecificationAdapter : ResponseAdapter<EnergyLabel> {
    /**
     * The "short" key is read into _shortLabel, so that local's name differs from both the JSON
     * key and the constructor parameter short.
     */
    private val RESPONSE_NAMES = listOf("short", "image", "specification")
    
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnergyLabel) {
        writer.D("short")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.short)
        
        writer.D("image")
        // image and specification use different flag values, and each must stay identical between
        // write and read.
        Adapters.nullable(Adapters.withFlag(ProductFragmentAdapter2, true)).write(writer, customScalarAdapters, value.image)
        
        writer.D("specification")
        Adapters.nullable(Adapters.withFlag(ProductUrlAdapter, false)).write(writer, customScalarAdapters, value.specification)
    }
    
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): EnergyLabel {
        var _shortLabel: String? = null
        var _image: Image? = null
        var _specification: Specification? = null
        
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> _shortLabel = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                1 -> _image = Adapters.nullable(Adapters.withFlag(ProductFragmentAdapter2, true)).read(reader, customScalarAdapters)
                2 -> _specification = Adapters.nullable(Adapters.withFlag(ProductUrlAdapter, false)).read(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // All three fields may be null. For example, an object with only "short" gives an
        // EnergyLabel whose image and specification are null.
        return EnergyLabel(
            short = _shortLabel ,
            image = _image,
            specification = _specification
        )
    }
}
