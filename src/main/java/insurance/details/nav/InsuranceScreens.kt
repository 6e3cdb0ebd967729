/*
 * Renders an insurance details screen in Jetpack Compose from an InsuranceContentState, and draws
 * nothing while that state is Loading. insuranceContent picks the branch, and coverageDetails lays
 * out one scrolling column: header, USP checklist, price, links, fixed explanation sections,
 * inclusions and exclusions, separated by fixed-height Spacers imported under the name Divider. No
 * link composable opens anything itself; each hands its target to a callback, and coverageDetails
 * wraps it in an InsuranceLinkEvent for the caller's linkEvent. All texts, sizes and styles come
 * from string resources and the composition locals for dimensions, text metrics and styles.
 */
package insurance.details.nav

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import bullet.BulletItem
import colors.appColors
import androidx.compose.foundation.layout.Spacer as Divider
import eu.telmetix.shop.R
import app.imageview.ImageView
import app.result2.ResourceOrUrl
import app.insurance4.InsuranceContentState
import app.insurance4.InsuranceInclusionViewState
import app.insurance4.InsuranceLinkEvent
import app.insurance4.PriceExplanationViewState
import app.insurance4.UspItemState
import kotlinx.collections.immutable.ImmutableList
import app.label.TextLabel
import app.label.TypographyStyle
import modifiers.clickableLink
import price.InsurancePrice
import textmetrics.LocalTextMetrics
import app.ui.state2.TextViewState
import theme.LocalComponentDimens
import theme.LocalStyles
import usp.UspCard

// Marks an inclusion without an icon.
private const val NO_ICON = -1

/**
 * The product type is passed twice as format arguments, so the explanation string fills two
 * placeholders with the same value; for product type "phone", both become "phone".
 */
@Composable
private fun damageAndTheftSection(productType: String) {
    Column(modifier = Modifier) {
        TextLabel(
            text = stringResource(R.string.damage_and_theft_title),
            style = TypographyStyle.H3Style
        )
        Divider(
            modifier = Modifier.height(LocalComponentDimens.current.spacingSmall)
        )
        TextLabel(
            text = stringResource(
                R.string.damage_and_theft_explanation,
                productType,
                productType
            ),
            style = TypographyStyle.BodyStyle,
            lineHeight = LocalTextMetrics.current.bodyLineHeight
        )
    }
}

/**
 * Only the Content state produces UI; the Loading branch evaluates to Unit, so the screen stays
 * empty until content arrives.
 */
@Composable
fun insuranceContent(
    state: InsuranceContentState,
    linkEvent: (InsuranceLinkEvent) -> Unit
) {
    when (state) {
        is InsuranceContentState.Content -> coverageDetails(state, linkEvent)
        is InsuranceContentState.Loading -> Unit
    }
}

@Composable
private fun coverageDetails(
    content: InsuranceContentState.Content,
    linkEvent: (InsuranceLinkEvent) -> Unit
) {
    // The nested-scroll interop connection comes before verticalScroll so this column's scrolling
    // is reported to an enclosing View-based scrolling parent; the horizontal padding comes after
    // it and so applies to the scrolled content.
    Column(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = LocalComponentDimens.current.spacingLarge
            )
    ) {
        insuranceHeader(
            title = content.title
        )

        Divider(
            modifier = Modifier.height(LocalComponentDimens.current.spacingMedium)
        )

        includedItemsChecklist(content.insuranceUspItemBlockStates)

        Divider(
            modifier = Modifier.height(LocalComponentDimens.current.spacingSmall)
        )

        priceSection(content.priceExplanationViewState)

        Divider(
            modifier = Modifier.height(LocalComponentDimens.current.spacingMedium)
        )

        // The lambda reads the URL from content only when tapped and wraps it in an Ipid event;
        // termsLink below follows the same pattern with a Terms event.
        ipidLink(
            onClick = {
                linkEvent(InsuranceLinkEvent.Ipid(content.ipidUrl))
            }
        )

        Divider(
            modifier = Modifier.height(LocalComponentDimens.current.spacingMedium)
        )

        termsLink(
            onClick = {
                linkEvent(InsuranceLinkEvent.Terms(content.termsAndConditionsUrl))
            }
        )

        Divider(
            modifier = Modifier.height(LocalComponentDimens.current.spacingLarge)
        )

        titleAndExplanation(
            title = R.string.what_im_insured_title,
            explanation = R.string.what_im_insured_explanation
        )

        Divider(
            modifier = Modifier.height(LocalComponentDimens.current.spacingLarge)
        )

        // Each inclusion ends with its own large spacer, so no extra spacer is placed before the
        // exclusion list.
        coverageIconList(content.insuranceInclusionViewStates)

        // notInsuredList adds its own trailing spacer only when it has items, so an empty list
        // leaves the damage section directly under the inclusions.
        notInsuredList(content.exclusionItems)

        damageAndTheftSection(content.productType)

        Divider(
            modifier = Modifier.height(LocalComponentDimens.current.spacingLarge)
        )

        titleAndExplanation(
            title = R.string.cancellation_title,
            explanation = R.string.cancellation_explanation
        )

        Divider(
            modifier = Modifier.height(LocalComponentDimens.current.spacingLarge)
        )

        titleAndExplanation(
            title = R.string.Insurance_partner_title,
            explanation = R.string.Insurance_partner_explanation
        )

        Divider(
            modifier = Modifier.height(LocalComponentDimens.current.spacingLarge)
        )

        // Unlike the IPID and terms links, the URL here is not taken from content; readMoreLink
        // resolves it from a string resource and passes it back through onAction.
        readMoreLink(
            onAction = {
                linkEvent(InsuranceLinkEvent.ReadMore(it))
            }
        )

        Divider(
            modifier = Modifier.height(LocalComponentDimens.current.spacingLarge)
        )
    }
}

@Composable
private fun notInsuredList(exclusionItems: ImmutableList<String>) {
    // An empty list draws nothing at all: no title, no bullets and no trailing spacer.
    if (exclusionItems.isNotEmpty()) {
        Column(
            modifier = Modifier
        ) {
            TextLabel(
                text = stringResource(R.string.what_is_not_insured_title),
                style = TypographyStyle.H3Style
            )
            // Each exclusion string becomes a bullet padded by bulletSpacing above and below, so
            // two neighbouring bullets are separated by twice that amount.
            exclusionItems.forEach {
                BulletItem(
                    TextViewState.StringState(it),
                    LocalStyles.current.bulletStyle,
                    Modifier.padding(vertical = LocalComponentDimens.current.bulletSpacing)
                )
            }
            Divider(
                modifier = Modifier.height(LocalComponentDimens.current.spacingLarge)
            )
        }
    }
}

@Composable
fun titleAndExplanation(@StringRes title: Int, @StringRes explanation: Int) {
    Column(
        modifier = Modifier
    ) {
        TextLabel(
            text = stringResource(title),
            style = TypographyStyle.H3Style
        )
        Divider(
            modifier = Modifier.height(LocalComponentDimens.current.spacingSmall)
        )
        TextLabel(
            text = stringResource(explanation),
            style = TypographyStyle.BodyStyle,
            lineHeight = LocalTextMetrics.current.bodyLineHeight
        )
    }
}

@Composable
private fun coverageIconList(
    items: ImmutableList<InsuranceInclusionViewState>
) {
    items.forEach {
        // Maps each icon type to a drawable; EMPTY maps to the NO_ICON sentinel, which the row
        // checks so that such an item shows only its title.
        val icon = when (it.iconType) {
            InsuranceInclusionViewState.InclusionIcon.DAMAGE -> R.drawable.ic_glass
            InsuranceInclusionViewState.InclusionIcon.WRENCH -> R.drawable.ic_wrench
            InsuranceInclusionViewState.InclusionIcon.DROPLET -> R.drawable.ic_droplet
            InsuranceInclusionViewState.InclusionIcon.THIEF -> R.drawable.ic_thief
            InsuranceInclusionViewState.InclusionIcon.LIGHTNING -> R.drawable.ic_lightning
            InsuranceInclusionViewState.InclusionIcon.CIRCLE_EURO -> R.drawable.ic_money
            InsuranceInclusionViewState.InclusionIcon.TRUCK_SMALL -> R.drawable.ic_truck_small
            InsuranceInclusionViewState.InclusionIcon.EMPTY -> NO_ICON
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacingSmall)
        ) {

            // Skipping the image leaves the title as the row's only child, so the spacedBy gap is
            // not added before it.
            if (icon != NO_ICON) {
                ImageView(
                    ResourceOrUrl.ResourceRef(icon),
                    modifier = Modifier
                        .height(LocalComponentDimens.current.iconSize)
                )
            }

            // Title and description are plain strings from the view state, not resource ids.
            TextLabel(text = it.title, style = TypographyStyle.H5Style)
        }
        Divider(
            modifier = Modifier.height(LocalComponentDimens.current.spacingSmall)
        )
        TextLabel(
            text = it.description,
            style = TypographyStyle.BodyStyle
        )

        Divider(
            modifier = Modifier.height(LocalComponentDimens.current.spacingLarge)
        )
    }
}

@Composable
internal fun priceSection(
    priceExplanation: PriceExplanationViewState
) {
    // Both payment types pass the same price and yearlyPrice; only the package label resource
    // differs, so a monthly and a one-time plan with equal values differ on screen only in that
    // label.
    when (priceExplanation.paymentType) {
        PriceExplanationViewState.PaymentType.ONE_TIME -> {
            InsurancePrice(
                packageType = R.string.insurance_one_time_package_price,
                priceMain = priceExplanation.price,
                priceChip = priceExplanation.yearlyPrice
            )
        }
        PriceExplanationViewState.PaymentType.MONTHLY -> {
            InsurancePrice(
                packageType = R.string.insurance_monthly_package_price,
                priceMain = priceExplanation.price,
                priceChip = priceExplanation.yearlyPrice
            )
        }
    }
}

@Composable
private fun insuranceHeader(title: String) {
    // The insurance icon is fixed and does not depend on state; spacedBy puts spacingSmall between
    // the icon and the title.
    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacingSmall)
    ) {
        ImageView(
            ResourceOrUrl.ResourceRef(R.drawable.ic_insurance),
            modifier = Modifier
                .height(LocalComponentDimens.current.iconSize)
        )

        TextLabel(
            text = title,
            style = TypographyStyle.H2Style
        )
    }
}

/**
 * Default items become a UspCard with a check or dash icon, and unordered items become plain
 * bullets; both get the same paddingLarge below, so mixed lists keep even spacing.
 */
@Composable
private fun includedItemsChecklist(items: ImmutableList<UspItemState>) {
    items.forEach {
        when (it) {
            is UspItemState.DefaultUspItem -> {
                // Resolves the drawable from the item's icon type; every DefaultUspItem maps to an
                // icon, so no sentinel case exists here.
                val icon = when (it.iconType) {
                    UspItemState.DefaultUspItem.UspIcon.CHECK -> R.drawable.ic_checkmark
                    UspItemState.DefaultUspItem.UspIcon.DASH -> R.drawable.ic_dash
                }
                UspCard(
                    TextViewState.StringState(it.title),
                    modifier = Modifier.padding(bottom = LocalComponentDimens.current.paddingLarge),
                    icon = icon
                )
            }
            is UspItemState.UnorderedUspItem -> {
                BulletItem(
                    TextViewState.StringState(it.title),
                    LocalStyles.current.bulletStyle,
                    Modifier.padding(bottom = LocalComponentDimens.current.paddingLarge)
                )
            }
        }
    }
}

@Composable
internal fun ipidLink(onClick: () -> Unit) {
    // Drawn in the theme's link colour; the tap passes no argument, because the caller already
    // knows which URL belongs to this link.
    TextLabel(
        text = stringResource(R.string.ipid_text),
        style = TypographyStyle.BodyStyle,
        modifier = Modifier.clickableLink(true) {
            onClick()
        },
        color = appColors().link
    )
}

@Composable
internal fun readMoreLink(onAction: (String) -> Unit) {
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the click lambda; the lambda captures the resolved string.
    val url = stringResource(R.string.read_more_about_insurances_url)
    TextLabel(
        text = stringResource(R.string.product_insurance_read_more),
        style = TypographyStyle.BodyStyle,
        modifier = Modifier.clickableLink(true) {
            onAction(url)
        },
        color = appColors().link
    )
}

@Composable
internal fun termsLink(onClick: () -> Unit) {
    // Same shape as ipidLink: link-coloured body text whose tap only forwards to onClick.
    TextLabel(
        text = stringResource(R.string.terms_and_conditions),
        style = TypographyStyle.BodyStyle,
        modifier = Modifier.clickableLink(true) {
            onClick()
        },
        color = appColors().link
    )
}
