/*
 * Groups the mapper, locale, a ProductSpecificationResolver and a string resolver; unlike
 * ConfiguratorContext, it carries no rule set.
 */
package app.configurator.context

import app.common2.StringResolver
import app.price.view.PriceViewModelMapper
import app.locale.LocaleContext

class ProductContext(
    val catalog: PriceViewModelMapper,
    val locale: LocaleContext,
    val resolver: ProductSpecificationResolver,
    val currency: StringResolver,
)
