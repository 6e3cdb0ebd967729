package eu.telmetix.shop.deeplink.presentation

/**
 * Supplies the given [fragment] as the owner for its view models.
 */
internal class FragmentOwnerProvider(val fragment: DeeplinkFragment) : () -> DeeplinkFragment {

    /**
     * Returns the same fragment instance on every call.
     */
    override fun invoke(): DeeplinkFragment {
        return fragment
    }
}
