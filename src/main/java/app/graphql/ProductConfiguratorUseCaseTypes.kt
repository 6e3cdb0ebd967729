/*
 * Exposes the r0_2 value built from the schema name ProductConfiguratorUseCase.
 */
package app.graphql

import app.analytics.core.r0_2

object ProductConfiguratorUseCaseTypes {
  val type = r0_2("ProductConfiguratorUseCase")
}
