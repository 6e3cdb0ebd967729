/*
 * Loads the signed-in account's details from a remote service, saves some of them locally and
 * returns the outcome as a Result. getAccountInformation reads the authorization header first and
 * calls the service only when one is present. After a successful call it passes the account id to
 * setUserPropertiesUserIdUseCase and stores the customer's first name in shared preferences. load
 * turns that Result into a plain value. All of this work runs on ioDispatcher, which is
 * Dispatchers.IO unless a caller supplies another dispatcher.
 */
package app.account2

import app.account.AccountInformation
import app.account.AccountRepository
import app.auth.AuthorizationHeaderProvider
import app.hemingway.fields.StringValue
import com.google.android.gms.internal.ads.n00_2
import errorhandling.Logger
import eu.telmetix.shop.common.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import option.None
import option.Some
import preferences.PreferencesProvider

class AccountRepositoryImpl(
    private val service: AccountService,
    private val headerProvider: AuthorizationHeaderProvider,
    private val saveCustomerName: n00_2,
    private val setUserPropertiesUserIdUseCase: StringValue,
    private val dataErrorHandler: Logger,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AccountRepository {

    override suspend fun getAccountInformation(): Result<AccountInformation?> = withContext(ioDispatcher) {
        // No header means the user is signed out, so the result is a success with a null account,
        // not a failure.
        when (val optionalHeader = headerProvider.getAuthorizationHeader()) {
            is None -> Result.Success(null, null)
            is Some -> {
                val authorizationHeader = optionalHeader.value
                try {
                    val accountResponse = service.getAccount(
                        token = authorizationHeader.value
                    )

                    // Mapping happens inside the try, so an exception from mapToDomain is logged
                    // and returned like a network error.
                    val accountInformation = accountResponse.mapToDomain()

                    setUserPropertiesUserIdUseCase(input = accountInformation.accountId)
                    // If saveCustomerName.a is not a PreferencesProvider, this cast throws
                    // ClassCastException, and the account is returned as a failure even though it
                    // loaded.
                    val editor = (saveCustomerName.a as PreferencesProvider).sharedPreferences.edit()
                    editor.putString("CUSTOMER_NAME", accountInformation.customerFirstName)
                    // apply updates the in-memory preferences at once and writes them to disk in
                    // the background, so the call does not wait for disk I/O.
                    editor.apply()

                    Result.Success(accountInformation, null)
                } catch (exception: Throwable) {
                    // only the last characters of the token are reported
                    dataErrorHandler.error(
                        source = "AccountRepositoryImpl",
                        action = "getAccountInformation",
                        throwable = exception,
                        extras = mapOf("Token tail" to authorizationHeader.value.takeLast(n = 3))
                    ).toResult()
                }
            }
        }
    }

    // GetAccountInformationUseCase's form: a failure thrown, an empty account when signed out.
    override suspend fun load(): AccountInformation =
        getAccountInformation().onFailure { throw it.first() }.getOrNull() ?: AccountInformation()
}
