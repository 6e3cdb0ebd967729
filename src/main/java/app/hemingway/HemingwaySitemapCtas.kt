package app.hemingway

import android.net.Uri
import app.graphql.CtaType
import app.graphql.PresentationFormat

/**
 * Only title may be null; url, ctaType and presentationFormat are required.
 */
public data class HemingwaySitemapCtas(
  public val title: String?,
  public val url: Uri,
  public val ctaType: CtaType,
  public val presentationFormat: PresentationFormat,
) : bb.h0_2.a_2

/** The name that the CTA adapters and blocks give this fragment. */
typealias SitemapCtas = HemingwaySitemapCtas
