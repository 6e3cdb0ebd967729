/*
 * Adapts a content value to the three-argument lambda shape, passing the scope and composer
 * through with adjusted change flags.
 */
package lazy.layout

import app.functions2.j_2
import v1.f_2

// Wraps item content as a composable lambda taking the item scope.
internal class ComposableContentLambda(private val content : f_2) : Function3<LazyItemScope, j_2, Int, Unit>{
    override fun invoke(scope: LazyItemScope, composer: j_2, changed: Int) {
        var changedFlags : Int = changed
        // If neither bit of mask 6 is set, 4 or 2 is added depending on composer.N(scope). For
        // example, changed 0 with N true gives 4, so content receives (4 and 0xe) or 0x30 = 0x34.
        if ((changedFlags and 6) == 0) {
            changedFlags = changedFlags or (if (composer.N(scope)) 4 else 2)
        }
        if(composer.q(changedFlags and 1, (changedFlags and 0x13) != 18)){
            this.content.o(scope, 0, composer, ( changedFlags and 0xe) or 0x30 )
        }else{
            composer.H()
        }
    }
}
