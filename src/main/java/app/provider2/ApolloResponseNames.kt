package app.provider2

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation

/** ApolloResponse's data under R8's name, as the operation executor reads it. */
internal val <D : Operation.Data> ApolloResponse<D>.c: D?
    get() = data

/** ApolloResponse's errors under R8's name, as the operation executor reads them. */
internal val <D : Operation.Data> ApolloResponse<D>.d: List<Error>?
    get() = errors
