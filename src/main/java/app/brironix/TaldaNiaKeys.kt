package app.brironix

import ih1.m_2

/**
 * These flags are written by TaldaNiaItemVisitor and read by TaldaNiaSpanFactory. The visitor sets
 * at most one of them to true per item.
 */
object TaldaNiaKeys {
    val isPro = m_2<Boolean>("is-pro")
    val isCon = m_2<Boolean>("is-con")
    val isCheck = m_2<Boolean>("is-check")
}
