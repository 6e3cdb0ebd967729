/*
 * Exposes one shared fastSpec, created when the object is first accessed.
 */
package animation.specs

import animation.AnimationSpec
import shape.ShapeSpecFactory

public object AnimationSpecs {
    @JvmField
    public val fastSpec: AnimationSpec = AnimationSpec(782771510, false, ShapeSpecFactory(1))

    init {
        AnimationSpec(1380162096, false, SpecContent())
    }
}
