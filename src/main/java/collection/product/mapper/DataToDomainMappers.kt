/*
 * Groups a CollectionMappers instance with the locale preferences, so that mappers can ask for the
 * current locale.
 */
package collection.product.mapper

import locale.LocalePreferences

class DataToDomainMappers(
    val availabilityMapper: CollectionMappers,
    val localeStore: LocalePreferences
)
