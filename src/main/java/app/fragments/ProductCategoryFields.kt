/*
 * Builds a fixed, read-only list of four leaf selections for a product category: id, title, path
 * and presentation format. The list is created once in the object's initializer, so other
 * selection sets can embed it.
 */
package app.fragments

import app.graphql.IdScalarTypes
import app.graphql.PresentationFormat
import app.graphql.StringScalarTypes
import app.graphql.UriType
import app.analytics.core.t_2
import app.analytics.core.v_2
import app.analytics.core.z_2

public object ProductCategoryFields {
    public val categorySelections: List<z_2>

    init {
        // Each type is wrapped only once by v_2.b, unlike the double wrapping in the packaging
        // list. The id uses the ID scalar and path uses the URI type rather than plain strings.
        this.categorySelections = listOf(
            t_2("id", v_2.b(IdScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            t_2("title", v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            t_2("path", v_2.b(UriType.type), null, emptyList(), emptyList(), emptyList()),
            t_2(
                "presentationFormat",
                v_2.b(PresentationFormat.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
    }
}
