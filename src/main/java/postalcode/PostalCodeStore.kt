package postalcode

/**
 * Defines capabilities of a component that is able to persist entered postal code.
 */
interface PostalCodeStore {

    /**
     * Stores [postalCode].
     * @param postalCode [String] representing the postal code to store.
     */
    fun savePostalCode(postalCode: String)

    /**
     * Reads previously stored postal code.
     * @return [String]?
     */
    fun readPostalCode(): String?
}
