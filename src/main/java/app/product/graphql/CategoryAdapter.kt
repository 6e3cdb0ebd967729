/*
 * Converts a SupportContent.Category to and from GraphQL response JSON. toJson writes the three
 * fields by name, passing the two article lists to PrimaryImageAdapter and TypedProductAdapter
 * wrapped in obj(true).list(). fromJson accepts the fields in any order and builds the Category
 * only once the object's names run out. Neither method opens or closes the JSON object itself, so
 * it must be used through a wrapper such as obj() that does.
 */
package app.product.graphql

import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import app.analytics.core.missingField
import com.apollographql.apollo3.api.obj

object CategoryAdapter : Adapter<SupportContent.Category> {
    /**
     * Each name's position in this list is the index selectName returns, so reordering it means
     * renumbering the when branches in fromJson.
     */
    val FIELD_NAMES = listOf("productId", "helpWithUsageArticles", "helpWithIssuesArticles")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SupportContent.Category,
    ) {
        writer.name("productId")
        StringAdapter.toJson(writer, customScalarAdapters, value.productId)
        writer.name("helpWithUsageArticles")
        // obj(true) buffers each element object before the element adapter reads it, and list()
        // handles the enclosing JSON array.
        PrimaryImageAdapter.obj(true).list()
            .toJson(writer, customScalarAdapters, value.helpWithUsageArticles)
        writer.name("helpWithIssuesArticles")
        TypedProductAdapter.obj(true).list()
            .toJson(writer, customScalarAdapters, value.helpWithIssuesArticles)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SupportContent.Category {
        var productId: String? = null
        var helpWithUsageArticles: ArrayList<SupportContent.HelpWithUsageArticle>? = null
        var helpWithIssuesArticles: ArrayList<SupportContent.HelpWithIssuesArticle>? = null
        // Any selectName result other than 0, 1 or 2 falls to the else branch, which ends the
        // read.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> productId = StringAdapter.fromJson(reader, customScalarAdapters)
                // The cast matches Category's ArrayList field types, since list() is declared to
                // produce a List.
                1 -> helpWithUsageArticles = PrimaryImageAdapter.obj(true).list()
                    .fromJson(reader, customScalarAdapters) as ArrayList<SupportContent.HelpWithUsageArticle>

                2 -> helpWithIssuesArticles = TypedProductAdapter.obj(true).list()
                    .fromJson(reader, customScalarAdapters) as ArrayList<SupportContent.HelpWithIssuesArticle>

                else -> {
                    // All three fields are required because Category's parameters are non-null.
                    // The smart casts in the constructor call depend on missingField not returning
                    // normally.
                    if (productId == null) missingField(reader, "productId")
                    if (helpWithUsageArticles == null) {
                        missingField(
                            reader,
                            "helpWithUsageArticles"
                        )
                    }
                    if (helpWithIssuesArticles == null) {
                        missingField(
                            reader,
                            "helpWithIssuesArticles"
                        )
                    }
                    return SupportContent.Category(productId, helpWithUsageArticles, helpWithIssuesArticles)
                }
            }
        }
    }
}
