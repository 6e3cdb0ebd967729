/*
 * Writes a SubmitFeedbackRatingMutationInput into a JSON object the caller has opened, and refuses
 * to read it.
 */
package adapters

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.json.JsonReader2
import app.analytics.json.JsonWriter
import app.shop.adapters.IndexedKeyUtil
import app.graphql.SubmitFeedbackRatingMutationInput

object RatingInputAdapter : ResponseAdapter<SubmitFeedbackRatingMutationInput> {
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SubmitFeedbackRatingMutationInput {
        error("Input type used in output position")
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitFeedbackRatingMutationInput) {
        // Write "name" field
        writer.name("name")
        // The name field is the constant "rating" for every input, not a value taken from the
        // input object.
        Adapters.stringAdapter.write(writer, customScalarAdapters, "rating")

        // Write "maximum" field
        writer.name("maximum")
        // Writing maximum is handed to IndexedKeyUtil.writeIndexed, which receives valueAdapter
        // and the key "selected" along with the writer.
        IndexedKeyUtil.writeIndexed(
            value.maximum,
            Adapters.valueAdapter,
            writer,
            customScalarAdapters,
            "selected"
        )
        Adapters.valueAdapter.write(writer, customScalarAdapters, value.selected)
    }
}
