/*
 * Writes a ReviewsSortOptions as up to two optional keys, field and then direction, and refuses
 * parsing. Each key is written only when its value is Optional.Present. The enum values are
 * delegated to SortFieldEnumAdapter and SortDirectionEnumAdapter. ProductPageInputAdapter nests
 * this adapter under "sortOptions" and supplies the braces through obj().
 */
package adapters

import app.graphql.ReviewsSortOptions
import app.graphql.ReviewsSortDirection
import app.graphql.SortField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object SortOrderInputAdapter : Adapter<ReviewsSortOptions> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ) = error("Input type used in output position")

    /**
     * When both values are absent this method writes nothing, and the enclosing object comes out
     * as {}.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReviewsSortOptions
    ) {
        // Both values are read as they are, without toOptional(); the is-checks below decide what
        // is written.
        val direction = value.direction
        val field = value.field
        // Worked case: field = Present(null) with direction absent writes only "field":null.
        if (field is Optional.Present<*>) {
            writer.name("field")
            // nullable() writes a null itself, so SortFieldEnumAdapter only ever receives non-null
            // values and writes their rawValue.
            SortFieldEnumAdapter.nullable().present().toJson(
                writer,
                customScalarAdapters,
                field as Optional.Present<SortField?>
            )
        }
        if (direction is Optional.Present<*>) {
            writer.name("direction")
            SortDirectionEnumAdapter.nullable().present().toJson(
                writer,
                customScalarAdapters,
                direction as Optional.Present<ReviewsSortDirection?>
            )
        }
    }
}
