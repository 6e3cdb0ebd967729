/*
 * Forwards the keyboard's done action on an Input field to its intent stream, carrying the field's
 * current text as a String.
 */
package app.input.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import eu.telmetix.designsystem.components.forms.Input;

public final class InputEditorActionListener implements TextView.OnEditorActionListener {
    public final Input input;

    public InputEditorActionListener(Input input) {
        this.input = input;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId == 6) {
            this.input.intentsProvider.accept(new Input.InputIntent.DoneKeyClicked(textView.getText().toString()));
        } else {
            int[] iArr = Input.VALID_STATE_SET;
        }
        // Returning false leaves the event unconsumed, so the default editor action handling still
        // runs after the intent is sent.
        return false;
    }
}
