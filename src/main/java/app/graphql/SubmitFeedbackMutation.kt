/*
 * Sends one feedback input to the server as an Apollo mutation and reads back only the result's
 * __typename. Apollo calls id, document and name to identify the operation, serializeVariables to
 * write the input, and adapter() to turn the response data into Data through DataAdapter.
 * DataAdapter reads and writes the same shape, so a Data that toJson writes reads back equal.
 */
package app.graphql

import adapters.ReviewInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Sends the customer's feedback ([SubmitFeedbackMutationInput], written by the tree's
 * `ReviewInputAdapter`); the answer names the [SubmitFeedbackResultTypes] type it was kept as.
 * The tree holds the input and its adapter but no document for it: this is that operation.
 */
data class SubmitFeedbackMutation(
    val input: SubmitFeedbackMutationInput,
) : Mutation<SubmitFeedbackMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // obj() opens and closes the input object around ReviewInputAdapter's fields; the
        // enclosing variables object is not opened here.
        ReviewInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<Data> = DataAdapter

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = MutationTypes.type).selections(emptyList()).build()

    data class Data(val submitFeedback: SubmitFeedback?) : Mutation.Data

    data class SubmitFeedback(val __typename: String)

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            // The whole data value is first read into plain maps. A top-level value that is not an
            // object fails the cast, while a submitFeedback that is null or not an object gives
            // null.
            val result = (AnyAdapter.fromJson(reader, customScalarAdapters) as Map<*, *>)["submitFeedback"] as? Map<*, *>
            // An absent __typename becomes the text "null", since toString is called on the null
            // value.
            return Data(result?.let { SubmitFeedback(it["__typename"].toString()) })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.beginObject().name("submitFeedback")
            value.submitFeedback?.let { writer.beginObject().name("__typename").value(it.__typename).endObject() } ?: writer.nullValue()
            writer.endObject()
        }
    }

    companion object {
        const val OPERATION_ID: String = "ea0c26869c9d83a4d3d995c4a98f2c1c2887c9a1f65654c96577c69b181ffa77"

        const val OPERATION_DOCUMENT: String =
            "mutation SubmitFeedback(\$input: SubmitFeedbackMutationInput!) { submitFeedback(input: \$input) { __typename } }"

        const val OPERATION_NAME: String = "SubmitFeedback"
    }
}
