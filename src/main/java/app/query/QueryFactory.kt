/*
 * Builds the platform filter for GraphQL queries from the device information provider, so that
 * queries can be scoped to the kind of device the app is running on.
 */
package app.query

import app.analytics.core.ArgumentValue
import app.deviceinfo.DeviceInfo
import app.graphql.CustomerType
import app.graphql.DeviceType
import app.graphql.PlatformInput
import app.graphql.PlatformType
import app.network.ApiClient

class QueryFactory(
  val apolloClient: ApiClient,
  val userDeviceInformationProvider: DeviceInfo
) {

  /**
   * Only deviceType differs between the branches: a tablet gets TABLET and any other device gets
   * MOBILE. Customer type is always CONSUMER and platform is always ANDROID, each wrapped as an
   * optional input value.
   */
  fun buildFilters(): PlatformInput = when (userDeviceInformationProvider.isTablet) {
    true -> PlatformInput(
      customerType = ArgumentValue.GraphQLOptionalInputValue(CustomerType.CONSUMER),
      deviceType = ArgumentValue.GraphQLOptionalInputValue(DeviceType.TABLET),
      platform = ArgumentValue.GraphQLOptionalInputValue(PlatformType.ANDROID)
    )

    false -> PlatformInput(
      customerType = ArgumentValue.GraphQLOptionalInputValue(CustomerType.CONSUMER),
      deviceType = ArgumentValue.GraphQLOptionalInputValue(DeviceType.MOBILE),
      platform = ArgumentValue.GraphQLOptionalInputValue(PlatformType.ANDROID)
    )
  }
}
