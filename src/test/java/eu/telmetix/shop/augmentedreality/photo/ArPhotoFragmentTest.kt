package eu.telmetix.shop.augmentedreality.photo

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.OpenableColumns
import android.provider.Settings
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.adapters2.ShareImageDirection
import eu.telmetix.shop.R
import eu.telmetix.shop.analytics.client.event.firebase.AREvent
import eu.telmetix.shop.augmentedreality.ShadowArCoreApk
import eu.telmetix.shop.augmentedreality.camerapermission.CameraPermissionFragment
import eu.telmetix.shop.deeplinkresolver.domain.models.DeeplinkDestination
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import shopserver.ShopServer

/**
 * The AR photo screen, opened from the app's start: the AR link opens the flow, and the photo
 * screen is entered through the graph with the arguments that the session's ShareImageDirection
 * builds for the picture it wrote (the session itself is joined elsewhere), above the camera
 * permission screen.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, shadows = [ShadowArCoreApk::class])
class ArPhotoFragmentTest {

    private val server = ShopServer.start()
    private var main: ActivityController<MainActivity>? = null
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val activity get() = main!!.get()
    private lateinit var host: NavHostFragment
    private lateinit var picture: File

    @After
    fun stop() {
        main?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    @Test
    fun thePhotoScreenShowsThePictureTheSessionTook() {
        val photo = openPhotoScreen()

        val preview = photo.component().binding.viewImagePreview
        idleUntil { preview.drawable is BitmapDrawable }
        val shown = (preview.drawable as BitmapDrawable).bitmap
        // The 40 x 30 picture, scaled to fit the preview.
        assertEquals(40f / 30f, shown.width.toFloat() / shown.height, 0.05f)
    }

    @Test
    fun saveStoresThePictureInPicturesAndItsMessageOpensIt() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val photo = openPhotoScreen()

        photo.component().binding.viewSavePhoto.click(app.getString(R.string.save_photo))
        val snackbar = activity.requireViewById<ComposeView>(R.id.snackbar)
        idleUntil { app.getString(R.string.ar_screenshot_saved) in snackbar.texts() }

        val stored = File(File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES), picture.name)
        assertArrayEquals(picture.readBytes(), stored.readBytes())
        snackbar.click(app.getString(R.string.ar_screenshot_open))
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("image/*", view.type)
        assertEquals(picture.name to picture.length(), view.data!!.file())
    }

    @Test
    fun aPictureThatCantBeStoredShowsTheFailure() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val photo = openPhotoScreen()
        picture.delete()

        photo.component().binding.viewSavePhoto.click(app.getString(R.string.save_photo))
        val snackbar = activity.requireViewById<ComposeView>(R.id.snackbar)
        idleUntil { app.getString(R.string.ar_photo_save_photo_failed) in snackbar.texts() }
    }

    @Test
    fun shareOffersThePictureWithItsTextToOtherApps() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val photo = openPhotoScreen()

        photo.component().binding.viewSharePhoto.click(app.getString(R.string.share_photo))
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        assertSharesThePicture(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun closeLeavesThePhotoScreenForTheOneBelow() {
        val photo = openPhotoScreen()

        photo.binding().viewCloseIconPhoto.performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment !is ArPhotoFragment }

        assertFalse(R.id.arPhotoFragment in host.navController.currentBackStack.value.map { it.destination.id })
        assertTrue(host.childFragmentManager.primaryNavigationFragment is CameraPermissionFragment)
    }

    @Test
    fun shareWithoutStorageAccessAsksForItAndSharesOnceGranted() {
        val photo = openPhotoScreen()

        photo.component().binding.viewSharePhoto.click(app.getString(R.string.share_photo))
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions)
        // The system's permission dialog, and nothing shared yet.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).nextStartedActivity.action)
        assertNull(shadowOf(activity).peekNextStartedActivity())

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        assertSharesThePicture(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun saveRefusedForGoodOffersTheAppSettings() {
        val photo = openPhotoScreen()

        photo.component().binding.viewSavePhoto.click(app.getString(R.string.save_photo))
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).nextStartedActivity.action)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val snackbar = activity.requireViewById<ComposeView>(R.id.snackbar)
        idleUntil { app.getString(R.string.ar_screenshot_storage_permission_denied_save) in snackbar.texts() }

        snackbar.click(app.getString(R.string.ar_screenshot_open_settings))
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.fromParts("package", app.packageName, null), settings.data)
    }

    /** The chooser holds a send of the message with the stored picture, served by the app's provider. */
    private fun assertSharesThePicture(chooser: Intent) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(MESSAGE, send.getStringExtra(Intent.EXTRA_TEXT))
        val stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(app.packageName, stream.authority)
        assertEquals(picture.name to picture.length(), stream.file())
    }

    /** The app's start, the AR link, then the photo screen as the session opens it. */
    private fun openPhotoScreen(): ArPhotoFragment {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }
        shadowOf(Looper.getMainLooper()).idle()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(
            R.id.actionGlobalDeeplinkNavigation,
            bundleOf("url" to "exampleshop://ar/103", "deeplinkDestination" to DeeplinkDestination.ArDestination("103")),
        )
        // The loading screen loads the television's models and opens the camera permission, the
        // flow's last screen built before the session.
        idleUntil { host.childFragmentManager.primaryNavigationFragment is CameraPermissionFragment }

        // The session writes the captured view to a file and hands its path on.
        picture = File(app.cacheDir, "ar_photo_${System.nanoTime()}.png")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture)
        val direction = ShareImageDirection(MESSAGE, AREvent.Context("103", 55, "tv"), picture.absolutePath)
        host.navController.navigate(R.id.arPhotoFragment, direction.arguments)
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ArPhotoFragment }
        return host.childFragmentManager.primaryNavigationFragment as ArPhotoFragment
    }

    private fun ArPhotoFragment.binding() =
        eu.telmetix.shop.augmentedreality.databinding.FragmentArPhotoBinding.bind(requireView())

    private fun ArPhotoFragment.component() = binding().arPhotoView

    /** The name and size of the file that the app's provider serves under this URI. */
    private fun Uri.file(): Pair<String, Long> =
        app.contentResolver.query(this, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)!!.use {
            it.moveToFirst()
            it.getString(0) to it.getLong(1)
        }

    private fun ComposeView.nodes(): List<SemanticsNode> {
        val root = (getChildAt(0) as? ViewRootForTest ?: return emptyList()).semanticsOwner.unmergedRootSemanticsNode
        return generateSequence(listOf(root)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten().toList()
    }

    private fun ComposeView.texts(): List<String> =
        nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the clickable node labelled [label], once it is drawn. */
    private fun ComposeView.click(label: String) {
        fun SemanticsNode.label() = (listOf(this) + children)
            .firstNotNullOfOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
        idleUntil { nodes().any { SemanticsActions.OnClick in it.config && it.label() == label } }
        nodes().first { SemanticsActions.OnClick in it.config && it.label() == label }.config[SemanticsActions.OnClick].action!!()
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("waited 10 s", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private companion object {
        const val MESSAGE = "Lumo 55 inch 4K Television in my room"
    }
}
