/*
 * Resolves a URL into a screen by passing the fetch and the mapper to the operation executor. The
 * fetch always uses a fixed list of presentation formats. The executor's result, which may be
 * null, is returned as is.
 */
package beldaria

import app.graphql.PresentationFormat
import app.navigation4.BeldaRia as Screen
import networking.OperationExecutor
import productlist.mapper.ProductListStateMapper

internal class BeldaRiaRepositoryImpl(
    private val operationExecutor: OperationExecutor,
    private val service: BeldaRiaService,
    private val mapper: ProductListStateMapper
) : NavigationResolver {

    /**
     * The same three formats are sent on every request.
     */
    private val presentations = listOf(
        PresentationFormat.Top10Presentation,
        PresentationFormat.FilterPresentation,
        PresentationFormat.VisualPresentation
    )

    override suspend fun getBeldaRia(url: String): Screen? {
        return operationExecutor.executeDefaultOrNull(
            block = { service.fetchBeldaRia(path = url, supportedPresentationFormats = presentations) },
            mapper = mapper
        )
    }
}
