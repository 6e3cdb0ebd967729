/*
 * Serializes a PropositionRequestInput, whose nine fields are all optional, and refuses parsing.
 * Each field is converted with toOptional() and written only when it is Present, so an input with
 * every field absent yields an empty object. The keys are written in the reverse of the order they
 * are read, from productIds through language. Enum values go through import-aliased enum adapters,
 * and customer becomes a nested object written by CustomerFlagsInputAdapter.
 */
package adapters

import app.graphql.Language
import app.graphql.PropositionRequestInput
import app.graphql.Subsidiary
import app.graphql.UseCase
import app.graphql.CustomerRelatedInformation
import adapters.LanguageAdapter as LanguageEnumAdapter
import adapters.OrderStateEnumAdapter as UseCaseEnumAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object ProductSearchInputAdapter : Adapter<PropositionRequestInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ) = error("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PropositionRequestInput
    ) {
        // Every field is converted before anything is written, so the order of the if-blocks below
        // alone decides the key order.
        val language = value.language.toOptional()
        val subsidiary = value.subsidiary.toOptional()
        val customer = value.customer.toOptional()
        val containsSubscriptionProduct = value.containsSubscriptionProduct.toOptional()
        val installationServiceIds = value.installationServiceIds.toOptional()
        val assignedSplitTestVariationIds = value.assignedSplitTestVariationIds.toOptional()
        val useCase = value.useCase.toOptional()
        val postalCode = value.postalCode.toOptional()
        val productIds = value.productIds.toOptional()
        // An absent value writes nothing. Present(null) still writes the key with an explicit
        // null, letting the server tell "unset" apart from "null".
        if (productIds is Optional.Present<*>) {
            writer.name("productIds")
            // list().nullable() allows the list as a whole to be null, but its elements must be
            // non-null strings. Present(listOf("a", "b")) writes ["a","b"], and
            // Present(emptyList()) writes [].
            StringAdapter.list().nullable().present().toJson(
                writer,
                customScalarAdapters,
                productIds as Optional.Present<List<String>?>
            )
        }
        if (postalCode is Optional.Present<*>) {
            writer.name("postalCode")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                postalCode as Optional.Present<String?>
            )
        }
        if (useCase is Optional.Present<*>) {
            writer.name("useCase")
            // UseCaseEnumAdapter is an import alias of OrderStateEnumAdapter, and it is the
            // adapter that writes UseCase values here.
            UseCaseEnumAdapter.nullable().present().toJson(
                writer,
                customScalarAdapters,
                useCase as Optional.Present<UseCase?>
            )
        }
        if (assignedSplitTestVariationIds is Optional.Present<*>) {
            writer.name("assignedSplitTestVariationIds")
            // This uses the same non-null-element list shape as productIds.
            StringAdapter.list().nullable().present().toJson(
                writer,
                customScalarAdapters,
                assignedSplitTestVariationIds as Optional.Present<List<String>?>
            )
        }
        if (installationServiceIds is Optional.Present<*>) {
            writer.name("installationServiceIds")
            StringAdapter.list().nullable().present().toJson(
                writer,
                customScalarAdapters,
                installationServiceIds as Optional.Present<List<String>?>
            )
        }
        if (containsSubscriptionProduct is Optional.Present<*>) {
            writer.name("containsSubscriptionProduct")
            NullableBooleanAdapter.present().toJson(
                writer,
                customScalarAdapters,
                containsSubscriptionProduct as Optional.Present<Boolean?>
            )
        }
        if (customer is Optional.Present<*>) {
            writer.name("customer")
            // obj() opens and closes braces around the fields written by
            // CustomerFlagsInputAdapter. A customer containing only isLoggedIn = true gives
            // "customer":{"isLoggedIn":true}, and Present(null) gives "customer":null.
            CustomerFlagsInputAdapter.obj().nullable().present().toJson(
                writer,
                customScalarAdapters,
                customer as Optional.Present<CustomerRelatedInformation?>
            )
        }
        if (subsidiary is Optional.Present<*>) {
            writer.name("subsidiary")
            // Subsidiary values are written through PaymentMethodEnumAdapter.
            PaymentMethodEnumAdapter.nullable().present().toJson(
                writer,
                customScalarAdapters,
                subsidiary as Optional.Present<Subsidiary?>
            )
        }
        if (language is Optional.Present<*>) {
            writer.name("language")
            // LanguageEnumAdapter is an import alias of LanguageAdapter. language is the last key
            // written.
            LanguageEnumAdapter.nullable().present().toJson(
                writer,
                customScalarAdapters,
                language as Optional.Present<Language?>
            )
        }
    }
}
