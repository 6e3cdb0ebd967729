/*
 * Defines typography values in groups of five per style: font family, line height, size, letter
 * spacing and weight. Families and weights are mostly chained from an earlier group rather than
 * set directly, so each chain ends at a ColorTokens value, and every family resolves to the one
 * family ColorTokens holds. Sizes and line heights are literals passed to y3.q_2.c and y3.q_2.b.
 * Object properties initialise top to bottom, and every chained reference here points to a line
 * above it.
 */
package app.design.theme

object ThemeValues {
    val text16FontFamily = ColorTokens.textFontFamily
    val text16LineHeight = y3.q_2.b(24.0)
    val text16Size = y3.q_2.c(16)
    val text16LetterSpacing = y3.q_2.b(0.5)
    /**
     * Starts the ExtraBoldWeight chain: text14, text12, every non-strong large group and title22
     * inherit it, so changing this line restyles all of them.
     */
    val text16Weight = ColorTokens.ExtraBoldWeight
    val text14FontFamily = text16FontFamily
    val text14LineHeight = y3.q_2.b(20.0)
    val text14Size = y3.q_2.c(14)
    val text14LetterSpacing = y3.q_2.b(0.2)
    val text14Weight = text16Weight
    val text12FontFamily = text14FontFamily
    val text12LineHeight = y3.q_2.b(16.0)
    val text12Size = y3.q_2.c(12)
    val text12LetterSpacing = y3.q_2.b(0.4)
    val text12Weight = text14Weight
    /**
     * Large groups switch to headingFontFamily, which still resolves to the same family as the
     * text groups.
     */
    val large57FontFamily = ColorTokens.headingFontFamily
    val large57LineHeight = y3.q_2.b(64.0)
    val large57Size = y3.q_2.c(57)

    // Negated letter spacing; the unit type has to be specified
    val large57LetterSpacing: Long = run {
        val spacing = y3.q_2.b(0.2)
        // Keeps only bits 32 to 39 of spacing, a Long since `and` takes a Long mask; j_2.a is
        // called with the message only when those bits are all zero.
        val type = spacing and 0xff00000000L
        if (type == 0L) {
            y3.j_2.a("Cannot perform operation for Unspecified type.")
        }
        // Builds the result from the kept bits and the negated p_2.c(spacing), so this is the one
        // spacing here not set by a single literal call.
        y3.q_2.d(type, -y3.p_2.c(spacing))
    }
    val large57Weight = text12Weight
    val large45FontFamily = large57FontFamily
    val large45LineHeight = y3.q_2.b(52.0)
    val large45Size = y3.q_2.c(45)
    /**
     * Non-strong large groups from 45 down to 24 pass 0.0 to b, whereas their strong counterparts
     * below call c with Int 0.
     */
    val large45LetterSpacing = y3.q_2.b(0.0)
    val large45Weight = large57Weight
    val large36FontFamily = large45FontFamily
    val large36LineHeight = y3.q_2.b(44.0)
    val large36Size = y3.q_2.c(36)
    val large36LetterSpacing = y3.q_2.b(0.0)
    val large36Weight = large45Weight
    val large32FontFamily = large36FontFamily
    val large32LineHeight = y3.q_2.b(40.0)
    val large32Size = y3.q_2.c(32)
    val large32LetterSpacing = y3.q_2.b(0.0)
    val large32Weight = large36Weight
    val large28FontFamily = large32FontFamily
    val large28LineHeight = y3.q_2.b(36.0)
    val large28Size = y3.q_2.c(28)
    val large28LetterSpacing = y3.q_2.b(0.0)
    val large28Weight = large32Weight
    val large24FontFamily = large28FontFamily
    val large24LineHeight = y3.q_2.b(32.0)
    val large24Size = y3.q_2.c(24)
    val large24LetterSpacing = y3.q_2.b(0.0)
    val large24Weight = large28Weight
    /**
     * Label groups restart the weight chain at BoldWeight, which title16 and title14 later inherit
     * through label11.
     */
    val label14FontFamily = text12FontFamily
    val label14LineHeight = y3.q_2.b(20.0)
    val label14Size = y3.q_2.c(14)
    val label14LetterSpacing = y3.q_2.b(0.1)
    val label14Weight = ColorTokens.BoldWeight
    val label12FontFamily = label14FontFamily
    val label12LineHeight = y3.q_2.b(16.0)
    val label12Size = y3.q_2.c(12)
    val label12LetterSpacing = y3.q_2.b(0.5)
    val label12Weight = label14Weight
    val label11FontFamily = label12FontFamily
    val label11LineHeight = y3.q_2.b(16.0)
    val label11Size = y3.q_2.c(11)
    val label11LetterSpacing = y3.q_2.b(0.5)
    val label11Weight = label12Weight
    /**
     * title22 takes its family and weight from large24, so its weight is ExtraBoldWeight, not the
     * BoldWeight of the label groups around it.
     */
    val title22FontFamily = large24FontFamily
    val title22LineHeight = y3.q_2.b(28.0)
    val title22Size = y3.q_2.c(22)
    val title22LetterSpacing = y3.q_2.b(0.0)
    val title22Weight = large24Weight
    /**
     * title16 returns to the label chain: its weight traces back through label11 to BoldWeight.
     */
    val title16FontFamily = label11FontFamily
    val title16LineHeight = y3.q_2.b(24.0)
    val title16Size = y3.q_2.c(16)
    val title16LetterSpacing = y3.q_2.b(0.2)
    val title16Weight = label11Weight
    val title14FontFamily = title16FontFamily
    val title14LineHeight = y3.q_2.b(20.0)
    val title14Size = y3.q_2.c(14)
    val title14LetterSpacing = y3.q_2.b(0.1)
    val title14Weight = title16Weight
    /**
     * Strong groups continue from title14, so the text, large and title22 strong weights are
     * BoldWeight while their non-strong versions use ExtraBoldWeight.
     */
    val text16StrongFontFamily = title14FontFamily
    val text16StrongLineHeight = y3.q_2.b(24.0)
    val text16StrongSize = y3.q_2.c(16)
    val text16StrongLetterSpacing = y3.q_2.b(0.15)
    val text16StrongWeight = title14Weight
    val text14StrongFontFamily = text16StrongFontFamily
    val text14StrongLineHeight = y3.q_2.b(20.0)
    val text14StrongSize = y3.q_2.c(14)
    val text14StrongLetterSpacing = y3.q_2.b(0.25)
    val text14StrongWeight = text16StrongWeight
    val text12StrongFontFamily = text14StrongFontFamily
    val text12StrongLineHeight = y3.q_2.b(16.0)
    val text12StrongSize = y3.q_2.c(12)
    val text12StrongLetterSpacing = y3.q_2.b(0.4)
    val text12StrongWeight = text14StrongWeight
    val large57StrongFontFamily = title22FontFamily
    val large57StrongLineHeight = y3.q_2.b(64.0)
    val large57StrongSize = y3.q_2.c(57)
    /**
     * large57Strong uses c(0) instead of the negated block that large57 uses.
     */
    val large57StrongLetterSpacing = y3.q_2.c(0)
    val large57StrongWeight = text12StrongWeight
    val large45StrongFontFamily = large57StrongFontFamily
    val large45StrongLineHeight = y3.q_2.b(52.0)
    val large45StrongSize = y3.q_2.c(45)
    val large45StrongLetterSpacing = y3.q_2.c(0)
    val large45StrongWeight = large57StrongWeight
    val large36StrongFontFamily = large45StrongFontFamily
    val large36StrongLineHeight = y3.q_2.b(44.0)
    val large36StrongSize = y3.q_2.c(36)
    val large36StrongLetterSpacing = y3.q_2.c(0)
    val large36StrongWeight = large45StrongWeight
    val large32StrongFontFamily = large36StrongFontFamily
    val large32StrongLineHeight = y3.q_2.b(40.0)
    val large32StrongSize = y3.q_2.c(32)
    val large32StrongLetterSpacing = y3.q_2.c(0)
    val large32StrongWeight = large36StrongWeight
    val large28StrongFontFamily = large32StrongFontFamily
    val large28StrongLineHeight = y3.q_2.b(36.0)
    val large28StrongSize = y3.q_2.c(28)
    val large28StrongLetterSpacing = y3.q_2.c(0)
    val large28StrongWeight = large32StrongWeight
    val large24StrongFontFamily = large28StrongFontFamily
    val large24StrongLineHeight = y3.q_2.b(32.0)
    val large24StrongSize = y3.q_2.c(24)
    val large24StrongLetterSpacing = y3.q_2.c(0)
    val large24StrongWeight = large28StrongWeight
    val label14StrongFontFamily = text12StrongFontFamily
    val label14StrongLineHeight = y3.q_2.b(20.0)
    val label14StrongSize = y3.q_2.c(14)
    val label14StrongLetterSpacing = y3.q_2.b(0.1)
    /**
     * Strong labels start a new chain at MediumWeight; label12Strong, label11Strong, title16Strong
     * and title14Strong all inherit it.
     */
    val label14StrongWeight = ColorTokens.MediumWeight
    val label12StrongFontFamily = label14StrongFontFamily
    val label12StrongLineHeight = y3.q_2.b(16.0)
    val label12StrongSize = y3.q_2.c(12)
    val label12StrongLetterSpacing = y3.q_2.b(0.5)
    val label12StrongWeight = label14StrongWeight
    val label11StrongFontFamily = label12StrongFontFamily
    val label11StrongLineHeight = y3.q_2.b(16.0)
    val label11StrongSize = y3.q_2.c(11)
    val label11StrongLetterSpacing = y3.q_2.b(0.5)
    val label11StrongWeight = label12StrongWeight
    /**
     * title22Strong jumps back to the large strong chain, so its weight is BoldWeight.
     */
    val title22StrongFontFamily = large24StrongFontFamily
    val title22StrongLineHeight = y3.q_2.b(28.0)
    val title22StrongSize = y3.q_2.c(22)
    val title22StrongLetterSpacing = y3.q_2.c(0)
    val title22StrongWeight = large24StrongWeight
    /**
     * title16Strong rejoins the strong label chain through label11Strong, ending at MediumWeight.
     */
    val title16StrongFontFamily = label11StrongFontFamily
    val title16StrongLineHeight = y3.q_2.b(24.0)
    val title16StrongSize = y3.q_2.c(16)
    val title16StrongLetterSpacing = y3.q_2.b(0.15)
    val title16StrongWeight = label11StrongWeight
    /**
     * The last group copies title16Strong's family and weight; only its line height, size and
     * spacing are new literals.
     */
    val title14StrongFontFamily = title16StrongFontFamily
    val title14StrongLineHeight = y3.q_2.b(20.0)
    val title14StrongSize = y3.q_2.c(14)
    val title14StrongLetterSpacing = y3.q_2.b(0.1)
    val title14StrongWeight = title16StrongWeight
}
