package app.brironix

import io.noties.markwon.Prop

/**
 * These flags are written by TaldaNiaItemVisitor and read by TaldaNiaSpanFactory. The visitor sets
 * at most one of them to true per item.
 */
object TaldaNiaKeys {
    val isPro = Prop.of<Boolean>("is-pro")
    val isCon = Prop.of<Boolean>("is-con")
    val isCheck = Prop.of<Boolean>("is-check")
}
