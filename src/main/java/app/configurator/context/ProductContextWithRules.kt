/*
 * Holds the same values as ProductContext plus a RuleSet; here rules comes second, before locale,
 * so positional constructor calls use a different order from ConfiguratorContext.
 */
package app.configurator.context

import app.common2.StringResolver
import app.price.view.PriceViewModelMapper
import app.rules.RuleSet
import app.locale.LocaleContext

class ProductContextWithRules(
    val catalog: PriceViewModelMapper,
    val rules: RuleSet,
    val locale: LocaleContext,
    val resolver: ProductSpecificationResolver,
    val currency: StringResolver,
)
