package app.welvivik

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Parcelable
import android.provider.MediaStore
import androidx.core.content.ContextCompat

/**
 * The video upload's picker: a chooser over recording a video (high quality, at most an hour)
 * with picking one from the gallery as its other choice. Written from the upload fragment's kind
 * of app/chat/navigation/VideoCaptureAction.java (R8-merged with the chat's and the store
 * overview's actions, out).
 */
fun videoChooserIntent(): Intent {
    val capture = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
    capture.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
    capture.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 3600)
    val pick = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
    pick.type = "video/*"
    return Intent.createChooser(capture, "Select or Capture Video")
        .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(pick))
}

/**
 * The camera and microphone permissions the upload still lacks (it asks for them even when none
 * is missing). Written from the upload fragment's kind of
 * app/chat/navigation/CameraPermissionAction.java (R8-merged with the chat's feedback click, out).
 */
fun missingVideoPermissions(context: Context): Array<String> =
    listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        .filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
        .toTypedArray()
