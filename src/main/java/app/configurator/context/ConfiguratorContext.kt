/*
 * Groups a price view-model mapper, locale, rule set and string resolver into one immutable object
 * that is passed around as a single value.
 */
package app.configurator.context

import app.common2.StringResolver
import app.price.view.PriceViewModelMapper
import app.rules.RuleSet
import app.locale.LocaleContext

class ConfiguratorContext(
    val catalog: PriceViewModelMapper,
    val locale: LocaleContext,
    val rules: RuleSet,
    val currency: StringResolver,
)
