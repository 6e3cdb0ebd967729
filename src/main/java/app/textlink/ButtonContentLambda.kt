/*
 * Renders the content of the layout that StyledButton builds: the button, and a progress indicator
 * constrained to it while loading. It gets the shared e4.q_2 scope and the onHelpersChanged
 * callback from StyledButton. Each run that does not take the H path reads the scope's b, calls
 * e(), and splits d() into two references. It then emits the button, emits the indicator only
 * while the status is loading, and calls onHelpersChanged when b has changed.
 */
package app.textlink

import app.ui.buttonstate.IconButtonViewState
import app.ui.modifiers.ModifiersKt
import progressstyle.ProgressIndicatorStyleProvider
import app.theme12.ComponentDimens
import app.theme12.ComponentDimensDefaults
import app.theme12.PassThroughHandler
import app.theme12.ShapeDefaults
import app.theme12.ShapeTokens
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.clip

/**
 * Content of the constraint layout built by [StyledButton]: the button itself and,
 * while the view state is loading, a progress indicator constrained to it.
 */
class ButtonContentLambda(

    val state: e4.q_2,
    val onHelpersChanged: () -> Unit,
    val viewState: IconButtonViewState,
    val style: ProgressIndicatorStyleProvider,
    val verticalPadding: Float,
    val horizontalPadding: Float,
    val onClick: () -> Unit,
    val contentPadding: k0.a2_2,
    val labelPadding: k0.a2_2,
    val elevation: Float,
    val contentColor: Long,

    ) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int

    ) {
        // The test is (changed and 0xb) xor 2, so it is zero only when bit 1 is set and bits 0 and
        // 3 are clear. For example, changed = 6 masks to 2 and passes on to j(), while changed =
        // 10 masks to 10 and goes straight to the else branch.
        if ((changed and 0xb xor 2) == 0 && composer.j()) {
            composer.H()
        } else {
            val scope = state
            // b is read before e() runs and compared again after both children are emitted, so the
            // callback fires only when this pass altered it.
            val previousHelpersHashCode = scope.b
            scope.e()
            composer.O(1030496795)
            val (buttonRef, progressRef) = scope.d()

            val status = viewState.status
            val enabled = status.isEnabled()
            val companion = androidx.compose.ui.e_2.a_2.b

            val modifier: androidx.compose.ui.e_2
            // Only an enabled button gets the shadow built from the track style, and a disabled
            // one keeps the bare companion modifier. The O/I pair in each branch wraps a different
            // key.
            if (enabled) {
                composer.O(1030550765)
                modifier = ModifiersKt.shadow(companion, style.getTrackStyle(composer))
                composer.I()
            } else {
                composer.O(1030617291)
                composer.I()
                modifier = companion
            }

            val localDimens = ComponentDimensDefaults.LocalComponentDimens
            val elevationSpec = f1.d0_2.b(
                (composer.r(localDimens) as ComponentDimens).paddingSmall,
                composer,
                0,
                30
            )
            val colors = style.getButtonColors(composer)

            // PassThroughHandler.Instance is assigned and handed to s only when A returns the
            // Composer.a_2.a marker. Otherwise the value A returned is cast and used.
            var handler = composer.A()
            val empty = Composer.a_2.a
            if (handler == empty) {
                handler = PassThroughHandler.Instance
                composer.s(handler)
            }

            val borderWidth = (composer.r(localDimens) as ComponentDimens).borderWidth
            val borderColor = style.getBorderColor(composer)
            val localShapes = ShapeDefaults.LocalShapeTokens
            // The border uses the card shape and the theme's borderWidth. The j_2.l call takes
            // verticalPadding before horizontalPadding, the same argument order StyledButton uses.
            val buttonModifier = androidx.compose.foundation.layout.j_2.l(
                e0.u_2.b(
                    modifier,
                    borderWidth,
                    borderColor,
                    (composer.r(localShapes) as ShapeTokens).getCardShape(composer)
                ),
                verticalPadding,
                horizontalPadding
            )
            val buttonEnabled = status.isEnabled()
            val label = v1.g_2.c(
                701313127,
                StyledButtonLabel(viewState, labelPadding, elevation, contentColor),
                composer
            )
            f1.i0_2.a(
                onClick,
                buttonModifier,
                buttonEnabled,
                handler as PassThroughHandler,
                elevationSpec,
                null,
                colors,
                contentPadding,
                label,
                composer,
                805309440,
                96
            )

            if (status.isLoading()) {
                composer.O(1031723681)
                val trackColor = style.getProgressIndicatorStyle(composer).trackColor
                val indicatorColor = style.getProgressIndicatorStyle(composer).color
                val clipped = companion.clip((composer.r(localShapes) as ShapeTokens).getChipShape(composer))
                // The constraints are recreated whenever the button reference changes.
                val refChanged = composer.N(buttonRef)
                var constraints = composer.A()
                // If N reports a different buttonRef, or nothing is stored yet, a fresh
                // ProgressConstraints is built and stored. Otherwise the earlier one keeps
                // constraining progressRef.
                if (refChanged || constraints == empty) {
                    constraints = ProgressConstraints(buttonRef)
                    composer.s(constraints)
                }
                f1.n6_2.b(
                    e4.q_2.b(clipped, progressRef, constraints as ProgressConstraints),
                    indicatorColor,
                    trackColor,
                    composer,
                    0
                )
            } else {
                composer.O(1027244491)
            }
            composer.I()
            composer.I()
            if (scope.b != previousHelpersHashCode) {
                onHelpersChanged()
            }
        }
    }

}
