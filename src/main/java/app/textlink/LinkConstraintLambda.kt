/*
 * Constrains a layout element using two anchors of the captured reference through
 * ConstrainScope.a, then calls the scope's b with a value built from e4.
 */
package app.textlink

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LinkConstraintLambda(
    val anchors: ConstrainedLayoutReference,
): Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        ConstrainScope.a(constrainScope, anchors.b, anchors.d)
        constrainScope.b(e4.z_2(e4.x_2.b))
    }
}
