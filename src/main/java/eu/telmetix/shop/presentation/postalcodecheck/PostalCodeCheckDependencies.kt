/*
 * Bundles four collaborators into one constructor argument for PostalCodeCheckViewModel, which
 * calls mapToContent on it to turn a successful check into state.
 */
package eu.telmetix.shop.presentation.postalcodecheck

import app.attributes.SpannableFormatter
import app.common2.StringResolver
import app.datetime.DateFormatter
import app.di2.ProductLinkBuilder

class PostalCodeCheckDependencies(
    val resourceProvider: StringResolver,
    val tracker: SpannableFormatter,
    val service: ProductLinkBuilder,
    val navigator: DateFormatter
)
