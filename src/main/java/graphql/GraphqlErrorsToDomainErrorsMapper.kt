package graphql

import com.apollographql.apollo3.api.Error
import eu.telmetix.shop.common.domain.errors.UnknownApiThrowable

/**
 * Turns the GraphQL errors of a response into domain errors, one for each, carrying its message.
 */
class GraphqlErrorsToDomainErrorsMapper {

    fun map(errors: List<Error>): List<Throwable> = errors.map { error -> UnknownApiThrowable(error.message) }
}
