/*
 * Holds the product id and configurator case id for looking up configurator alternatives.
 */
package configurator

data class GetConfiguratorAlternativesUseCaseParams(
    val productId: String,
    val configuratorCaseId: String
)
