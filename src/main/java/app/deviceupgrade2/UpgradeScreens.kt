/*
 * Builds a loading-placeholder layout from shimmer-modified boxes that hold no content, sized and
 * coloured from theme locals. Screen stacks a bordered Section card above the PhoneRows list.
 * Section in turn stacks Title, Caption and Footer, with Divider between them. Every size comes
 * from LocalDimensions or LocalSkeletonSizes, so changing those values reshapes all placeholders
 * at once.
 */
package app.deviceupgrade2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import loading.shimmer

import theme.LocalDimensions
import theme.LocalShapes
import theme.UswTheme

import upgradetheme.LocalSkeletonSizes
import upgradetheme.UpgradeTheme

@Composable
fun Section() {
    // bordered card: title, caption and footer separated by dividers
    Column(
        modifier = Modifier.border(
            border = BorderStroke(
                width = LocalDimensions.current.borderWidth,
                color = UswTheme.colors.border,
            ),
            shape = LocalShapes.current.card,
        )
    ) {
        Title()
        Spacer(modifier = Modifier.height(LocalDimensions.current.itemSpacing))
        Divider()
        Spacer(modifier = Modifier.height(LocalDimensions.current.itemSpacing))
        // Caption emits several top-level children, which land directly in this Column and stack
        // vertically.
        Caption()
        Spacer(modifier = Modifier.height(LocalDimensions.current.itemSpacing))
        // No spacer follows this divider, so Footer's background starts right under it.
        Divider()
        Footer()
    }
}

@Composable
fun PhoneRows() {
    Column {
        // Heading bar of the list, at the theme's title width.
        Box(
            modifier = Modifier
                .height(LocalDimensions.current.skeletonLineHeight)
                .width(LocalSkeletonSizes.current.titleWidth)
                .shimmer()
        )
        Spacer(modifier = Modifier.height(LocalDimensions.current.itemSpacing))

        // spacedBy puts contentPadding only between rows, so four rows get three gaps.
        Column(
            verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.contentPadding)
        ) {
            repeat(4) {
                Row {
                    // Square icon placeholder whose side equals skeletonLineHeight, matching the
                    // height of the bar beside it.
                    Box(
                        modifier = Modifier
                            .size(LocalDimensions.current.skeletonLineHeight)
                            .shimmer()
                    )
                    Spacer(modifier = Modifier.width(LocalDimensions.current.itemSpacing))
                    // Inside a Row, this bar takes the width left over after the icon and the
                    // spacer.
                    Box(
                        modifier = Modifier
                            .height(LocalDimensions.current.skeletonLineHeight)
                            .fillMaxWidth()
                            .shimmer()
                    )
                }
            }
        }
    }
}

@Composable
fun Caption() {
    // SpaceBetween pushes the two equal boxes to opposite ends of the row, inside the horizontal
    // padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalDimensions.current.contentPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Box(
            modifier = Modifier
                .height(LocalDimensions.current.skeletonLineHeight)
                .width(LocalDimensions.current.skeletonIconSize)
                .shimmer()
        )
        Box(
            modifier = Modifier
                .height(LocalDimensions.current.skeletonLineHeight)
                .width(LocalDimensions.current.skeletonIconSize)
                .shimmer()
        )
    }

    Spacer(modifier = Modifier.height(LocalDimensions.current.lineSpacing))

    // Padding comes after width, so it is carved out of lineWidth and the shimmer covers only the
    // inner area; the box itself is not indented within its parent.
    Box(
        modifier = Modifier
            .height(LocalDimensions.current.skeletonLineHeight)
            .width(LocalSkeletonSizes.current.lineWidth)
            .padding(horizontal = LocalDimensions.current.contentPadding)
            .shimmer()
    )
}

@Composable
fun Footer() {
    Column(
        modifier = Modifier
            .background(UpgradeTheme.colors.background)
            .padding(LocalDimensions.current.contentPadding)
    ) {
        // The short box and the long box sit at opposite ends of the full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Box(
                modifier = Modifier
                    .width(LocalDimensions.current.skeletonShortWidth)
                    .height(LocalDimensions.current.skeletonLineHeight)
                    .shimmer()
            )
            Box(
                modifier = Modifier
                    .width(LocalDimensions.current.skeletonLongWidth)
                    .height(LocalDimensions.current.skeletonLineHeight)
                    .shimmer()
            )
        }

        Spacer(modifier = Modifier.height(LocalDimensions.current.lineSpacing))

        // A full-width block, one icon size tall, sits under the row.
        Box(
            modifier = Modifier
                .height(LocalDimensions.current.skeletonIconSize)
                .fillMaxWidth()
                .shimmer()
        )
    }
}

@Composable
fun Title() {
    Row(
        modifier = Modifier
            .padding(top = LocalDimensions.current.contentPadding)
            .padding(horizontal = LocalDimensions.current.contentPadding)
    ) {
        Box(
            modifier = Modifier
                .size(LocalDimensions.current.skeletonIconSize)
                .shimmer()
        )
        Spacer(modifier = Modifier.width(LocalDimensions.current.itemSpacing))
        // fillMaxWidth takes the width left after the icon and spacer, and CenterVertically lines
        // this bar up with the icon box's centre.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(LocalDimensions.current.skeletonLineHeight)
                .align(Alignment.CenterVertically)
                .shimmer()
        )
    }
}

@Composable
fun Screen(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Section()
        Spacer(modifier = Modifier.height(LocalDimensions.current.sectionSpacing))
        PhoneRows()
        // The trailing spacer leaves sectionSpacing below the list as well.
        Spacer(modifier = Modifier.height(LocalDimensions.current.sectionSpacing))
    }
}

@Composable
fun Divider() {
    // Both dividers in Section use this, spanning the full width with the theme's thickness and
    // divider colour.
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = LocalDimensions.current.dividerThickness,
        color = UswTheme.colors.divider,
    )
}
