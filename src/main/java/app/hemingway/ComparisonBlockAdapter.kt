/*
 * Reads and writes a product-line comparison block, field by field, through the read/write pair
 * that b and a forward to. Only id is required; the other eight fields stay null when absent and
 * are passed through as null. The nested video, columns and comparison properties go to
 * IdAndTypeAdapter, ProductLineBlockAdapter and IdTitleAdapter. Each is wrapped in the same chain
 * of bb.b_2 calls on read and on write, so both directions agree.
 */
package app.hemingway

import app.hemingway.HemingwayProductLineComparisonBlock.Column
import app.hemingway.HemingwayProductLineComparisonBlock.ComparisonProperty
import app.hemingway.HemingwayProductLineComparisonBlock.Video as Video5

object ComparisonBlockAdapter : bb.a_2<HemingwayProductLineComparisonBlock> {

  /**
   * A name's position in this list is the index the read loop switches on, so the entries must
   * stay in step with branches 0 to 8.
   */
  val FIELD_NAMES = listOf(
    "id",
    "title",
    "comparisonType",
    "hasVideo",
    "videoText",
    "videoLength",
    "video",
    "columns",
    "comparisonProperties",
  )

  override fun b(
    reader: fb.f_2,
    customScalarAdapters: bb.b0_2,
  ) = read(reader, customScalarAdapters)

  override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: HemingwayProductLineComparisonBlock,
  ) = write(writer, customScalarAdapters, value)

  fun read(
    reader: fb.f_2,
    customScalarAdapters: bb.b0_2,
  ): HemingwayProductLineComparisonBlock {
    var id: String? = null
    var title: String? = null
    var comparisonType: String? = null
    var hasVideo: Boolean? = null
    var videoText: String? = null
    var videoLength: Double? = null
    var video: Video5? = null
    var columns: List<Column>? = null
    var comparisonProperties: List<ComparisonProperty>? = null

    // Any index outside 0 to 8 ends the loop. A missing id is handed to bb.g_2.b with its name,
    // while the other missing fields are left null.
    while (true) when (reader.L1(FIELD_NAMES)) {
      0 -> id = bb.b_2.a.b(reader, customScalarAdapters)
      1 -> title = bb.b_2.i.b(reader, customScalarAdapters)
      2 -> comparisonType = bb.b_2.i.b(reader, customScalarAdapters)
      3 -> hasVideo = bb.b_2.l.b(reader, customScalarAdapters)
      4 -> videoText = bb.b_2.i.b(reader, customScalarAdapters)
      5 -> videoLength = bb.b_2.j.b(reader, customScalarAdapters)
      6 -> video = bb.b_2.b(bb.b_2.c(IdAndTypeAdapter, false)).b(reader, customScalarAdapters)
      // filterNotNull drops null entries, so a list read as [a, null, b] becomes [a, b]. Because
      // of the safe call, a null list stays null.
      7 -> columns = bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(ProductLineBlockAdapter, false)))).b(reader, customScalarAdapters)?.filterNotNull()
      8 -> comparisonProperties = bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(IdTitleAdapter, false)))).b(reader, customScalarAdapters)?.filterNotNull()

      else -> return HemingwayProductLineComparisonBlock(
        id = id ?: bb.g_2.b(reader, "id"),
        title = title,
        comparisonType = comparisonType,
        hasVideo = hasVideo,
        videoText = videoText,
        videoLength = videoLength,
        video = video,
        columns = columns,
        comparisonProperties = comparisonProperties,
      )
    }
  }

  /**
   * Writes every one of the nine names in FIELD_NAMES order, whatever its value.
   */
  fun write(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: HemingwayProductLineComparisonBlock,
  ) {
    writer.D("id")
    bb.b_2.a.a(writer, customScalarAdapters, value.id)
    writer.D("title")
    bb.b_2.i.a(writer, customScalarAdapters, value.title)
    writer.D("comparisonType")
    bb.b_2.i.a(writer, customScalarAdapters, value.comparisonType)
    writer.D("hasVideo")
    bb.b_2.l.a(writer, customScalarAdapters, value.hasVideo)
    writer.D("videoText")
    bb.b_2.i.a(writer, customScalarAdapters, value.videoText)
    writer.D("videoLength")
    bb.b_2.j.a(writer, customScalarAdapters, value.videoLength)
    writer.D("video")
    bb.b_2.b(bb.b_2.c(IdAndTypeAdapter, false)).a(writer, customScalarAdapters, value.video)
    writer.D("columns")
    bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(ProductLineBlockAdapter, false)))).a(writer, customScalarAdapters, value.columns)
    writer.D("comparisonProperties")
    bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(IdTitleAdapter, false)))).a(writer, customScalarAdapters, value.comparisonProperties)
  }
}
