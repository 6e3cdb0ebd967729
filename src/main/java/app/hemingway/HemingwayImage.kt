package app.hemingway

import android.net.Uri

/**
 * cdnUrl is a non-null android.net.Uri, so it must be present.
 */
public data class HemingwayImage(
  public val cdnUrl: Uri,
) : bb.h0_2.a_2

/** The name that HemingwayProduct and CdnUrlAdapter2 give this fragment. */
typealias CdnImage = HemingwayImage
