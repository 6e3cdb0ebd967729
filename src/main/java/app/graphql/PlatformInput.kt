package app.graphql

import app.analytics.core.ArgumentValue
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
) {
    /** The filters as app.query.QueryFactory gives them: the platform under its field's other name. */
    constructor(customerType: ArgumentValue<CustomerType?>, deviceType: ArgumentValue<DeviceType?>, platform: ArgumentValue<PlatformType?>) :
        this(customerType.toOptional(), deviceType.toOptional(), platform.toOptional())
}

typealias HemingwayBlockDimensionsInput = PlatformInput

/** The HemingwayPlatformType enum under the name PlatformInput's callers give it. */
typealias PlatformType = HemingwayPlatformType
