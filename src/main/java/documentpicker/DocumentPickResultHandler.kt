package documentpicker

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.factory7.ViewEvent
import eu.telmetix.shop.debugtool.presentation.videoupload.ui.VideoUploadFragment
import java.net.URI

/**
 * The video upload's answer to its permission request: each asked permission and whether it was
 * granted go to the view model, which opens the picker or tells of the refusal.
 */
internal class DocumentPickResultHandler(
    private val fragment: VideoUploadFragment,
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        fragment.sendIntent(ViewEvent.OnPermissionsChangeResponse(result))
    }
}

/**
 * The video upload's picker result: a picked or recorded video's address goes to the view model;
 * a cancelled pick sends nothing. The fragment's kind of app/welvivik/VideoPickResultHandler.java
 * (R8-merged with the chat's action handler, out).
 */
internal class VideoPickResultHandler(
    private val fragment: VideoUploadFragment,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            fragment.sendIntent(ViewEvent.OnVideoSelected(URI(data.toString())))
        }
    }
}
