/*
 * Hosts a video player and a click placeholder. bind cues the state's video through a
 * CueVideoListener once the player is ready, and sends placeholder taps to onClick with that video
 * id.
 */
package eu.telmetix.designsystem.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.ThumbnailVideoBinding
import com.jakewharton.rxrelay3.PublishRelay as Provider
import thumbnailvideo.ThumbnailVideoViewState

class ThumbnailVideoView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributes, defStyleAttr) {

    private val binding = ThumbnailVideoBinding.inflate(LayoutInflater.from(context), this, true)
    val intents = Provider.create<ComponentIntent>()
    /**
     * This is read at click time, so it can be set after bind; when it is null, taps do nothing.
     */
    var onClick: ((String) -> Unit)? = null

    fun bind(viewState: ThumbnailVideoViewState): Unit = with(binding) {
        viewTextVideoBlockThumbnail.getYouTubePlayerWhenReady(CueVideoListener(viewState))
        clickPlaceHolder.setOnClickListener { onClick?.invoke(viewState.videoId) }
    }
}
