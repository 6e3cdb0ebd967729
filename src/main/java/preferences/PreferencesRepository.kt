package preferences

/**
 * The user's preferences, read from and written to the given storage.
 */
class PreferencesRepository(private val storage: PreferencesStorage)
