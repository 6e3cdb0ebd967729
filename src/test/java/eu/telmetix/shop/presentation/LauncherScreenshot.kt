package eu.telmetix.shop.presentation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.vision.CameraSource
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.telmetix.shop.R
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import shopserver.ShopServer

/**
 * Starts the app from its launcher activity, as a cold start does, follows the activities it hands
 * over to, and saves what the last one shows: screen.png and the view tree as views.txt, in the
 * folder the system property launcher.out names (target/launcher by default). Its name keeps it
 * out of the test suite; run it with -Dtest=LauncherScreenshot (see README); -Dlauncher.returning=true
 * starts it as a returning, signed-in user's app; -Dlauncher.link=URL puts the link into the launch
 * intent's data, as a link from outside starts the app (the splash hands it on to the main screen).
 * Unless -Dshop.server names another, it starts the
 * shop server stand-in (stubs/server) first. On the main screen, -Dlauncher.tab=ID selects a bottom
 * navigation tab (home, search, inStoreNavGraph, cart, my_telmetix), -Dlauncher.navigate=NAME navigates
 * by an action or destination id's name or by a route the code sends (catalog, catalogDetail/tv-audio),
 * -Dlauncher.type=TEXT types into the screen's first text field, and -Dlauncher.scan=CODE shows the
 * code to the screen's camera (the QR scanner's, stubs/ stand-in).
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LauncherScreenshot {

    @Test
    fun saveLauncherScreen() {
        val server = if (System.getProperty(ShopServer.PROPERTY) == null) ShopServer.start() else null
        try { saveScreen(server?.accessToken() ?: "access-token") } finally { server?.stop() }
    }

    private fun saveScreen(accessToken: String) {
        val application = RuntimeEnvironment.getApplication()
        if (System.getProperty("launcher.returning") == "true") {
            // A returning, signed-in user: onboarding was finished and a token kept on an earlier start.
            (application as App).appComponent.onboardingNavigator.get().finish()
            application.appComponent.cartApi.get().saveAccessToken(accessToken)
        }
        var intent: Intent? = application.packageManager.getLaunchIntentForPackage(application.packageName)
            ?.setData(System.getProperty("launcher.link")?.let(Uri::parse))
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
        (shown as? MainActivity)?.let { reach(it) }

        val out = File(System.getProperty("launcher.out", "target/launcher"))
        out.mkdirs()
        val root = shown.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "views.txt").writeText(shown.javaClass.name + "\n" + viewTree(root, 0))
        println("Saved ${shown.javaClass.name}'s screen to ${out.absolutePath}")
    }

    /** The tab, destination and typed text that the launcher's properties ask for; then the screen's data loads for three seconds. */
    private fun reach(main: MainActivity) {
        System.getProperty("launcher.tab")?.let { tab ->
            main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = main.resources.getIdentifier(tab, "id", main.packageName)
        }
        System.getProperty("launcher.navigate")?.let { name ->
            val controller = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            val id = main.resources.getIdentifier(name, "id", main.packageName)
            if (id != 0) controller.navigate(id) else controller.navigate(name)
        }
        shadowOf(Looper.getMainLooper()).idle()
        System.getProperty("launcher.type")?.let { text -> firstEditText(main.window.decorView)?.apply { requestFocus(); setText(text) } }
        System.getProperty("launcher.scan")?.let { code ->
            // The screen's camera surfaces come up, and the stand-in camera shows the code.
            surfaces(main.window.decorView).forEach { surface ->
                val holder = shadowOf(surface).fakeSurfaceHolder
                holder.callbacks.forEach { it.surfaceCreated(holder) }
            }
            CameraSource.show(code)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val deadline = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun surfaces(view: View): List<SurfaceView> = (view as? SurfaceView)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { surfaces(group.getChildAt(it)) } }
        ?: emptyList()

    private fun firstEditText(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { firstEditText(group.getChildAt(it)) } }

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
