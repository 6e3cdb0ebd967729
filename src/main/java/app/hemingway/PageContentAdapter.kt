/*
 * Turns a Block into and out of the response by its runtime type. b first reads __typename. For
 * each of nine block types it then asks TypeConditions.matches whether that type applies and, if
 * so, reads the fragment with its own adapter; a fragment that does not match stays null. a writes
 * __typename and then every fragment that is present, each with the adapter that read it. Adding a
 * block type needs a check in b, a Block constructor argument and a write in a.
 */
package app.hemingway

import app.shop.adapters.context.*

import app.analytics.core.TypeConditions
import app.hemingway.SelreTec.Block
import app.hemingway.PillsBlock2 as PillsBlock
import app.hemingway.FaqBlock2 as FaqBlocks

public object PageContentAdapter: bb.a_2<Block> {

    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): Block {
        // Taken once and passed unchanged to every TypeConditions.matches call below.
        val deferredIds = customScalarAdapters.b
        val variables = customScalarAdapters.a

        var __typename: String? = null
        loop@while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Unlike the single-fragment adapters, a missing __typename fails here with an
        // IllegalStateException, because every type check below needs it.
        check(__typename != null) {
            "__typename was not found"
        }

        // Each matching fragment is read again from the start of the same object
        var textImageBlocks: TextImageBlocks? = null
        // The checks are independent rather than else-if, so any number of them can lead to a
        // read, each after its own C call. They pass the same variables, deferredIds, null and
        // __typename and differ only in the name given to bb.n_2.c.
        if (TypeConditions.matches(variables, deferredIds, null, __typename, bb.n_2.c("TextImageBlock"))) {
            reader.C()
            textImageBlocks = PromoBlockAdapter.readFrom(reader, customScalarAdapters)
        }

        // From here on each variable is set in both branches of an if-else; textImageBlocks above
        // relies on its null initialiser instead, with the same result.
        var headerBlocks: HeaderBlocks?
        if (TypeConditions.matches(variables, deferredIds, null, __typename, bb.n_2.c("HeaderBlock"))) {
            reader.C()
            headerBlocks = ArticleHeaderAdapter.read(reader, customScalarAdapters)
        } else {
            headerBlocks = null
        }
        var textBlocks: TextBlocks?
        if (TypeConditions.matches(variables, deferredIds, null, __typename, bb.n_2.c("TextBlock"))) {
            reader.C()
            textBlocks = CardAdapter.decode(reader, customScalarAdapters)
        } else {
            textBlocks = null
        }
        var textImageXBlocks: TextImageXBlocks?
        if (TypeConditions.matches(variables, deferredIds, null, __typename, bb.n_2.c("TextImageXBlock"))) {
            reader.C()
            textImageXBlocks = TextBlockAdapter.fromJson(reader, customScalarAdapters)
        } else {
            textImageXBlocks = null
        }
        var specialistFooterBlocks: SpecialistFooterBlocks?
        if (TypeConditions.matches(variables, deferredIds, null, __typename, bb.n_2.c("SpecialistFooterBlock"))) {
            reader.C()
            specialistFooterBlocks = SpecialistAdapter.fromJson(reader, customScalarAdapters)
        } else {
            specialistFooterBlocks = null
        }
        var textVideoBlocks: TextVideoBlocks?
        if (TypeConditions.matches(variables, deferredIds, null, __typename, bb.n_2.c("TextVideoBlock"))) {
            reader.C()
            textVideoBlocks = VideoBlockAdapter.fromJson(reader, customScalarAdapters)
        } else {
            textVideoBlocks = null
        }
        var imageXEntranceBlock: ImageXEntranceBlock?
        if (TypeConditions.matches(variables, deferredIds, null, __typename, bb.n_2.c("ImageXEntranceBlock"))) {
            reader.C()
            imageXEntranceBlock = PromoBlockAdapter2.read(reader, customScalarAdapters)
        } else {
            imageXEntranceBlock = null
        }
        var pillsBlock: PillsBlock?
        if (TypeConditions.matches(variables, deferredIds, null, __typename, bb.n_2.c("PillsBlock"))) {
            reader.C()
            pillsBlock = TitleEntrancesAdapter.read(reader, customScalarAdapters)
        } else {
            pillsBlock = null
        }
        var faqBlock: FaqBlocks?
        if (TypeConditions.matches(variables, deferredIds, null, __typename, bb.n_2.c("FaqBlock"))) {
            reader.C()
            faqBlock = FaqSectionAdapter.read(reader, customScalarAdapters)
        } else {
            faqBlock = null
        }
        // The arguments are positional, so their order must follow the Block constructor:
        // __typename first, then the nine fragments in the order they are checked above.
        return Block(__typename, textImageBlocks, headerBlocks, textBlocks, textImageXBlocks, specialistFooterBlocks, textVideoBlocks, imageXEntranceBlock, pillsBlock, faqBlock)
    }

    /**
     * Nothing records which checks matched while reading; every non-null fragment is written, so a
     * Block built with several fragments writes all of them into one object after __typename.
     */
    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: Block) {
        val __typename = value.__typename
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, __typename)

        val textImageBlocks = value.textImageBlocks
        // A null fragment writes nothing, not even a key, because fragments have no D call of
        // their own and their fields go straight into the object.
        if (textImageBlocks != null) {
            PromoBlockAdapter.writeTo(writer, customScalarAdapters, textImageBlocks)
        }

        val headerBlocks = value.headerBlocks
        if (headerBlocks != null) {
            ArticleHeaderAdapter.write(writer, customScalarAdapters, headerBlocks)
        }

        val textBlocks = value.textBlocks
        if (textBlocks != null) {
            CardAdapter.encode(writer, customScalarAdapters, textBlocks)
        }

        val textImageXBlocks = value.textImageXBlocks
        if (textImageXBlocks != null) {
            TextBlockAdapter.toJson(writer, customScalarAdapters, textImageXBlocks)
        }

        val specialistFooterBlocks = value.specialistFooterBlocks
        if (specialistFooterBlocks != null) {
            SpecialistAdapter.toJson(writer, customScalarAdapters, specialistFooterBlocks)
        }

        val textVideoBlocks = value.textVideoBlocks
        if (textVideoBlocks != null) {
            VideoBlockAdapter.toJson(writer, customScalarAdapters, textVideoBlocks)
        }

        val imageXEntranceBlock = value.imageXEntranceBlock
        if (imageXEntranceBlock != null) {
            PromoBlockAdapter2.write(writer, customScalarAdapters, imageXEntranceBlock)
        }

        val pillsBlock = value.pillsBlock
        if (pillsBlock != null) {
            TitleEntrancesAdapter.write(writer, customScalarAdapters, pillsBlock)
        }

        val faqBlock = value.faqBlock
        if (faqBlock != null) {
            FaqSectionAdapter.write(writer, customScalarAdapters, faqBlock)
        }
    }
}
