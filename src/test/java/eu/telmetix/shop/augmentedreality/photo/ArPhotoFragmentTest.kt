/*
 * Drives the photo screen from the AR session through ArFlow, which owns the app, the activity and
 * the nav host. openPhotoScreen leaves the screen open and records the picture file and the share
 * message from its navigation arguments. Tests then tap its Compose buttons by their semantics
 * labels and grant or deny storage access through Robolectric's shadows. They check the copy in
 * Pictures, the snackbar texts or the intents the activity started. The teardown stops the flow
 * before resetting ShadowArCoreSession's shared state and the server.
 */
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
import eu.telmetix.shop.R
import eu.telmetix.shop.analytics.client.event.firebase.AREvent
import eu.telmetix.shop.augmentedreality.ArFlow
import eu.telmetix.shop.augmentedreality.ShadowArCoreSession
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment
import eu.telmetix.shop.augmentedreality.weltetec.ARSurface
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import java.io.File
import javax.imageio.ImageIO
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shopserver.ShopServer

/**
 * The AR photo screen, opened from the app's start: the AR link opens the flow, the television is
 * placed in the session and its photo button takes the picture (ShadowArCoreSession is the camera).
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class ArPhotoFragmentTest {

    private val server = ShopServer.start()
    private val flow = ArFlow(server)
    /**
     * Getters rather than stored values, so each read sees the flow's current app, activity and
     * host.
     */
    private val app get() = flow.app
    private val activity get() = flow.activity
    private val host get() = flow.host
    /**
     * Set by openPhotoScreen; every test that reads them must call it first.
     */
    private lateinit var picture: File
    private lateinit var message: String

    @After
    fun stop() {
        flow.stop()
        ShadowArCoreSession.reset()
        server.stop()
    }

    @Test
    fun thePhotoButtonCapturesTheSessionsViewAndThePhotoScreenShowsIt() {
        val photo = openPhotoScreen()
        // The picture written, the product's share link and the television's analytics context.
        assertTrue(picture.length() > 0)
        assertTrue(message.contains("/product/103"))
        // The entry's "photoUrl" argument holds an AREvent.Context, here carrying the product from
        // the link.
        assertEquals("103", (host.navController.currentBackStackEntry!!.arguments!!.get("photoUrl") as AREvent.Context).productId)

        val preview = photo.component().binding.viewImagePreview
        idleUntil { preview.drawable is BitmapDrawable }
        val shown = (preview.drawable as BitmapDrawable).bitmap
        // The session's picture, scaled to fit the preview.
        val taken = ImageIO.read(picture)
        // Compares aspect ratios, not sizes, within 0.05: a 1080 × 1920 picture gives 0.5625, so
        // the preview may be anything from 0.5125 to 0.6125.
        assertEquals(taken.width.toFloat() / taken.height, shown.width.toFloat() / shown.height, 0.05f)
    }

    @Test
    fun saveStoresThePictureInPicturesAndItsMessageOpensIt() {
        // Granted before the screen opens, so the save runs without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val photo = openPhotoScreen()

        photo.component().binding.viewSavePhoto.click(app.getString(R.string.save_photo))
        val snackbar = activity.requireViewById<ComposeView>(R.id.snackbar)
        idleUntil { app.getString(R.string.ar_screenshot_saved) in snackbar.texts() }

        // The copy keeps the picture's file name under the external Pictures folder and must match
        // it byte for byte.
        val stored = File(File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES), picture.name)
        assertArrayEquals(picture.readBytes(), stored.readBytes())
        snackbar.click(app.getString(R.string.ar_screenshot_open))
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("image/*", view.type)
        // The view intent's URI is resolved through the content resolver and must name the same
        // file with the same size.
        assertEquals(picture.name to picture.length(), view.data!!.file())
    }

    @Test
    fun aPictureThatCantBeStoredShowsTheFailure() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val photo = openPhotoScreen()
        // The file is removed after the screen has its path, so the save has nothing to copy.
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
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ARSessionFragment)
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
        // Robolectric does not answer the request itself, so the grant is set on the app and the
        // result is handed to the activity with the request's own code.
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
        // The permission stays ungranted, and the save must then show the snackbar that offers the
        // settings.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val snackbar = activity.requireViewById<ComposeView>(R.id.snackbar)
        idleUntil { app.getString(R.string.ar_screenshot_storage_permission_denied_save) in snackbar.texts() }

        snackbar.click(app.getString(R.string.ar_screenshot_open_settings))
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent must point at this app's package as a package: URI.
        assertEquals(Uri.fromParts("package", app.packageName, null), settings.data)
    }

    /** The chooser holds a send of the message with the stored picture, served by the app's provider. */
    private fun assertSharesThePicture(chooser: Intent) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The send intent rides in the chooser's EXTRA_INTENT; the !! fails the test if it is
        // missing.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(message, send.getStringExtra(Intent.EXTRA_TEXT))
        val stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The authority must be the package name, so the picture comes from the app's own
        // provider.
        assertEquals(app.packageName, stream.authority)
        assertEquals(picture.name to picture.length(), stream.file())
    }

    /** The app's start, the AR link, the session with the television placed, then its photo button. */
    private fun openPhotoScreen(): ArPhotoFragment {
        val session = flow.openSession("103", ARSurface.HORIZONTAL)
        flow.placeTelevision(session)
        session.binding.viewButtonPhoto.performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ArPhotoFragment }
        val arguments = host.navController.currentBackStackEntry!!.arguments!!
        // The picture's path is read from the "shopArAppointmentId" argument and the share text
        // from "message".
        picture = File(arguments.getString("shopArAppointmentId")!!)
        message = arguments.getString("message")!!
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
        // Until the ComposeView holds its root child nothing is composed and the list is empty;
        // the unmerged tree keeps each text on its own node.
        val root = (getChildAt(0) as? ViewRootForTest ?: return emptyList()).semanticsOwner.unmergedRootSemanticsNode
        // Walks level by level: each step takes all children of the previous level and stops at
        // the first empty level, so flatten yields every node, root first.
        return generateSequence(listOf(root)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten().toList()
    }

    private fun ComposeView.texts(): List<String> =
        nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the clickable node labelled [label], once it is drawn. */
    private fun ComposeView.click(label: String) {
        // A node's label is its own text, or else the first child's that has one, with several
        // strings joined by ", ", so a button whose text sits in a child still matches.
        fun SemanticsNode.label() = (listOf(this) + children)
            .firstNotNullOfOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
        idleUntil { nodes().any { SemanticsActions.OnClick in it.config && it.label() == label } }
        // After the wait, the node's OnClick action is invoked directly instead of through a
        // touch.
        nodes().first { SemanticsActions.OnClick in it.config && it.label() == label }.config[SemanticsActions.OnClick].action!!()
    }

    /**
     * Fails with "waited 10 s" once the deadline passes, checked before each round, instead of
     * returning quietly.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("waited 10 s", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

}
