/*
 * Serializes the Subscription pricing block: two nullable Double amounts, a nullable Int minimum
 * duration, and two nullable lists whose items may themselves be null. Each list element is
 * delegated to FaqAdapter2 or SubscriptionUspTypenameAdapter, wrapped with withFlag true, in the
 * same way in write and read. No field is required, so a response with none of these keys yields a
 * Subscription with every field null.
 */
package app.product.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import fb.JsonReader2
import fb.JsonWriter

object PricingAdapter : ResponseAdapter<Subscription> {
    /**
     * Positions 0 to 4 in this list are the branch numbers used in read.
     */
    private val RESPONSE_NAMES = listOf("installmentAmount", "minimumDurationMonths", "oneTimePaymentAmount", "faq", "usps")
    
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Subscription) {
        writer.D("installmentAmount")
        Adapters.NullableDoubleAdapter.write(writer, customScalarAdapters, value.installmentAmount)
        
        writer.D("minimumDurationMonths")
        Adapters.NullableIntAdapter.write(writer, customScalarAdapters, value.minimumDurationMonths)
        
        writer.D("oneTimePaymentAmount")
        Adapters.NullableDoubleAdapter.write(writer, customScalarAdapters, value.oneTimePaymentAmount)
        
        writer.D("faq")
        // Read the nesting from the outside in: faq may be null, otherwise it is a list, and each
        // element is either null or a Faq handled by FaqAdapter2 with its __typename and answer
        // and question pair.
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.withFlag(FaqAdapter2, true)))).write(writer, customScalarAdapters, value.faq)
        
        writer.D("usps")
        // This uses the same layering as faq, with SubscriptionUspTypenameAdapter for each
        // non-null element, so changing it means changing the matching line in read.
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.withFlag(SubscriptionUspTypenameAdapter, true)))).write(writer, customScalarAdapters, value.usps)
    }
    
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Subscription {
        var _installmentAmount: Double? = null
        var _minimumDurationMonths: Int? = null
        var _oneTimePaymentAmount: Double? = null
        var _faq: List<Subscription.Faq?>? = null
        var _usps: List<Subscription.Usp?>? = null
        
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> _installmentAmount = Adapters.NullableDoubleAdapter.read(reader, customScalarAdapters)
                1 -> _minimumDurationMonths = Adapters.NullableIntAdapter.read(reader, customScalarAdapters)
                2 -> _oneTimePaymentAmount = Adapters.NullableDoubleAdapter.read(reader, customScalarAdapters)
                // This adapter chain must mirror the one in write, or a written faq list could not
                // be read back in the same shape.
                3 -> _faq = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.withFlag(FaqAdapter2, true)))).read(reader, customScalarAdapters)
                4 -> _usps = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.withFlag(SubscriptionUspTypenameAdapter, true)))).read(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // No field is checked for absence. For example, a response with only installmentAmount
        // 9.99 gives a Subscription with that amount and the other four fields null.
        return Subscription(
            installmentAmount = _installmentAmount ,
            minimumDurationMonths = _minimumDurationMonths ,
            oneTimePaymentAmount = _oneTimePaymentAmount ,
            faq = _faq ,
            usps = _usps
        )
    }
}
