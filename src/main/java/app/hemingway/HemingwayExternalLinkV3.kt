package app.hemingway

/**
 * absoluteUrl is required and title may be null, matching the decoder in LinkAdapter.
 */
data class HemingwayExternalLinkV3(
    val title: String?,
    val absoluteUrl: String,
) : bb.h0_2.a_2

/** The name that LinkAdapter5 and HemingwayLinkV3 give this fragment. */
typealias ExternalLink = HemingwayExternalLinkV3
