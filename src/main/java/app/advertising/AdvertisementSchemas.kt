/*
 * Declares two fixed lists of t_2 entries for advertisement data, with types taken from the ad and
 * scalar types in app.graphql. advertisementFields holds a single "advertisements" entry that
 * takes an adRequestInput argument and receives commonFields as its final argument, so editing
 * commonFields also changes that entry.
 */
package app.advertising

import app.graphql.AdKey
import app.graphql.AdZone
import app.graphql.IdScalarTypes
import app.graphql.QueryParameterKeys
import app.graphql.StringScalarTypes
import app.analytics.core.a0_2
import app.analytics.core.t_2
import app.analytics.core.u0_2
import app.analytics.core.v_2
import app.analytics.core.z_2
import jp.ArgumentMaps

object AdvertisementSchemas {
    /**
     * Four of the five entries wrap their type with v_2.b. contentURL passes
     * StringScalarTypes.type unwrapped.
     */
    val commonFields: List<z_2> = listOf(
        t_2(
            "zone",
            v_2.b(AdZone.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "impressionUrl",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "clickUrl",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "flightId",
            v_2.b(IdScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "contentURL",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * This must stay below commonFields, which it reads while being built, because object
     * properties initialize in declaration order. The argument map ties
     * QueryParameterKeys.adRequestInput to a value built from the name "adRequestInput".
     */
    val advertisementFields: List<z_2> = listOf(
        t_2(
            "advertisements",
            v_2.a(AdKey.type),
            null,
            emptyList(),
            ArgumentMaps.of(
                QueryParameterKeys.adRequestInput,
                u0_2.b_2(a0_2("adRequestInput")),
            ),
            commonFields,
        ),
    )
}
