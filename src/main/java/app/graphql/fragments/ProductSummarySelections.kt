/*
 * Builds a product summary selection whose root, productSelections, reads an image directly and
 * reads a preview product's primary image. Each of those goes through its own copy of the same
 * two-entry image list. Both copies end in ImageSelections.selections, so the two images ask for
 * the same fields. The three helper lists are declared before productSelections because it reads
 * them while the object initializes.
 */
package app.graphql.fragments

import app.graphql.ImageParameterKeys
import app.graphql.IntScalarTypes
import app.graphql.ProductQueryKeys
import app.graphql.StringScalarTypes
import app.graphql.UriType
import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2

// Compiled selection sets for a product summary: image, preview product, name, filter path and count.
object ProductSummarySelections {
    /**
     * Used as the nested fields of image in productSelections.
     */
    val imageSelections: List<z_2> =
        listOf(
            t_2("__typename", v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            u_2("Image", listOf("Image"), emptyList(), ImageSelections.selections),
        )

    /**
     * Identical to imageSelections entry for entry, but used only under primaryImage of the
     * preview product, so either can change without affecting the other.
     */
    val imageTypedSelections: List<z_2> =
        listOf(
            t_2("__typename", v_2.b(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
            u_2("Image", listOf("Image"), emptyList(), ImageSelections.selections),
        )

    /**
     * Only the primary image is requested from the preview product. Its type goes through v_2.b,
     * as the type of image does in productSelections.
     */
    val primaryImageSelections: List<z_2> =
        listOf(
            t_2(
                "primaryImage",
                v_2.b(ImageParameterKeys.imageKey),
                null,
                emptyList(),
                emptyList(),
                imageTypedSelections,
            ),
        )

    /**
     * image and previewProduct carry subtrees, while name, filterSetPath and productCount are
     * leaves. previewProduct is the only entry whose type, ProductQueryKeys.productKey, is not
     * passed through v_2.b.
     */
    val productSelections: List<z_2> =
        listOf(
            t_2(
                "image",
                v_2.b(ImageParameterKeys.imageKey),
                null,
                emptyList(),
                emptyList(),
                imageSelections,
            ),
            t_2(
                "previewProduct",
                ProductQueryKeys.productKey,
                null,
                emptyList(),
                emptyList(),
                primaryImageSelections,
            ),
            t_2(
                "name",
                v_2.b(StringScalarTypes.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            t_2(
                "filterSetPath",
                v_2.b(UriType.key),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            t_2(
                "productCount",
                v_2.b(IntScalarTypes.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )
}
