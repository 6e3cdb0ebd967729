/*
 * Builds and writes HemingwaySpecialistFooterBlock. b stores each field in a local variable chosen
 * by the result of reader.L1(fieldNames), then refuses input without an id. a writes all six keys
 * in fieldNames order. The id uses bb.b_2.a, the texts use bb.b_2.i, and nested values go through
 * LinkFragmentAdapter and SpecialistImageAdapter2.
 */
package app.hemingway

object SpecialistFooterBlockAdapter : bb.a_2<HemingwaySpecialistFooterBlock> {
  val fieldNames = listOf("id", "introduction", "title", "specialistCategory", "specialistLinks", "image")

  override fun b(
    reader: fb.f_2,
    customScalarAdapters: bb.b0_2,
  ): HemingwaySpecialistFooterBlock {
    var id: String? = null
    var introduction: String? = null
    var title: String? = null
    var specialistCategory: String? = null
    var specialistLinks: List<HemingwaySpecialistFooterBlock.SpecialistLink?>? = null
    var image: HemingwaySpecialistFooterBlock.Image? = null

    while (true) {
      // The branch numbers 0..5 follow the positions in fieldNames. A new name in that list needs
      // its own branch here and a matching write in a.
      when (reader.L1(fieldNames)) {
        0 -> id = bb.b_2.a.b(reader, customScalarAdapters)
        1 -> introduction = bb.b_2.i.b(reader, customScalarAdapters)
        2 -> title = bb.b_2.i.b(reader, customScalarAdapters)
        3 -> specialistCategory = bb.b_2.i.b(reader, customScalarAdapters)
        // specialistLinks keeps its null entries, unlike the filtered questions in
        // QuestionSetAdapter, which matches the List<SpecialistLink?> field type.
        4 -> specialistLinks = bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(LinkFragmentAdapter, true))))
          .b(reader, customScalarAdapters)
        5 -> image = bb.b_2.b(bb.b_2.c(SpecialistImageAdapter2, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only id is required; the other five fields may stay null.
    if (id == null) {
      throw bb.g_2.b(reader, "id")
    }
    return HemingwaySpecialistFooterBlock(id, introduction, title, specialistCategory, specialistLinks, image
    )
  }

  override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: HemingwaySpecialistFooterBlock,
  ) {
    writer.D("id")
    bb.b_2.a.a(writer, customScalarAdapters, value.id)

    writer.D("introduction")
    bb.b_2.i.a(writer, customScalarAdapters, value.introduction)

    writer.D("title")
    bb.b_2.i.a(writer, customScalarAdapters, value.title)

    writer.D("specialistCategory")
    bb.b_2.i.a(writer, customScalarAdapters, value.specialistCategory)

    writer.D("specialistLinks")
    bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(LinkFragmentAdapter, true)))
    ).a(writer, customScalarAdapters, value.specialistLinks)

    writer.D("image")
    bb.b_2.b(bb.b_2.c(SpecialistImageAdapter2, false)).a(writer, customScalarAdapters, value.image)
  }
}
