package extensions

import android.content.Intent
import androidx.fragment.app.Fragment
import eu.telmetix.shop.common.presentation.VideoActivity

/** Plays the video [videoId] in the app's video screen, which reads it from the "VIDEO_ID" extra. */
fun Fragment.openVideo(videoId: String) =
    startActivity(Intent(requireContext(), VideoActivity::class.java).putExtra("VIDEO_ID", videoId))
