/*
 * Four button functions, each built the same way. Each one folds per-argument change bits from
 * changed into a dirty mask. It passes dirty to q to choose between emitting content and calling
 * H, then assigns a block holding its arguments to the d of Z()'s result. StatefulButton and
 * ActionButton share the PassThroughHandler.Instance stored when A returns Composer.a_2.a.
 * StyledButton builds a constraint layout whose children come from ButtonContentLambda.
 */
package app.textlink

import com.google.android.gms.internal.ads.sl2

import app.ui.buttonstate.IconButtonViewState
import buttonstate.IconWithBadge

import icon.AppIcon
import app.ui.modifiers.ModifiersKt
import progressstyle.ProgressIndicatorStyleProvider
import text.Value2Converter
import app.theme12.ComponentDimens
import app.theme12.ComponentDimensDefaults
import app.theme12.ComponentRenderer
import app.theme12.PassThroughHandler
import app.theme12.ThemeColorsProvider
import app.theme12.TypographyLocal
import wiring.ClickAction
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.Alignment

/**
 * Button whose enabled state follows [viewState]; [modifier] and [contentColor]
 * fall back to defaults when the bits 4 and 8 of [changed1] are set.
 */
fun StatefulButton(
    viewState: IconButtonViewState,
    onClick: () -> Unit,
    modifier: androidx.compose.ui.e_2?,
    contentColor: g2.d1_2?,
    composer: Composer,
    changed: Int,
    changed1: Int

) {
    val composer = composer.i(1724412341)

    // Each group of bits in dirty tells whether an argument changed since the last composition.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.N(viewState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.C(onClick)) 32 else 16
    }
    // Bit 4 of changed1 selects the default modifier, so that group gets 0x180 without N being
    // consulted. Bit 8 does the same for contentColor with 0xc00.
    val modifierDefault = changed1 and 4
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.N(modifier)) 256 else 128
    }
    val contentColorDefault = changed1 and 8
    if (contentColorDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.N(contentColor)) 2048 else 1024
    }

    val actualModifier: androidx.compose.ui.e_2?
    val actualContentColor: g2.d1_2?
    if (composer.q(dirty and 1, (dirty and 0x493) != 1170)) {
        actualModifier = if (modifierDefault != 0) androidx.compose.ui.e_2.a_2.b else modifier
        actualContentColor = if (contentColorDefault != 0) null else contentColor

        var handler = composer.A()
        if (handler == Composer.a_2.a) {
            handler = PassThroughHandler.Instance
            composer.s(handler)
        }

        val enabled = viewState.status.isEnabled()
        val content =
            v1.g_2.c(-1540945255, ButtonLabelBlock(viewState, actualContentColor), composer)
        // Shifting by 3 moves onClick's group (0x30) to 0x6 and the modifier's group (0x180) to
        // 0x30. These match the first two argument slots of f1.s3_2.a, while 0x6c00 is ORed in
        // unconditionally.
        val shifted = dirty shr 3
        f1.s3_2.a(
            onClick,
            actualModifier,
            enabled,
            handler as PassThroughHandler,
            content,
            composer,
            (shifted and 0x70) or (shifted and 0xe or 0x6c00),
            0,
        )
    } else {
        composer.H()
        actualModifier = modifier
        actualContentColor = contentColor
    }

    // The block receives the resolved modifier and colour together with the untouched changed and
    // changed1.
    composer.Z()?.d =
        IconRowBlock(viewState, onClick, actualModifier, actualContentColor, changed, changed1)
}


/**
 * Clickable box showing the icon of [viewState] with its badge text on top.
 * [textColor] and [backgroundColor] are taken from the theme unless the call is skipped.
 */
fun LabelButton(
    viewState: IconWithBadge,
    onClick: () -> Unit,
    modifier: androidx.compose.ui.e_2,
    textColor: Long,
    backgroundColor: Long,
    contentColor: g2.d1_2?,
    composer: Composer,
    changed: Int,
) {
    var textColor = textColor
    var backgroundColor = backgroundColor
    val composer = composer.i(-1246095825)

    var dirty = if ((changed and 6) == 0) {
        (if (composer.N(viewState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.C(onClick)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.N(modifier)) 256 else 128
    }
    // Neither colour is compared: their groups always get 0x400 and 0x2000. Whether the colours
    // count as changed therefore depends only on bits already present in changed.
    if ((changed and 0xc00) == 0) {
        dirty = dirty or 0x400
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or 0x2000
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or if (composer.N(contentColor)) 131072 else 65536
    }

    // The mask 0x12493 extends the 0x493 test to the groups at bits 13 and 16. Emitting is skipped
    // only when dirty masks to exactly 0x12492.
    if (composer.q(dirty and 1, (0x12493 and dirty) != 74898)) {
        composer.A0()
        val resolvedDirty: Int
        // With bit 0 of changed set and h0() false, the caller's colours are kept. Otherwise both
        // colours are replaced by the theme's contentColor and contentBackground.
        if ((changed and 1) != 0 && !composer.h0()) {
            composer.H()
            // Clearing 0xfc00 drops the bits of both colour groups, and both branches do the same.
            resolvedDirty = dirty and 0xfc00.inv()
        } else {
            textColor = ThemeColorsProvider.currentColors(composer).contentColor
            backgroundColor = ThemeColorsProvider.currentColors(composer).contentBackground
            resolvedDirty = dirty and 0xfc00.inv()
        }
        composer.Y()

        // A value of 32 in the onClick group is what C(onClick) returning true produced. In that
        // case, or when nothing is stored yet, a new ClickAction wraps onClick.
        val onClickChanged = (resolvedDirty and 0x70) == 32
        var clickAction = composer.A()
        val empty = Composer.a_2.a
        if (onClickChanged || clickAction == empty) {
            clickAction = ClickAction(1, onClick)
            composer.s(clickAction)
        }
        val companion = androidx.compose.ui.e_2.a_2.b
        val clickableModifier = ModifiersKt.clickable(companion, true, clickAction as () -> Unit)

        // Box layout node: measure policy, composition locals, key hash and modifier.
        val measurePolicy = k0.k_2.d(Alignment.TopStart, false)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.S()
        val materializedModifier = androidx.compose.ui.c_2.c(clickableModifier, composer)
        val nodeFactory = z2.g_2.a_2.b_7
        composer.F()
        if (composer.S) {
            composer.l(nodeFactory)
        } else {
            composer.p()
        }
        n1.n4_2.a(measurePolicy, composer, z2.g_2.a_2.g_4)
        n1.n4_2.a(localMap, composer, z2.g_2.a_2.f_4)
        val setCompositeKeyHash = z2.g_2.a_2.j
        // The key hash is passed to b0.c_2.a when composer.S is true or when A returns a different
        // value.
        if (composer.S || composer.A() != compositeKeyHash) {
            b0.c_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        n1.n4_2.a(materializedModifier, composer, z2.g_2.a_2.d_4)

        val iconRes = viewState.iconRes
        val center = Alignment.Center
        val boxScope = androidx.compose.foundation.layout.d_2.a
        val iconModifier = boxScope.a(modifier, center)
        val localDimens = ComponentDimensDefaults.LocalComponentDimens
        // The argument resolvedDirty shr 9 and 0x380 moves contentColor's group from 0x30000 to
        // 0x180, the third slot, matching contentColor's position in the Icon call.
        AppIcon.Icon(
            iconRes,
            androidx.compose.foundation.layout.h_2.f(
                iconModifier,
                (composer.r(localDimens) as ComponentDimens).paddingMedium
            ),
            contentColor,
            composer,
            resolvedDirty shr 9 and 0x380,
            0
        )

        val badgeValue = viewState.badgeValue
        val textStyle = (composer.r(TypographyLocal.LocalTypography) as ComponentRenderer).textStyle(composer)
        // The badge sits at TopEnd, with paddingExtraSmall on two sides and the circle shape
        // s0.g_2.a behind it in backgroundColor.
        val badgeModifier = boxScope.a(
            androidx.compose.foundation.layout.h_2.f(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.h_2.j(
                        companion,
                        (composer.r(localDimens) as ComponentDimens).paddingExtraSmall,
                        0.0f,
                        0.0f,
                        (composer.r(localDimens) as ComponentDimens).paddingExtraSmall,
                        6
                    ),
                    backgroundColor,
                    s0.g_2.a
                ),
                (composer.r(localDimens) as ComponentDimens).paddingMedium
            ),
            Alignment.TopEnd
        )

        // LayoutMeasureBlock is created only when A returns the empty marker.
        var measureBlock = composer.A()
        if (measureBlock == empty) {
            measureBlock = LayoutMeasureBlock()
            composer.s(measureBlock)
        }

        Value2Converter.Text(
            0, 0, 0, 0, 0, 65208,
            textColor,
            0L, 0L, 0L,
            androidx.compose.ui.layout.i_2.a(badgeModifier, measureBlock as LayoutMeasureBlock),
            badgeValue,
            textStyle,
            composer,
            null,
            v3.h_2(5),
            false,
        )
        composer.X(true)
    } else {
        composer.H()
    }

    // The block gets the colours as resolved above, so theme colours replace the caller's when
    // that branch ran.
    composer.Z()?.d =
        CardBlock(viewState, onClick, modifier, textColor, backgroundColor, contentColor, changed)
}


/**
 * Round bordered button with a shadow, enabled according to [viewState].
 */
fun ActionButton(
    viewState: IconButtonViewState,
    onClick: () -> Unit,
    modifier: androidx.compose.ui.e_2,
    composer: Composer,
    changed: Int
) {
    val composer = composer.i(100016806)

    var dirty = if ((changed and 6) == 0) {
        (if (composer.N(viewState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.C(onClick)) 32 else 16
    }
    // The group at 0xc00 has no parameter to compare, so it always gets 0xc00. The 0x493 test then
    // depends only on viewState, onClick and modifier.
    dirty = (if ((changed and 0x180) == 0) {
        dirty or if (composer.N(modifier)) 256 else 128
    } else {
        dirty
    }) or 0xc00

    if (composer.q(dirty and 1, (dirty and 0x493) != 1170)) {
        var handler = composer.A()
        if (handler == Composer.a_2.a) {
            handler = PassThroughHandler.Instance
            composer.s(handler)
        }

        val colors = f1.d0_2.a(
            ThemeColorsProvider.currentColors(composer).buttonColor,
            0L, 0L, 0L,
            composer, 0, 14
        )
        val enabled = viewState.status.isEnabled()
        val localDimens = ComponentDimensDefaults.LocalComponentDimens
        val paddingSmall = (composer.r(localDimens) as ComponentDimens).paddingSmall
        // The same paddingSmall value is used on all four sides of the content.
        val contentPadding = k0.b2_2(paddingSmall, paddingSmall, paddingSmall, paddingSmall)
        val borderWidth = (composer.r(localDimens) as ComponentDimens).borderWidth
        val borderColor = ThemeColorsProvider.currentColors(composer).borderColor
        val circleShape = s0.g_2.a

        // The border, the paddingLarge step and the clip all use circleShape, while the primary
        // background uses RectangleShape. The flags dirty shr 3 and 0xe forward only onClick's
        // group, because the modifier passed is a new chain.
        f1.i0_2.a(
            onClick,
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.j_2.k(
                    ba.o_2.h(
                        e0.u_2.b(modifier, borderWidth, borderColor, circleShape),
                        (composer.r(localDimens) as ComponentDimens).paddingLarge,
                        circleShape,
                        false,
                        28
                    ).clip(circleShape),
                    (composer.r(localDimens) as ComponentDimens).paddingDefault
                ),
                ThemeColorsProvider.currentColors(composer).primary,
                RectangleShape
            ),
            enabled,
            handler as PassThroughHandler,
            null,
            null,
            colors,
            contentPadding,
            v1.g_2.c(248126102, ContentBlock(viewState), composer),
            composer,
            dirty shr 3 and 0xe or 0x30000c00,
            112,
        )

    } else {
        composer.H()
    }

    // The original changed is stored, not dirty.
    composer.Z()?.d =
        ButtonIconContent(viewState, onClick, modifier, changed)
}


/**
 * Button laid out in a constraint layout so that a progress indicator can be shown
 * over it while loading. [contentColor], [elevation] and [labelPadding] are replaced
 * by their defaults unless the call is skipped.
 */
fun StyledButton(
    viewState: IconButtonViewState,
    onClick: () -> Unit,
    style: ProgressIndicatorStyleProvider,
    modifier: androidx.compose.ui.e_2,
    horizontalPadding: Float,
    verticalPadding: Float,
    contentPadding: k0.a2_2,
    contentColor: Long,
    elevation: Float,
    labelPadding: k0.a2_2,
    composer: Composer,
    changed: Int,
) {
    var contentColor = contentColor
    var elevation = elevation
    val composer = composer.i(1837168930)

    var dirty = if ((changed and 6) == 0) {
        (if (composer.N(viewState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.C(onClick)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        // Bit 0x200 of changed selects C instead of N for comparing style.
        val styleChanged = if ((changed and 0x200) == 0) composer.N(style) else composer.C(style)
        dirty = dirty or if (styleChanged) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.N(modifier)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.c(horizontalPadding)) 16384 else 8192
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or if (composer.c(verticalPadding)) 131072 else 65536
    }
    // The argument 0x36c00000 sets both bits of the groups at bits 22, 25 and 28 (contentColor,
    // elevation, labelPadding). Their low bits therefore always match the 0x12492492 pattern and
    // never block skipping on their own.
    dirty = (if ((0x180000 and changed) == 0) {
        dirty or if (composer.N(contentPadding)) 1048576 else 524288
    } else {
        dirty
    }) or 0x36c00000

    val actualLabelPadding: k0.a2_2
    if (composer.q(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        composer.A0()
        // Outside the kept-arguments case, contentColor becomes g2.d1_2.i, labelPadding becomes
        // zero on every side and elevation becomes NaN. This overrides whatever the caller passed.
        if ((changed and 1) != 0 && !composer.h0()) {
            composer.H()
            actualLabelPadding = labelPadding
        } else {
            contentColor = g2.d1_2.i
            actualLabelPadding = k0.b2_2(0f, 0f, 0f, 0f)
            elevation = Float.NaN
        }
        composer.Y()

        // The padding is appended after the caller's modifier, and ButtonContentLambda applies the
        // same j_2.l padding again to the button itself.
        val paddedModifier = modifier.u(
            androidx.compose.foundation.layout.j_2.l(
                androidx.compose.ui.e_2.a_2.b,
                verticalPadding,
                horizontalPadding
            )
        )

        // Constraint layout: remembered measurer, scope and remeasure flag.
        composer.y(-270267587)
        // The measurer, the scope and the sl2.f(false) state are each created only on the first
        // pass that finds the empty marker. Each sits in its own y/X(false) group keyed -3687241.
        composer.y(-3687241)
        var measurer = composer.A()
        val empty = Composer.a_2.a
        if (measurer == empty) {
            measurer = e4.c0_2()
            composer.s(measurer)
        }
        composer.X(false)
        val layoutMeasurer = measurer as e4.c0_2

        composer.y(-3687241)
        var layoutScope = composer.A()
        if (layoutScope == empty) {
            layoutScope = e4.q_2()
            composer.s(layoutScope)
        }
        composer.X(false)
        val constraintScope = layoutScope as e4.q_2

        composer.y(-3687241)
        var remeasureState = composer.A()
        if (remeasureState == empty) {
            remeasureState = sl2.f(false)
            composer.s(remeasureState)
        }
        composer.X(false)

        // The pair yields the measure policy for x2.x_2.a and the callback ButtonContentLambda
        // calls when the scope's b changes. The same layoutMeasurer also goes into the d2.r_2
        // modifier.
        val policyAndCallback = e4.o_2.d(constraintScope, remeasureState as n1.s1_2, layoutMeasurer, composer)
        val measurePolicy = policyAndCallback.first as x2.c0_2
        val onHelpersChanged = policyAndCallback.second as () -> Unit

        x2.x_2.a(
            h3.s_2.a(paddedModifier, false, d2.r_2(1, layoutMeasurer)),
            v1.g_2.b(
                composer,
                -819894182,
                ButtonContentLambda(
                    constraintScope,
                    onHelpersChanged,
                    viewState,
                    style,
                    verticalPadding,
                    horizontalPadding,
                    onClick,
                    contentPadding,
                    actualLabelPadding,
                    elevation,
                    contentColor,
                )
            ),
            measurePolicy,
            composer,
            48
        )
        composer.X(false)
    } else {
        composer.H()
        actualLabelPadding = labelPadding
    }

    // The block carries the defaulted contentColor, elevation and label padding whenever the
    // default branch replaced them.
    composer.Z()?.d = StyledButtonBlock(
        viewState,
        onClick,
        style,
        modifier,
        horizontalPadding,
        verticalPadding,
        contentPadding,
        contentColor,
        elevation,
        actualLabelPadding,
        changed,
    )
}
