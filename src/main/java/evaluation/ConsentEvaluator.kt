package evaluation

/**
 * Decides from a [C] whether the consent-mode (EvmeDor) sheet is to be shown.
 */
fun interface ConsentEvaluator<in C, out R> {
    fun shouldShowEvmeDor(context: C): R
}
