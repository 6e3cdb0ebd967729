package product

/** The configurator's slot product under the name that the recommended-accessories list gives it. */
typealias ConfiguratorSlotProduct = rg.ConfiguratorSlotProduct
