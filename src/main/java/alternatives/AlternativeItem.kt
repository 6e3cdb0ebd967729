package alternatives

/**
 * An alternative product the configurator offers for a slot; id is the product's id, which a
 * click on the item reports.
 */
class AlternativeItem(
    @JvmField val id: String,
)
