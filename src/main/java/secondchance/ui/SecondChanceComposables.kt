/*
 * Builds the Compose layout of the second-chance condition card: a title, a state heading, an
 * optional bulleted state line, the bulleted point list, four optional inspection-detail lists and
 * a link that calls a navigation callback. Every bulleted row pairs a bullet label from the same
 * string resource with the item text. The bullet is padded at its end by the bulletSpacing token
 * and wrapped through a_2.a with a remembered kind-0 AnnotatedSpanMapper. All indents and paddings
 * come from the LocalDimensionTokens composition local.
 */
package secondchance.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.a_2
import androidx.compose.ui.text.style.TextAlign
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.textlink.LinkButton
import app.ui.buttonstate.LinkButtonViewState
import app.providers.SpacingTokens
import eu.telmetix.shop.R
import com.google.android.gms.internal.ads.ac_2
import app.returns.inspection.InspectionDetails
import app.ui.state2.TextViewState.PluralState
import app.graphics.p1_2

@Composable
fun SecondChancePointsList(points: List<String>) {
    // The whole list is indented by listIndent, and an empty list still emits this Column with no
    // rows.
    Column(modifier = Modifier
        .padding(
            start = SpacingTokens.LocalDimensionTokens.current
                .listIndent())) {
        points.forEach {
            Row {
                VariantTextLabel(
                    text = ac_2
                        .c(R.string.second_chance_points),
                    style = TypographyStyle
                        .BodyStyle,
                    modifier = a_2.a(
                        Modifier
                            .padding(
                                end = SpacingTokens.LocalDimensionTokens.current
                                    .bulletSpacing()
                            ),
                        remember {
                            // remember without keys creates this mapper once for this call site
                            // and reuses it on recomposition; the cast lets the Any?-to-Any?
                            // mapper be passed as a function on p1_2.
                            AnnotatedSpanMapper(
                                0
                            )
                        } as Function1<p1_2, Unit>
                    )
                )
                VariantTextLabel(
                    text = it,
                    style = TypographyStyle
                        .BodyStyle
                )
            }
        }
    }
}

/**
 * Same layout as SecondChancePointsList, but the list may be null; with null, the indented Column
 * is emitted with no rows.
 */
@Composable
fun SecondChanceOptionalList(points: List<String>?) {
    Column(modifier = Modifier
        .padding(
            start = SpacingTokens.LocalDimensionTokens.current
                .listIndent())) {
        points?.forEach {
            Row {
                VariantTextLabel(
                    text = ac_2
                        .c(R.string.second_chance_points),
                    style = TypographyStyle
                        .BodyStyle,
                    modifier = a_2.a(
                        Modifier
                            .padding(
                                end = SpacingTokens.LocalDimensionTokens.current
                                    .bulletSpacing()
                            ),
                        remember {
                            AnnotatedSpanMapper(
                                0
                            )
                        } as Function1<p1_2, Unit>
                    )
                )
                VariantTextLabel(
                    text = it,
                    style = TypographyStyle
                        .BodyStyle
                )
            }
        }
    }
}

@Composable
fun SecondChanceCard(
    state: String?,
    secondChancePoints: List<String>?,
    additionalDetails: InspectionDetails?,
    modifier: Modifier,
    navigateToInformationPage: Function0<Unit>
) {
    // Both sides use the same horizontalPadding token, which is added to the caller's modifier
    // rather than replacing it.
    Column(
        modifier = modifier.padding(
            start = SpacingTokens.LocalDimensionTokens.current
                .horizontalPadding(),
            end = SpacingTokens.LocalDimensionTokens.current
                .horizontalPadding()
        )
    ) {
        // The title and the state heading are always shown, even when every other input is null.
        VariantTextLabel(
            text = ac_2
                .c(
                    R.string.second_chance_condition_title
                ),
            style = TypographyStyle.H2Style,
            textAlign = TextAlign.Start
        )
        VariantTextLabel(
            text = ac_2
                .c(R.string.second_chance_state),
            style = TypographyStyle
                .BodyStyle,
            textAlign = TextAlign.Start
        )
        // The state line is drawn only when a state is given, as a single bullet row indented like
        // the lists.
        if (state != null) {
            Row(modifier = Modifier
                .padding(
                    start = SpacingTokens.LocalDimensionTokens.current
                        .listIndent()
                )) {
                VariantTextLabel(
                    text = ac_2
                        .c(R.string.second_chance_points),
                    style = TypographyStyle
                        .BodyStyle,
                    modifier = a_2.a(
                        Modifier
                            .padding(
                                end = SpacingTokens.LocalDimensionTokens.current
                                    .bulletSpacing()
                            ),
                        remember {
                            AnnotatedSpanMapper(
                                0
                            )
                        } as Function1<p1_2, Unit>
                    )
                )
                VariantTextLabel(
                    text = state,
                    style = TypographyStyle
                        .BodyStyle
                )
            }
        }
        // A null points list draws nothing, unlike the detail lists below.
        if (secondChancePoints != null) {
            SecondChancePointsList(
                secondChancePoints
            )
        }
        // The four detail lists appear in this fixed order, each in its own indented Column, so a
        // null list among them still adds an empty Column.
        if (additionalDetails != null) {
            SecondChanceOptionalList(
                additionalDetails
                    .missingParts
            )
            SecondChanceOptionalList(
                additionalDetails
                    .productDamages
            )
            SecondChanceOptionalList(
                additionalDetails
                    .repairedParts
            )
            SecondChanceOptionalList(
                additionalDetails
                    .packagingStateExtraDetails
            )
        }
        LinkButton(
            viewState = LinkButtonViewState(
                title = PluralState(
                    R.string
                        .second_chance_condition_explanation
                )
            ),
            onClick = remember(navigateToInformationPage) {
                SecondChanceCardClick(
                    0,
                    navigateToInformationPage
                )
            }
        )
    }
}
