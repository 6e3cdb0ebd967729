/*
 * Builds a three-level entry tree, each level passing its child list as the last argument:
 * activeMail holds subscribe, and subscribe holds isSuccess. The two inner lists are built by
 * property initializers, and the root is built in the init block afterwards. Only subscribe takes
 * an argument, defined by SubscribeInputTypes.subscribeInput with a value built from the name
 * "input".
 */
package app.graphql2

import app.arguments.Arguments
import app.graphql.BooleanScalarType
import app.graphql.SubscribeInputTypes
import app.graphql.SubscribeResultConstants
import app.analytics.core.a0_2
import app.analytics.core.t_2
import app.analytics.core.u0_2
import app.analytics.core.v_2
import app.analytics.core.z_2

object SubscribeSelections {

    val activeMailSelection:List<z_2>

    val isSuccessSelection:List<z_2> = listOf(
        t_2(
            "isSuccess",
            v_2.b(BooleanScalarType.typeDescriptor),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    val subscribeSelection:List<z_2> = listOf(
        t_2(
            "subscribe",
            SubscribeResultConstants.key,
            null,
            emptyList(),
            Arguments.single(
                definition = SubscribeInputTypes.subscribeInput,
                value = u0_2.b_2(a0_2("input"))
            ),
            isSuccessSelection
        )
    )

    /**
     * Runs after subscribeSelection's initializer, so the root nests an already built list. Its
     * type, SubscribeInputTypes.activeMail, comes from the same holder as the argument definition.
     */
    init {
        activeMailSelection= listOf(
            t_2(
                "activeMail",
                SubscribeInputTypes.activeMail,
                null,
                emptyList(),
                emptyList(),
                subscribeSelection
            )
        )
    }
}
