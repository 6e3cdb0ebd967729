package preferences

/**
 * Where the user's preferences are kept; PreferencesModule hands one out for PreferencesRepository.
 */
interface PreferencesStorage
