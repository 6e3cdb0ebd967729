package app.account

interface AccountRepository {
    /**
     * Returns the whole account snapshot in one call; failures surface as thrown exceptions.
     */
    suspend fun load(): AccountInformation

    // The account repository's (app.account2) form: a failure as the result, no account when signed out.
    suspend fun getAccountInformation(): eu.telmetix.shop.common.Result<AccountInformation?>
}
