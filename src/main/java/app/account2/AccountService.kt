/*
 * A Retrofit interface that sends a GET to me/account, passing the given token as the
 * Authorization header, and returns the parsed response.
 */
package app.account2

import eu.telmetix.shop.data.account.dto.AccountResponse
import retrofit2.http.GET
import retrofit2.http.Header

interface AccountService {
    @GET("me/account")
    suspend fun getAccount(
        @Header("Authorization") token: String
    ): AccountResponse
}
