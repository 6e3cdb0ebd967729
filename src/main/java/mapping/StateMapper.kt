/*
 * Implements SuspendTransformer for GraphQL operation data with a transform that does nothing.
 */
package mapping

import app.analytics.core.GraphqlOperation
import networking.SuspendTransformer

object StateMapper : SuspendTransformer<GraphqlOperation.OperationData, Unit> {
    override suspend fun transform(operationData: GraphqlOperation.OperationData) {
    }
}
