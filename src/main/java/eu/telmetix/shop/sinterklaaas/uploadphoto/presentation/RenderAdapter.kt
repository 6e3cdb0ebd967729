/*
 * Pushes an UploadPhotoViewState onto the views in the fragment's binding, one widget group at a
 * time.
 */
package eu.telmetix.shop.sinterklaaas.uploadphoto.presentation

import android.view.View
import imageloader.loadImage

class RenderAdapter(private val fragment: UploadPhotoFragment) : Function1<UploadPhotoViewState, Unit> {
    override fun invoke(viewState: UploadPhotoViewState) {
        // With no file, visibility is left as it was, so the image and the upload-another button
        // keep whatever state they already had.
        viewState.file?.let { file ->
            with(fragment.binding.photoImageView) {
                visibility = View.VISIBLE
                loadImage(this, file.path, null, true, 2)
            }
            with(fragment.binding.uploadAnotherPhotoButton) {
                visibility = View.VISIBLE
            }
        }

        with(fragment.binding.submitButton) {
            render(viewState.submitButtonViewState)
        }

        with(fragment.binding.checkbox) {
            isChecked = viewState.checkboxViewState
        }

        // Only a known address writes into the email field; the none and pending cases leave any
        // text already in the field in place.
        when (val emailContent = viewState.emailContent) {
            is UploadPhotoViewState.EmailContent.EmailContentAddress -> fragment.binding.emailEditText.setText(emailContent.email)
            is UploadPhotoViewState.EmailContent.EmailContentNone -> {
            }
            is UploadPhotoViewState.EmailContent.EmailContentPending -> {
            }
        }
    }
}
