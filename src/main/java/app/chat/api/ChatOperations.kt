/*
 * Declares a fixed, read-only list, chatOperations, with one entry built from "getChatDetails",
 * the chat details type, an argument map keyed by the input key and the nested
 * participantOperations list. That nested list holds one "participantToken" entry of string scalar
 * type.
 */
package app.chat.api

import app.graphql.ChatDetailsConstants
import app.graphql.QueryParameterKeys
import app.graphql.StringScalarTypes
import app.analytics.core.a0_2
import app.analytics.core.t_2
import app.analytics.core.u0_2
import app.analytics.core.v_2
import app.analytics.core.z_2
import jp.ArgumentMaps

internal object ChatOperations {
    private val participantOperations: List<z_2> = listOf(
        t_2(
            "participantToken",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Object properties initialize in declaration order, so participantOperations must stay
     * declared above this one, or it is still null here.
     */
    val chatOperations: List<z_2> = listOf(
        t_2(
            "getChatDetails",
            ChatDetailsConstants.type,
            null,
            emptyList(),
            ArgumentMaps.of(QueryParameterKeys.inputKey, u0_2.b_2(a0_2("input"))),
            participantOperations,
        ),
    )
}
