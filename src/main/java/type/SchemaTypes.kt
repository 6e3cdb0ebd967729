package type

import app.graphql.QueryParameterKeys

/** The schema's root types, as the operations name them. */
object SchemaTypes {
    val queryType get() = QueryParameterKeys.queryTypeKey
}
