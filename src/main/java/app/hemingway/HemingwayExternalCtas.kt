package app.hemingway

import android.net.Uri
import app.graphql.CtaType
import com.apollographql.apollo3.api.Fragment

/**
 * Call-to-action data in which "url" and "ctaType" are required and only "title" may be null.
 */
data class HemingwayExternalCtas(
    val title: String?,
    val url: Uri,
    val ctaType: CtaType,
) : Fragment.Data

/** The name that the CTA adapters and blocks give this fragment. */
typealias ExternalCta = HemingwayExternalCtas
