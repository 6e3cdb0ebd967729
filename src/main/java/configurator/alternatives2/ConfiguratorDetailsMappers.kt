/*
 * Groups the domain-to-presentation mapper with a currency formatter so both are passed as one
 * dependency.
 */
package configurator.alternatives2

import app.currency.CurrencyFormatter
import configurator.alternatives.mapper.ConfiguratorDetailsDomainToPresentationMapper

internal class ConfiguratorDetailsMappers(
  val configuratorDetailsDomainToPresentationMapper: ConfiguratorDetailsDomainToPresentationMapper,
  val currencyFormatter: CurrencyFormatter
)
