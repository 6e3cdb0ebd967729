/*
 * Converts query parameters into a Params object by adding each name and value in list order.
 */
package app.query.execution

import http.Params
import request.QueryParam

private val defaultParams by lazy { ViewModelFactory() }

internal fun List<QueryParam>.toParams(): Params {
    val paramsBuilder = Params.Builder()
    forEach { paramsBuilder.add(it.name, it.value) }
    return paramsBuilder.build()
}
