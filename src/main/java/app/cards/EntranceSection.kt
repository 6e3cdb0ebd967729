/*
 * Composable section layouts that stack a heading above a card grid. CardCarousel uses the
 * section's own title, while CardCarouselWithMore puts a row with a fixed title and a "more" text
 * button above the grid. Both pass their styling and click handler straight through to CardGrid,
 * and CardCarouselWithMore always passes null for state and selection. SectionTitle supplies the
 * padding and typography that both headings share.
 */
package app.cards

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import buttonmodel.ButtonContent
import buttons.TextButton
import cardmodel.CardSection
import app.ui.cards.CardState
import cardstyle.CardType
import app.layout3.Orientation
import eu.telmetix.shop.R
import theme.LocalDimensions
import theme.LocalTypography
import theme.appColors
import uitext.UiText

/**
 * The default padding and spacing read LocalDimensions while composing, so each caller gets the
 * values of the dimensions provided around it unless it passes its own.
 */
@Composable
fun CardCarousel(
	cards: CardSection.TitledCards,
	cardType: CardType,
	cardOrientation: Orientation,
	modifier: Modifier = Modifier,
	state: e0.c0_2? = null,
	contentPadding: PaddingValues = PaddingValues(LocalDimensions.current.cardPadding),
	shape: Shape = RectangleShape,
	selectedCard: x2.g_2? = null,
	containerColor: Color = appColors().cardBackground,
	onCardClicked: (CardState) -> Unit,
	carouselModifier: Modifier = Modifier,
	itemSpacing: Dp = LocalDimensions.current.cardSpacing,
	) {
	// The modifier applies to the whole column, while carouselModifier goes only to the grid below
	// the title.
	Column(modifier = modifier) {
		SectionTitle(cards.title)
		CardGrid(
			cards = cards.cards,
			cardType = cardType,
			cardOrientation = cardOrientation,
			state = state,
			contentPadding = contentPadding,
			shape = shape,
			containerColor = containerColor,
			selectedCard = selectedCard,
			onCardClicked = onCardClicked,
			modifier = carouselModifier,
			itemSpacing = itemSpacing,
		)
	}
}

/**
 * Unlike CardCarousel, modifier and contentPadding have no defaults here, and the card type is
 * restricted to CardType.Compact.Standard.
 */
@Composable
fun CardCarouselWithMore(
	cards: CardSection.WithMoreButtonCards<*>,
	cardType: CardType.Compact.Standard,
	cardOrientation: Orientation,
	onMoreButtonClicked: () -> Unit,
	modifier: Modifier,
	contentPadding: PaddingValues,
	shape: Shape = RectangleShape,
	containerColor: Color = appColors().cardBackground,
	onCardClicked: (CardState) -> Unit,
	carouselModifier: Modifier = Modifier,
	) {
	Column(modifier = modifier) {
		SectionHeader(cards, onMoreButtonClicked)

		// State and selection are fixed to null, and itemSpacing is left out, so CardGrid uses its
		// own default spacing.
		CardGrid(
			cards = cards.cards,
			cardType = cardType,
			cardOrientation = cardOrientation,
			state = null,
			contentPadding = contentPadding,
			shape = shape,
			containerColor = containerColor,
			selectedCard = null,
			onCardClicked = onCardClicked,
			modifier = carouselModifier,
		)
	}
}

@Composable
fun <T : CardState> SectionHeader(
	cards: CardSection.WithMoreButtonCards<T>,
	onMoreClicked: () -> Unit,
) {
	Row(
		modifier = Modifier.fillMaxWidth(),
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.Start,
	) {
		// The heading is a fixed string resource rather than a title taken from the section, so
		// every section with a more button shows the same text.
		SectionTitle(R.string.home_energy_entrance_section_title)
		// The weighted spacer takes all the leftover width, which pushes the button to the end of
		// the row even though the arrangement is Start.
		Spacer(Modifier.weight(1f))
		// The button gets the same bottom padding as SectionTitle, so both are offset alike within
		// the vertically centred row.
		TextButton(
			content = ButtonContent(text = UiText.Resource(R.string.home_energy_entrance_section_more)),
			onClick = { onMoreClicked() },
			modifier = Modifier.padding(bottom = LocalDimensions.current.sectionSpacing),
		)
	}
}

/**
 * Renders the resource string in the shared section title style, with section spacing below it.
 */
@Composable
internal fun SectionTitle(
	@StringRes resId: Int,
) {

	Text(
		modifier = Modifier.padding(bottom = LocalDimensions.current.sectionSpacing),
		text = stringResource(id = resId),
		style = LocalTypography.current.sectionTitle,
	)
}
