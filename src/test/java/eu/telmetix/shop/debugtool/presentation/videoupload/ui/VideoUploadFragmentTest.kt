/*
 * These Robolectric tests drive the signed-in app from the account tab's debug item to the video
 * upload screen, then act on its Compose content through the semantics tree. openVideoUpload must
 * run first, because answerPermissions, startedForResult and the text helpers all read the `main`
 * activity it assigns. After each step the main looper is idled, so that navigation, composition
 * and view-model state settle before the next assertion. One test grants camera and microphone and
 * feeds a picked video back through the chooser. The other denies them and expects no chooser, an
 * Initial state and the snackbar's message.
 */
package eu.telmetix.shop.debugtool.presentation.videoupload.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import app.factory7.ViewEvent
import app.factory7.ViewState
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.telmetix.shop.R
import eu.telmetix.shop.debugtool.presentation.DebugFragment
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.gartatec.GartaTecFragment
import eu.telmetix.shop.presentation.gartatec.MyAccountEvent
import eu.telmetix.shop.presentation.gartatec.TelmetixItem
import java.net.URI
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shopserver.ShopServer

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class VideoUploadFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * JUnit builds a new instance for each test method, so each test starts its own server here
     * and stops it in stop.
     */
    private val server = ShopServer.start()
    private lateinit var main: MainActivity
    private lateinit var host: NavHostFragment

    @After
    fun stop() {
        // The guard matters when a test fails inside openVideoUpload before `main` is assigned:
        // finishing an unset lateinit would throw and hide the real failure.
        if (::main.isInitialized) main.finish()
        server.stop()
    }

    /** The debug tool from the account tab's debug item (which a debug build lists), then its video upload. */
    private fun openVideoUpload(): VideoUploadFragment {
        // Onboarding is marked done and a token stored before the activity is built, so both are
        // already in place when setup() runs create, start and resume.
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling runs the work posted during setup, such as the navigation host's first fragment,
        // before the host is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.my_telmetix
        shadowOf(Looper.getMainLooper()).idle()
        // At every step the host's primary navigation fragment is the current screen, so each cast
        // fails at once if navigation landed elsewhere. The debug item is sent straight to the
        // account view model as an event, with the two numbers as they stand.
        host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as GartaTecFragment).viewModel
            .onEvent(MyAccountEvent.ItemClickedEvent(TelmetixItem.DEBUG, 15, 16))
        shadowOf(Looper.getMainLooper()).idle()
        // The debug screen's button is a classic View, so a plain performClick reaches it; the
        // upload screen after it is Compose.
        host.childFragmentManager.primaryNavigationFragment!!.requireView()
            .requireViewById<Button>(R.id.video_upload_tool_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as VideoUploadFragment
    }

    /** The system's answer to the upload's permission request: each asked permission granted or not. */
    private fun answerPermissions(granted: Boolean) {
        // The activity shadow keeps the last permission request. The request must name CAMERA and
        // RECORD_AUDIO, in that order.
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        // Granting on the application shadow makes later permission checks report granted; a
        // denial leaves both ungranted.
        if (granted) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val answer = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The results array has one entry per requested permission, all with the same answer, e.g.
        // two permissions give [GRANTED, GRANTED] or [DENIED, DENIED].
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { answer })
        // idleFor moves the looper clock 100 ms ahead, so work posted with a delay also runs, not
        // just work already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** What the screen started for a result (the permission request, the picker), taken off the activity. */
    private fun startedForResult() = generateSequence { shadowOf(main).nextStartedActivityForResult }.toList()

    /**
     * Collects every Text string under the first Compose root found in the view, walking the
     * unmerged tree so that texts inside a merged button come out one by one. Nodes without Text
     * add nothing; `!!` fails if the view holds no Compose root.
     */
    private fun texts(view: View): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return allNodes(composeRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList<AnnotatedString>() }.map { it.text } }
    }

    /**
     * The node is matched on exact text, then the nearest ancestor-or-self carrying OnClick is
     * invoked, since a label usually sits inside its clickable parent. Either first() throws
     * NoSuchElementException when nothing matches.
     */
    private fun click(view: View, text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val node = allNodes(composeRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode).first { node ->
            node.config.getOrElse(SemanticsProperties.Text) { emptyList<AnnotatedString>() }.any { it.text == text }
        }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aVideoPickedAfterTheCameraAndMicrophoneAreAllowedShowsOnTheScreen() {
        val upload = openVideoUpload()
        val screen = upload.requireView()
        // The list of shown texts is the failure message, so a failing run prints what the screen
        // displayed.
        assertTrue(texts(screen).toString(), texts(screen).contains("Debug video upload loading permissions"))

        click(screen, "Debug video upload select video")
        answerPermissions(granted = true)

        // Allowed, the picker opens: recording a video, or picking one from the gallery.
        val picker = startedForResult().single { it.intent.action == Intent.ACTION_CHOOSER }
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.action)
        val capture = picker.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.action)
        val video = Uri.parse("content://media/external/video/media/42")
        // receiveResult matches the chooser intent to its pending request and hands RESULT_OK,
        // with the video's content Uri as data, to the screen's callback.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(video))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // The state holds the picked video as a java.net.URI built from the same string as the
        // Android Uri.
        assertEquals(ViewState.Loaded(URI(video.toString())), upload.getViewModel().state.value)
        val shown = texts(screen)
        assertTrue(shown.toString(), shown.containsAll(listOf("Debug video upload video selected", "Debug video upload upload video")))

        // Its back arrow goes back to the debug tool.
        upload.sendIntent(ViewEvent.OnBackClicked)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(host.childFragmentManager.primaryNavigationFragment is DebugFragment)
    }

    @Test
    fun refusedPermissionsOpenNoPickerAndSaySo() {
        val upload = openVideoUpload()
        click(upload.requireView(), "Debug video upload select video")
        answerPermissions(granted = false)

        // No chooser may be among the started intents once both permissions are denied.
        assertTrue(startedForResult().none { it.intent.action == Intent.ACTION_CHOOSER })
        assertEquals(ViewState.Initial, upload.getViewModel().state.value)
        // The snackbar lives in the activity's layout, not the fragment's, so its Compose root is
        // looked up under the activity view.
        val snackbar = main.requireViewById<View>(R.id.snackbar)
        assertTrue(texts(snackbar).toString(), texts(snackbar).contains("Debug video upload permissions not granted"))
    }

    /**
     * Searches depth first and returns the first view implementing ViewRootForTest, or null when
     * the subtree has none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { composeRoot(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /**
     * Lists the nodes in preorder, each parent before its children.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
