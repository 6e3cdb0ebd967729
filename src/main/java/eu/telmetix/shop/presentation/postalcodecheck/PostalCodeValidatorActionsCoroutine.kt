/*
 * Turns user input on the postal code validator view into PostalCodeValidatorIntent values sent to
 * a ProducerScope, such as the scope of a channelFlow or callbackFlow builder. Invoking it
 * subscribes the Rx streams of the text field and the notice link and sets the button listener. It
 * then suspends until the collector closes the channel, and at that point the view's shared
 * viewDisposables are cleared.
 */
package eu.telmetix.shop.presentation.postalcodecheck

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import com.jakewharton.rxbinding4.view.keys
import com.jakewharton.rxbinding4.widget.editorActions
import eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLink
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class PostalCodeValidatorActionsCoroutine(
    private val view: PostalCodeValidatorView
) {
    suspend operator fun invoke(scope: ProducerScope<PostalCodeValidatorIntent>) = with(view) {
        val postalCodeTextView = binding.textInputEditText

        // trySend never suspends, so if the channel is closed or its buffer is full the intent is
        // dropped rather than delivered.
        postalCodeTextView
            .editorActions { actionId -> actionId == EditorInfo.IME_ACTION_DONE }
            .subscribe { scope.trySend(PostalCodeValidatorIntent.ValidateClicked) }
            .addTo(viewDisposables)

        postalCodeTextView
            .keys { false }
            .filter { event -> event.action == KeyEvent.ACTION_UP }
            .subscribe { scope.trySend(PostalCodeValidatorIntent.CheckForChanges(postalCodeTextView.text.toString())) }
            .addTo(viewDisposables)

        binding.validateButton.setOnClickListener { scope.trySend(PostalCodeValidatorIntent.ValidateClicked) }

        binding.noticeWithLink.intents
            .ofType(NoticeWithLink.NoticeWithLinkIntent.LinkClicked::class.java)
            .subscribe { scope.trySend(PostalCodeValidatorIntent.ModifyClicked) }
            .addTo(viewDisposables)

        // Keeps the producer open until the collector cancels.
        scope.awaitClose { viewDisposables.clear() }
    }
}
