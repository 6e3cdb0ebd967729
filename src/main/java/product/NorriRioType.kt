package product

/**
 * The kind of NorriRio choice a product carries; the explanation overlay shows the green variant
 * with its own look. Travels between screens by name.
 */
enum class NorriRioType {
    DEFAULT,
    GREEN,
}
