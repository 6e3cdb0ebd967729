/*
 * Writes CustomerRelatedInformation as object fields and refuses parsing. All five fields are
 * optional, and a field is skipped unless toOptional() yields Optional.Present. The booleans
 * isBusinessCustomer, isLoggedIn and isOciSession come first, followed by the strings
 * closedCommunityId and phoneNumber. ProductSearchInputAdapter nests this adapter under "customer"
 * with obj(), which supplies the surrounding braces.
 */
package adapters

import app.graphql.CustomerRelatedInformation
import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object CustomerFlagsInputAdapter : Adapter<CustomerRelatedInformation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ) = error("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerRelatedInformation
    ) {
        // Each conversion is done before any writing, and the if-blocks below run in the reverse
        // of this order, which fixes the key order.
        val phoneNumber = value.phoneNumber.toOptional()
        val closedCommunityId = value.closedCommunityId.toOptional()
        val isOciSession = value.isOciSession.toOptional()
        val isLoggedIn = value.isLoggedIn.toOptional()
        val isBusinessCustomer = value.isBusinessCustomer.toOptional()
        // Worked case: with only isLoggedIn = Present(true) and phoneNumber = Present(null), the
        // output is "isLoggedIn":true,"phoneNumber":null. With everything absent, the enclosing
        // object is written as {}.
        if (isBusinessCustomer is Optional.Present<*>) {
            writer.name("isBusinessCustomer")
            // The name and its value are written together inside the branch, so a skipped field
            // leaves no dangling key.
            NullableBooleanAdapter.present().toJson(
                writer,
                customScalarAdapters,
                isBusinessCustomer as Optional.Present<Boolean?>
            )
        }
        if (isLoggedIn is Optional.Present<*>) {
            writer.name("isLoggedIn")
            NullableBooleanAdapter.present().toJson(
                writer,
                customScalarAdapters,
                isLoggedIn as Optional.Present<Boolean?>
            )
        }
        if (isOciSession is Optional.Present<*>) {
            writer.name("isOciSession")
            NullableBooleanAdapter.present().toJson(
                writer,
                customScalarAdapters,
                isOciSession as Optional.Present<Boolean?>
            )
        }
        if (closedCommunityId is Optional.Present<*>) {
            writer.name("closedCommunityId")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                closedCommunityId as Optional.Present<String?>
            )
        }
        // phoneNumber is written last. A Present(null) here still emits the key with a JSON null.
        if (phoneNumber is Optional.Present<*>) {
            writer.name("phoneNumber")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                phoneNumber as Optional.Present<String?>
            )
        }
    }
}
