package app.handlers

import app.analytics.core.TypeHelper
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledType

/** A non-null list of non-null entries of this type ([T!]!). */
fun CompiledType.nonNullListType(): CompiledNotNullType = TypeHelper.nonNull(TypeHelper.list(TypeHelper.nonNull(this)))
