/*
 * Describes the QuincyCancelQueue GraphQL mutation, which closes the in-store visit given by
 * visitId and reads back whether it succeeded through the nested Data, InStore and CloseVisit
 * classes.
 */
package accessory.query

import app.graphql.adapters2.InStoreAdapter2
import schema.MutationType
import app.graphql2.CloseVisitMutation

data class QuincyCancelQueueMutation(
    val visitId: String,
) : bb.o0_2<QuincyCancelQueueMutation.Data> {
    override fun name(): String = "QuincyCancelQueue"

    override fun b(): String = "0d56cf5ec8d13078508ef0cd163c5b51da08ba6fa18a61bd28459329cd49199a"

    /**
     * trimIndent() drops the leading and trailing blank lines and the common indent, leaving the
     * one-line mutation.
     */
    override fun c(): String = """
        mutation QuincyCancelQueue(${'$'}visitId: ID!) { inStore { closeVisit(visitId: ${'$'}visitId) { isSuccess } } }
    """.trimIndent()

    override fun a(): bb.q0_2<Data> = bb.b_2.c(InStoreAdapter2, false)

    override fun e(writer: fb.g_2, customScalarAdapters: bb.b0_2) {
        writer.D("visitId")
        bb.b_2.a.a(writer, customScalarAdapters, visitId)
    }

    override fun d(): bb.t_2 = bb.t_2(
        "data",
        MutationType.type,
        null,
        emptyList(),
        emptyList(),
        CloseVisitMutation.inStoreFields
    )

    data class Data(
        val inStore: InStore?,
    ) : bb.o0_2.a_2

    data class InStore(
        val closeVisit: CloseVisit?,
    )

    /**
     * isSuccess is non-null, but either wrapper above it may be null.
     */
    data class CloseVisit(
        val isSuccess: Boolean,
    )
}
