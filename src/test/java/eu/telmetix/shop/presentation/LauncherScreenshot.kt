package eu.telmetix.shop.presentation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app from its launcher activity, as a cold start does, follows the activities it hands
 * over to, and saves what the last one shows: screen.png and the view tree as views.txt, in the
 * folder the system property launcher.out names (target/launcher by default). Its name keeps it
 * out of the test suite; run it with -Dtest=LauncherScreenshot (see README); -Dlauncher.returning=true
 * starts it as a returning, signed-in user's app.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LauncherScreenshot {

    @Test
    fun saveLauncherScreen() {
        val application = RuntimeEnvironment.getApplication()
        if (System.getProperty("launcher.returning") == "true") {
            // A returning, signed-in user: onboarding was finished and a token kept on an earlier start.
            (application as App).appComponent.onboardingNavigator.get().finish()
            application.appComponent.cartApi.get().saveAccessToken("access-token")
        }
        var intent: Intent? = application.packageManager.getLaunchIntentForPackage(application.packageName)
        var activity: Activity? = null
        // A splash screen finishes and starts the next activity; at most a few such hand-overs.
        var handOvers = 0
        while (intent != null && handOvers < 5) {
            activity = start(intent)
            // Startup work may finish on other threads or after a delay: the main looper runs on,
            // in 50 ms steps of its clock, until the activity hands over or ten seconds passed.
            val deadline = System.currentTimeMillis() + 10_000
            while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(10)
            }
            intent = shadowOf(activity).nextStartedActivity?.takeIf { activity.isFinishing }
            handOvers++
        }
        val shown = checkNotNull(activity) { "The manifest names no launcher activity" }
        shadowOf(Looper.getMainLooper()).idle()

        val out = File(System.getProperty("launcher.out", "target/launcher"))
        out.mkdirs()
        val root = shown.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "views.txt").writeText(shown.javaClass.name + "\n" + viewTree(root, 0))
        println("Saved ${shown.javaClass.name}'s screen to ${out.absolutePath}")
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val activityClass = Class.forName(checkNotNull(intent.component).className) as Class<Activity>
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    private fun viewTree(view: View, depth: Int): String {
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val visibility = when (view.visibility) {
            View.VISIBLE -> ""
            View.INVISIBLE -> " invisible"
            else -> " gone"
        }
        val line = "  ".repeat(depth) + view.javaClass.name + (id?.let { " #$it" } ?: "") +
            " ${view.width}x${view.height}$visibility\n"
        if (view !is ViewGroup) return line
        return line + (0 until view.childCount).joinToString("") { viewTree(view.getChildAt(it), depth + 1) }
    }
}
