package app.query.execution

import app.analytics.core.ApiResponse
import app.analytics.core.GraphqlOperation
import app.analytics.core.GraphqlRequest
import flow.ConversationFlow

/**
 * Executes queries asynchronously
 */
interface QueryExecutor {
    /**
     * Executes a single query asynchronously
     *
     * @param request Request to execute
     *
     * @return [ApiResponse] of [GraphqlOperation.OperationData] type [D] wrapped in [ConversationFlow]
     *
     */
    fun <D : GraphqlOperation.OperationData> execute(request: GraphqlRequest<D>): ConversationFlow<ApiResponse<D>>

    /**
     * Disposes this executor
     */
    fun dispose()
}
