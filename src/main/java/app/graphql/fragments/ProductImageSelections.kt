/*
 * Builds a product selection with id, title, image and path. The image subtree takes its fields
 * from ImageSelections.selections rather than from the thumbnail list the order selections use.
 */
package app.graphql.fragments

import app.graphql.IdScalarTypes
import app.graphql.ImageParameterKeys
import app.graphql.StringScalarTypes
import app.graphql.UriType
import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2

// Compiled selection sets for a product with id, title, image and path.
object ProductImageSelections {
    /**
     * Unlike the order image lists, this one has no id, only __typename and the Image entry.
     */
    val imageFragmentSelections: List<z_2> =
        listOf(
            t_2("__typename", v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            u_2("Image", listOf("Image"), emptyList(), ImageSelections.selections),
        )

    /**
     * All four fields pass their type through v_2.b, and only image has nested fields.
     */
    val productImageDetailSelections: List<z_2> =
        listOf(
            t_2("id", v_2.b(IdScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            t_2("title", v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            t_2("image", v_2.b(ImageParameterKeys.imageKey), null, emptyList(), emptyList(), imageFragmentSelections),
            t_2("path", v_2.b(UriType.key), null, emptyList(), emptyList(), emptyList()),
        )
}
