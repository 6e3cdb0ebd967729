package config

/**
 * The app's remote configuration. The home screen is handed one but reads nothing from it yet.
 */
interface ConfigRepository
