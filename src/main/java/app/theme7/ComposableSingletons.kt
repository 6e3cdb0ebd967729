package app.theme7

import app.theme12.ComponentRenderer
import app.ui.theme2.TextStyleProvider
import androidx.compose.ui.text.TextStyle
import app.functions2.j_2

/**
 * Kotlin creates this object, and the preview instance with it, once on first access, and every
 * caller then shares that single instance.
 */
object ComposableSingletons {
    /**
     * Built once through the outer object's name; PreviewComposables has no constructor parameters
     * or fields, so one instance can serve every caller.
     */
    val preview = ComposableSingletons.PreviewComposables()

    /**
     * ComponentRenderer is implemented without a constructor call, so it is an interface, and each
     * super call below runs that interface's default method body.
     */
    class PreviewComposables : ComponentRenderer {
        override fun textStyleA(composer: j_2): TextStyle {
            composer.O(-666706752)
            val style = super.textStyleA(composer)
            composer.I()
            return style
        }

        override fun previewB(composer: j_2) {
            composer.O(1869817535)
            super.previewB(composer)
            composer.I()
        }

        override fun previewC(composer: j_2) {
            composer.O(-1987309436)
            super.previewC(composer)
            composer.I()
        }

        override fun textStyleD(composer: j_2): TextStyle {
            composer.O(-1631067104)
            val style = super.textStyleD(composer)
            composer.I()
            return style
        }

        override fun textStyleE(composer: j_2): TextStyle {
            composer.O(1606071200)
            val style = super.textStyleE(composer)
            composer.I()
            return style
        }

        override fun textStyleF(composer: j_2): TextStyle {
            composer.O(-398298852)
            val style = super.textStyleF(composer)
            composer.I()
            return style
        }

        override fun previewG(composer: j_2) {
            composer.O(-778503579)
            super.previewG(composer)
            composer.I()
        }

        override fun textStyleH(composer: j_2): TextStyle {
            composer.O(1096038144)
            val style = super.textStyleH(composer)
            composer.I()
            return style
        }

        override fun textStyleI(composer: j_2): TextStyle {
            composer.O(-246078688)
            val style = super.textStyleI(composer)
            composer.I()
            return style
        }

        override fun textStyleJ(composer: j_2): TextStyle {
            composer.O(-416118144)
            val style = super.textStyleJ(composer)
            composer.I()
            return style
        }

        override fun textStyleA2(composer: j_2): TextStyle {
            composer.O(-912969472)
            val style = super.textStyleA2(composer)
            composer.I()
            return style
        }

        override fun previewB2(composer: j_2) {
            composer.O(-1510772155)
            super.previewB2(composer)
            composer.I()
        }

        override fun textStyleC2(composer: j_2): TextStyle {
            composer.O(-1239995872)
            val style = super.textStyleC2(composer)
            composer.I()
            return style
        }

        override fun textStyleD2(composer: j_2): TextStyle {
            composer.O(646834016)
            val style = super.textStyleD2(composer)
            composer.I()
            return style
        }

        // Same pattern again, with a constant used by no other override in this class.
        override fun previewE(composer: j_2) {
            composer.O(-978367092)
            super.previewE(composer)
            composer.I()
        }

        override fun textStyleF2(composer: j_2): TextStyle {
            composer.O(-917295360)
            val style = super.textStyleF2(composer)
            composer.I()
            return style
        }

        override fun textStyleG(composer: j_2): TextStyle {
            composer.O(-212046688)
            val style = super.textStyleG(composer)
            composer.I()
            return style
        }

        override fun textStyleH2(composer: j_2): TextStyle {
            composer.O(1734991472)
            val style = super.textStyleH2(composer)
            composer.I()
            return style
        }

        override fun textStyleI2(composer: j_2): TextStyle {
            composer.O(329160512)
            val style = super.textStyleI2(composer)
            composer.I()
            return style
        }

        // This is the only override that does not delegate to the interface default.
        override fun styleProvider(composer: j_2): TextStyleProvider {
            composer.O(1983972850)
            composer.I()
            // Returns TextStyles, which must be a TextStyleProvider, whatever composer is passed.
            return TextStyles
        }

        override fun previewK(composer: j_2) {
            composer.O(1036871843)
            super.previewK(composer)
            composer.I()
        }

        override fun textStyleL(composer: j_2): TextStyle {
            composer.O(-79354080)
            val style = super.textStyleL(composer)
            composer.I()
            return style
        }

        override fun textStyleM(composer: j_2): TextStyle {
            composer.O(-1042346174)
            val style = super.textStyleM(composer)
            composer.I()
            return style
        }

        override fun textStyleN(composer: j_2): TextStyle {
            composer.O(-244914592)
            val style = super.textStyleN(composer)
            composer.I()
            return style
        }

        override fun textStyleO(composer: j_2): TextStyle {
            composer.O(40067840)
            val style = super.textStyleO(composer)
            composer.I()
            return style
        }

        override fun textStyleP(composer: j_2): TextStyle {
            composer.O(-2057325178)
            val style = super.textStyleP(composer)
            composer.I()
            return style
        }

        override fun textStyleQ(composer: j_2): TextStyle {
            composer.O(542269312)
            val style = super.textStyleQ(composer)
            composer.I()
            return style
        }

        override fun textStyleR(composer: j_2): TextStyle {
            composer.O(1086364832)
            val style = super.textStyleR(composer)
            composer.I()
            return style
        }

        override fun textStyleS(composer: j_2): TextStyle {
            composer.O(-285924832)
            val style = super.textStyleS(composer)
            composer.I()
            return style
        }

        override fun textStyleT(composer: j_2): TextStyle {
            composer.O(-1648820128)
            val style = super.textStyleT(composer)
            composer.I()
            return style
        }

        override fun textStyleU(composer: j_2): TextStyle {
            composer.O(453756542)
            val style = super.textStyleU(composer)
            composer.I()
            return style
        }

        // A new override copied from these keeps the pattern only if it gets its own constant,
        // since every constant in this class is distinct.
        override fun textStyleW(composer: j_2): TextStyle {
            composer.O(1355482592)
            val style = super.textStyleW(composer)
            composer.I()
            return style
        }

        override fun textStyleX(composer: j_2): TextStyle {
            composer.O(-1981708782)
            val style = super.textStyleX(composer)
            composer.I()
            return style
        }

        override fun textStyleY(composer: j_2): TextStyle {
            composer.O(-225927200)
            val style = super.textStyleY(composer)
            composer.I()
            return style
        }

        override fun textStyleZ(composer: j_2): TextStyle {
            composer.O(1145685228)
            val style = super.textStyleZ(composer)
            composer.I()
            return style
        }
    }
}
