/*
 * Serializes a ConsentInput into object fields and refuses parsing. Each of its four fields is
 * turned into an Optional with toOptional() and written only when it is Optional.Present. The keys
 * go out in the fixed order contractLocationId, historicalConsent, intervalConsent, debtorNumber,
 * which is the reverse of the order in which they are read.
 */
package adapters

import app.graphql.ConsentInput
import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object ContractConsentInputAdapter : Adapter<ConsentInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ) = error("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConsentInput
    ) {
        // All four values are converted up front, so the order of the if-blocks below alone
        // decides the key order in the JSON.
        val debtorNumber = value.debtorNumber.toOptional()
        val intervalConsent = value.intervalConsent.toOptional()
        val historicalConsent = value.historicalConsent.toOptional()
        val contractLocationId = value.contractLocationId.toOptional()
        // An absent value omits the key entirely, while Present(null) writes an explicit null, so
        // the server can tell "not set" apart from "cleared".
        if (contractLocationId is Optional.Present<*>) {
            writer.name("contractLocationId")
            // present() unwraps the Optional and the nullable adapter writes the inner value or
            // null. The cast is needed because the is-check only proves Present<*>, not the
            // element type.
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                contractLocationId as Optional.Present<String?>
            )
        }
        if (historicalConsent is Optional.Present<*>) {
            writer.name("historicalConsent")
            NullableBooleanAdapter.present().toJson(
                writer,
                customScalarAdapters,
                historicalConsent as Optional.Present<Boolean?>
            )
        }
        if (intervalConsent is Optional.Present<*>) {
            writer.name("intervalConsent")
            NullableBooleanAdapter.present().toJson(
                writer,
                customScalarAdapters,
                intervalConsent as Optional.Present<Boolean?>
            )
        }
        // For example, debtorNumber = Present("42") adds "debtorNumber":"42" as the last key.
        if (debtorNumber is Optional.Present<*>) {
            writer.name("debtorNumber")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                debtorNumber as Optional.Present<String?>
            )
        }
    }
}
