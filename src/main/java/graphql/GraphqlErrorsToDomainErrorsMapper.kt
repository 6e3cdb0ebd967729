package graphql

import app.auth2.AuthStatus
import app.auth2.VerificationMethod
import com.apollographql.apollo3.api.Error
import eu.telmetix.shop.common.domain.errors.UnauthenticatedUserThrowable
import eu.telmetix.shop.common.domain.errors.UnknownApiThrowable

/**
 * Turns the GraphQL errors of a response into domain errors by the rule networking's executor
 * applies: a code extension that parses as an AuthStatus becomes UnauthenticatedUserThrowable; a
 * missing or unknown code becomes UnknownApiThrowable.
 */
class GraphqlErrorsToDomainErrorsMapper {

    fun map(errors: List<Error>): List<Throwable> = errors.map { error ->
        when (val code = error.extensions?.get(VerificationMethod.CODE.value) as? String) {
            null -> UnknownApiThrowable(error.toString())
            else -> try {
                when (AuthStatus.valueOf(code)) {
                    AuthStatus.UNAUTHENTICATED -> UnauthenticatedUserThrowable
                }
            } catch (exception: IllegalArgumentException) {
                UnknownApiThrowable(error.toString())
            }
        }
    }
}
