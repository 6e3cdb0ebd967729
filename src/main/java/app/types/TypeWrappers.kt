package app.types

import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/** Wrappers of a schema type, as the selections name them. */
object TypeWrappers {
    /** A non-null list of non-null entries (`[T!]!`), as its adapters read it. */
    fun nonNullList(type: CompiledType): CompiledNotNullType = type.notNull().list().notNull()
}
