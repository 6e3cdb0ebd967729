package app.account

interface AccountRepository {
    /**
     * Returns the whole account snapshot in one call; failures surface as thrown exceptions.
     */
    suspend fun load(): AccountInformation
}
