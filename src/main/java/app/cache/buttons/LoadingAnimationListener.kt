/*
 * Starts an endless horizontal sweep on a LoadingView once layout has given it a width. It builds
 * an ObjectAnimator on translationX, stores it in the view's animator property, and restarts it
 * every 1000 ms.
 */
package app.cache.buttons

import android.animation.ObjectAnimator
import android.animation.ValueAnimator.INFINITE
import android.animation.ValueAnimator.RESTART
import android.view.View
import eu.telmetix.designsystem.atoms.button.LoadingView

class LoadingAnimationListener(val loadingView: LoadingView) : View.OnLayoutChangeListener {
  override fun onLayoutChange(
      view: View,
      left: Int,
      top: Int,
      right: Int,
      bottom: Int,
      oldLeft: Int,
      oldTop: Int,
      oldRight: Int,
      oldBottom: Int
  ) {
    // Runs once, after the first layout, when the view's width is known
    view.removeOnLayoutChangeListener(this)
    // Example: a width of 200 px moves translationX from -200 to 200, so each cycle crosses twice
    // the view's width.
    loadingView.animator = ObjectAnimator.ofFloat(
        loadingView, "translationX", -loadingView.width.toFloat(), loadingView.width.toFloat())
    loadingView.animator?.startDelay = 0
    loadingView.animator?.duration = 1000
    loadingView.animator?.repeatCount = INFINITE
    loadingView.animator?.repeatMode = RESTART
    loadingView.animator?.start()
  }
}
