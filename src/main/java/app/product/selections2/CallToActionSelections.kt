/*
 * Declares one flat list of four entries, title, url, ctaType and presentationFormat, with no
 * nested lists under them, which other selection lists reach through test or through the
 * selections alias.
 */
package app.product.selections2

import app.analytics.core.t_2
import app.analytics.core.v_2
import app.analytics.core.z_2
import app.graphql.CtaType
import app.graphql.PresentationFormat
import app.graphql.StringScalarTypes
import app.graphql.UriType

object CallToActionSelections {

    /**
     * Only title passes its type as is, while url, ctaType and presentationFormat each pass theirs
     * through v_2.b. Every entry ends with an empty list, so nothing is requested below these four
     * names.
     */
    val test: List<z_2> =
        listOf(
            t_2(
                "title",
                StringScalarTypes.type,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            t_2(
                "url",
                v_2.b(UriType.key),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            t_2(
                "ctaType",
                v_2.b(CtaType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            t_2(
                "presentationFormat",
                v_2.b(PresentationFormat.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    // test under the names that other files give it.
    val selections get() = test
}
