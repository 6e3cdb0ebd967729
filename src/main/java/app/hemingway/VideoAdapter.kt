/*
 * Converts HemingwayImageEntrancesBlock.VideoOverlay to and from an object holding one optional
 * video field, decoded by IdAdapter imported under the name Video.
 */
package app.hemingway

import app.hemingway.HemingwayImageEntrancesBlock as ImageEntrancesBlock
import app.hemingway.IdAdapter as Video

internal object VideoAdapter : bb.a_2<ImageEntrancesBlock.VideoOverlay> {
  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ImageEntrancesBlock.VideoOverlay {
    var video: ImageEntrancesBlock.Video? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> video = bb.b_2.b(bb.b_2.c(Video, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing video field leaves video null, since no fallback is applied here.
    return ImageEntrancesBlock.VideoOverlay(video = video)
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ImageEntrancesBlock.VideoOverlay) {
    writer.D("video")
    bb.b_2.b(bb.b_2.c(Video, false)).a(writer, customScalarAdapters, value.video)
  }

  val RESPONSE_NAMES = listOf("video")
}
