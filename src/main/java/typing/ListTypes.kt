package typing

import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/** Schema list types of the compiled selections. */
object ListTypes {
    /** A required list of required [type] elements (`[T!]!`). */
    fun requiredListOf(type: CompiledType): CompiledNotNullType = type.notNull().list().notNull()
}
