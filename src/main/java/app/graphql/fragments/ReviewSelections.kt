/*
 * Lists ten entries for a single review: author, cons, creation time, id, pros, average rating,
 * text, title, translation source and expert flag. Only "id" wraps its type in v_2.b; "cons" and
 * "pros" wrap the string descriptor in v_2.a, and the rest pass their descriptors bare. No entry
 * nests another list or carries arguments, so building this list needs no other object from this
 * package.
 */
package app.graphql.fragments

import app.graphql.BooleanScalarType
import app.graphql.DateTimeScalarType
import app.graphql.FloatScalarType
import app.graphql.IdScalarTypes
import app.graphql.StringScalarTypes
import app.analytics.core.t_2
import app.analytics.core.v_2
import app.analytics.core.z_2

object ReviewSelections {
    /**
     * "createdAt" takes its type from DateTimeScalarType.scalarType, and "ratingAverage" takes its
     * type from FloatScalarType unwrapped; the entries keep the order they are written in.
     */
    val selections: List<z_2> = listOf(
        t_2(
            "authorName",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "cons",
            v_2.a(
                StringScalarTypes.type,
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "createdAt",
            DateTimeScalarType.scalarType,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "id",
            v_2.b(
                IdScalarTypes.type,
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "pros",
            v_2.a(
                StringScalarTypes.type,
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "ratingAverage",
            FloatScalarType.typeDescriptor,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "text",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "title",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "translatedFrom",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "isExpertReview",
            BooleanScalarType.typeDescriptor,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
}
