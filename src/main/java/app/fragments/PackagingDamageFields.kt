/*
 * Builds, in the object's initializer, a fixed read-only list of four leaf field descriptors about
 * missing, damaged and repaired parts and extra packaging details. Callers only read the list, and
 * its entries keep the order they are written in.
 */
package app.fragments

import app.graphql.StringScalarTypes
import app.analytics.core.t_2
import app.analytics.core.v_2
import app.analytics.core.z_2

public object PackagingDamageFields {
    public val packagingDamageSelections: List<z_2>

    init {
        // All four entries have the same shape: the string scalar wrapped first by v_2.b and then
        // by v_2.a, a null alias and three empty lists. So none of them takes arguments,
        // conditions or sub-selections.
        this.packagingDamageSelections = listOf(
            t_2(
                "missingParts",
                v_2.a(v_2.b(StringScalarTypes.type)),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            t_2(
                "productDamages",
                v_2.a(v_2.b(StringScalarTypes.type)),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            t_2(
                "repairedParts",
                v_2.a(v_2.b(StringScalarTypes.type)),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            t_2(
                "packagingStateExtraDetails",
                v_2.a(v_2.b(StringScalarTypes.type)),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
    }
}
