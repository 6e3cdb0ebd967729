package app.graphql

import com.apollographql.apollo3.api.Optional

/**
 * The HemingwayBlockDimensionsInput of the Hemingway queries (the block dimensions they size
 * content for), written by adapters.PlatformInputAdapter: each field defaults to Absent and is sent
 * only when Present.
 */
data class PlatformInput(
    val customerType: Optional<CustomerType?> = Optional.Absent,
    val deviceType: Optional<DeviceType?> = Optional.Absent,
    val platformType: Optional<PlatformType?> = Optional.Absent
)

typealias HemingwayBlockDimensionsInput = PlatformInput

/** The HemingwayPlatformType enum under the name PlatformInput's callers give it. */
typealias PlatformType = HemingwayPlatformType
