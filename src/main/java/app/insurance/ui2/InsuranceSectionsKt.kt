/*
 * Renders the insurance item's header section in Compose. InsuranceDetails reads a
 * VelraVoItemViewState and stacks a title row over a price row that depends on the payment type.
 * The title row pairs a bulleted title with a fixed explanation link. Both price composables
 * funnel into InsurancePriceLabel, which shows a one-line price text and, when a per-year amount
 * is given, a second one-line label beside it. Text colors, typography and spacing all come from
 * composition locals read at render time, so these composables must run inside the app's theme
 * providers.
 */
package app.insurance.ui2

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.annotatedtext.AnnotationData
import app.annotatedtext.SpanData
import app.annotatedtext.buildAnnotatedNavigableString
import app.annotatedtext.buildAnnotatedString
import app.checkin.ui2.BulletItem
import app.insurance6.VelraVoItemViewState
import app.insurance6.VelraVoItemViewState.PaymentType
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.labelcolors.LocalTextColors
import app.theme12.ComponentDimensDefaults
import app.theme12.TypographyLocal
import app.transition.suppliers.AppTheme
import app.ui.state2.StringResource
import eu.telmetix.shop.R

@Composable
fun InsuranceTitle(
    title: String,
    modifier: Modifier = Modifier,
    optional: Boolean = false
) {
    // An optional package wraps the title as the argument of the optional_insurance_package_title
    // resource; otherwise the title is shown as given.
    val titleResource = if (optional) {
        StringResource.PluralsResource(R.string.optional_insurance_package_title, title)
    } else {
        StringResource.Literal(text = title)
    }

    Row(
        modifier = modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.spacedBy(
            ComponentDimensDefaults.currentDimens.titleSpacing()
        ),
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the title all the width the link leaves over, so a long title wraps
        // while the link keeps its natural size at the row's end. The title text also carries the
        // titleEmphasis span style through SpanData.
        BulletItem(
            text = titleResource.buildAnnotatedString(
                SpanData(
                    AnnotationData("span", ""),
                    TypographyLocal.currentTypography.titleEmphasis.toSpanStyle()
                )
            ),
            textStyle = TypographyLocal.currentTypography.h3,
            modifier = Modifier.weight(1f)
        )

        VariantTextLabel(
            text = stringResource(R.string.explanation_link),
            variant = TypographyStyle.BodyStyle,
            textColor = AppTheme.currentTheme.linkColor()
        )
    }


}

@Composable
fun InsurancePrice(
    @StringRes priceRes: Int,
    price: String,
    perYearPrice: String?,
    modifier: Modifier = Modifier
) {
    InsurancePriceLabel(
        text = StringResource.PluralsResource(priceRes, price),
        perYearPrice = perYearPrice,
        modifier = modifier
    )
}

@Composable
fun InsuranceExplanation(
    perYearPrice: String?,
    price: String,
    modifier: Modifier = Modifier
) {
    // Here the per-year amount goes into the resource text itself. null is passed for the separate
    // per-year label, so that label is never added.
    InsurancePriceLabel(
        text = StringResource.PluralsResource(R.string.insurance_price_explanation, price, perYearPrice),
        null,
        modifier = modifier
    )
}

@Composable
fun InsurancePriceLabel(
    text: StringResource.PluralsResource,
    perYearPrice: String?,
    modifier: Modifier
) {

    Row(
       modifier = modifier
    ) {
        VariantTextLabel(
            text = text.buildAnnotatedNavigableString(),
            variant = TypographyStyle.BodyStyle,
            color = LocalTextColors.current.secondary(),
            maxLines = 1
        )
        // The per-year label is added only for a non-null amount; with null the row holds just the
        // main price text.
        if (perYearPrice == null) {
            Unit
        } else {
            VariantTextLabel(
                text = stringResource(R.string.insurance_per_year_price, perYearPrice),
                variant = TypographyStyle.BodyStyle,
                modifier = Modifier.padding(start = ComponentDimensDefaults.currentDimens.priceSpacing),
                color = LocalTextColors.current.secondary(),
                maxLines = 1
            )
        }
    }
}

@Composable
fun InsuranceDetails(
    viewState: VelraVoItemViewState,
    modifier: Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(1f).wrapContentHeight()
    ) {
        InsuranceTitle(title = viewState.title)
        // MONTHLY and ONE_TIME differ only in the price resource they pass. UNKNOWN shows the
        // title with no price row.
        when (viewState.paymentType) {
            PaymentType.MONTHLY -> {
                InsurancePrice(
                    R.string.insurance_monthly_package_price,
                    viewState.price,
                    viewState.perYearPrice,
                    Modifier.padding(start = ComponentDimensDefaults.currentDimens.priceTopSpacing)
                )
            }
            PaymentType.ONE_TIME -> {
                InsurancePrice(
                    R.string.insurance_one_time_package_price,
                    viewState.price,
                    viewState.perYearPrice,
                    Modifier.padding(start = ComponentDimensDefaults.currentDimens.priceTopSpacing)
                )
            }
            PaymentType.UNKNOWN -> {
            }
        }
    }
}
