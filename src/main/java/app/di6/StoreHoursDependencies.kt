/*
 * Bundles the date formatter, feature flags, resources and store-open check that store-hours code
 * needs, all passed in one constructor.
 */
package app.di6

import app.featureflag.FeatureFlagProvider

import mapping2.IsStoreOpenUseCase

import app.datetime.DateTimeFormatter

import app.common2.ResourceProvider

class StoreHoursDependencies(
    val dateTimeFormatter: DateTimeFormatter,
    val mireNorManager: FeatureFlagProvider,
    val resourceProvider: ResourceProvider,
    val isStoreOpenUseCase: IsStoreOpenUseCase
)
