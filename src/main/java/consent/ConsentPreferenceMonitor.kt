package consent

/**
 * Follows the user's consent preferences once started; the splash starts it.
 */
interface ConsentPreferenceMonitor {
    fun startMonitoring()
}
