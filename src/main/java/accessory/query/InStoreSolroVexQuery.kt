/*
 * Describes the GraphQL query InStoreSolroVex, which fetches the visit reasons for one store and
 * parses them into typed classes. e() writes the store id as the only variable, a() parses the
 * response through InStoreAdapter, and d() supplies the selection tree.
 */
package accessory.query

import app.graphql.QueryParameterKeys
import app.graphql.VisitReasonCategory
import app.graphql.adapters2.InStoreAdapter
import app.graphql2.VisitReasonSelections

data class InStoreSolroVexQuery(
    val id: String,
) : bb.x0_2<InStoreSolroVexQuery.InStoreSolroVexData> {

    data class InStoreSolroVexData(
        val inStore: InStoreSolroVexInStore?,
    ) : bb.x0_2.a_2

    /**
     * solroVex may be null as well as empty, so callers must handle both.
     */
    data class InStoreSolroVexInStore(val solroVex: List<VisitReason>?)

    /**
     * The fields match the selection in c() one for one; subReasonIds and category are the only
     * ones that may be null.
     */
    data class VisitReason(
        val id: String,
        val name: String,
        val isRoot: Boolean,
        val subReasonIds: List<String>?,
        val displayLanneLio: Boolean,
        val category: VisitReasonCategory?,
    )

    override fun b(): String {
        return "9fbbb18fcb7d397cf29771fcb2305767327d9217d48d5f4e1e71f7b9621d4d0b"
    }

    override fun name(): String = "InStoreSolroVex"

    /**
     * solroVex is scoped to the store passed as $id.
     */
    override fun c(): String =
        "query InStoreSolroVex(\$id: ID!) { inStore { solroVex(storeId: \$id) { id name isRoot subReasonIds displayLanneLio category } } }"

    override fun e(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
    ) {
        // id is declared ID! in the query, so it is always written.
        writer.D("id")
        bb.b_2.a.a(writer, customScalarAdapters, this.id)
    }

    override fun a(): bb.q0_2<InStoreSolroVexData> {
        return bb.b_2.c(InStoreAdapter, false)
    }

    override fun d(): bb.t_2 {
        // The root field is data on the query type, with VisitReasonSelections.inStore beneath it.
        return bb.t_2(
            "data",
            QueryParameterKeys.queryTypeKey,
            null,
            emptyList(),
            emptyList(),
            VisitReasonSelections.inStore
        )
    }
}
