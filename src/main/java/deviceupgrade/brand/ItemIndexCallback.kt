package deviceupgrade.brand

import brand.Brand

// Content type lookup for the brand grid; every item shares the same (null) type
internal class ItemIndexCallback(
    private val brands: List<Brand>
) : (Int) -> Any? {
    /**
     * Indexing brands makes an out-of-range index throw here rather than returning a type
     * silently.
     */
    override fun invoke(index: Int): Any? {
        brands[index]
        return null
    }
}
