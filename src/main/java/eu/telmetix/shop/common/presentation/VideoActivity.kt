/*
 * Activity that plays a video with the YouTube player library, with player controls, a fullscreen
 * button and a close button that finishes it. The player view is registered as a lifecycle
 * observer, so it follows the activity lifecycle. In fullscreen, the library's view is moved into
 * a separate container while the player view is hidden.
 */
package eu.telmetix.shop.common.presentation

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.appcompat.app.AppCompatActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import databinding.ActivityProductVideoBinding
import injection.inject
import app.common.ui.VideoIdPlayerListener

class VideoActivity : AppCompatActivity() {

  private lateinit var binding: ActivityProductVideoBinding

  @SuppressLint("SetJavaScriptEnabled")
  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate, so it is complete before any work the base class does
    // in onCreate.
    inject()
    super.onCreate(savedInstanceState)

    binding = ActivityProductVideoBinding.inflate(layoutInflater)

    // Hiding the status bar through the insets controller needs API 30 (R); on older versions the
    // status bar stays visible.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      window.decorView.windowInsetsController?.hide(WindowInsets.Type.statusBars())
    }

    setContentView(binding.root)

    binding.crossImageView.setOnClickListener { finish() }

    val youTubePlayerView: YouTubePlayerView = binding.youtubePlayerView
    val youTubePlayerListener = VideoIdPlayerListener(activity = this)
    // A value of 1 turns on the player controls and the fullscreen button in the IFrame player.
    val playerOptions = IFramePlayerOptions.Builder()
      .controls(1)
      .fullscreen(1)
      .build()
    youTubePlayerView.initialize(youTubePlayerListener, playerOptions)

    // Moves the player into the full screen container while full screen is active
    youTubePlayerView.addFullscreenListener(object : FullscreenListener {
      override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
        binding.youtubePlayerView.visibility = View.GONE
        binding.fullScreenViewContainer.visibility = View.VISIBLE
        binding.fullScreenViewContainer.addView(fullscreenView)
      }

      override fun onExitFullscreen() {
        binding.youtubePlayerView.visibility = View.VISIBLE
        binding.fullScreenViewContainer.visibility = View.GONE
        // Removing the views on exit means the next fullscreen entry adds its view to an empty
        // container.
        binding.fullScreenViewContainer.removeAllViews()
      }
    })
    lifecycle.addObserver(youTubePlayerView)
  }
}
