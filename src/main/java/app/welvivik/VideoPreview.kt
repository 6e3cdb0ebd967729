/*
 * Plays a video from a Uri in an embedded VideoView and overlays a play button while it is not
 * playing. One remembered isPlaying flag drives it all: the button sets it true, the update block
 * starts or pauses the view according to it, and the completion listener sets it back to false so
 * the button reappears. There is no pause control on screen, only play.
 */
package app.welvivik

import android.net.Uri
import android.widget.VideoView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun VideoPreview(uri: Uri, modifier: Modifier) {
    // Changing this flag recomposes the composable and reruns update, which is what actually
    // starts or pauses the VideoView.
    var isPlaying by remember { mutableStateOf(false) }

    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        AndroidView(
            factory = { context ->
                VideoView(context).apply {
                    setVideoURI(uri)
                    // Resetting the flag at completion is what brings the play button back after
                    // the video ends.
                    setOnCompletionListener { isPlaying = false }
                    requestFocus()
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { videoView ->
                if (isPlaying) {
                    videoView.start()
                } else {
                    videoView.pause()
                }
            }
        )

        if (!isPlaying) {
            IconButton(
                onClick = { isPlaying = true },
                modifier = Modifier.align(Alignment.Center),
            ) {
                Icon(
                    imageVector = Icons.Default.PlayArrow,
                    contentDescription = null,
                )
            }
        }
    }
}
