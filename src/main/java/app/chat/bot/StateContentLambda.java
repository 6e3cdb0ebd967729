/*
 * Renders one bot chat entry by choosing the composable that matches the runtime type of the
 * captured ContactStateBase: text, contact options, error or login. Text and error entries share
 * the state callback, contact options get second, and login gets the no-argument builder. When the
 * composer allows a skip, nothing is rendered and the group is skipped instead.
 */
package app.chat.bot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.livechat.model.ContactState;
import androidx.compose.runtime.Composer;
import ui.ComposeErrors;

public final class StateContentLambda implements Function2 {
    public final ContactState.ContactStateBase content;
    public final Function1 state;
    public final Function1 second;
    public final Function0 builder;

    public StateContentLambda(
            ContactState.ContactStateBase contactStateBase,
            Function1 stateCallback,
            Function1 contactCallback,
            Function0 loginCallback) {
        this.content = contactStateBase;
        this.state = stateCallback;
        this.second = contactCallback;
        this.builder = loginCallback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Throws ClassCastException if the second argument is not an Integer, or
        // NullPointerException if it is null.
        int intVal = ((Integer) p2).intValue();
        // Only the low two bits count. A value of 2 or 6 makes condition false and lets
        // shouldExecute skip, while 0, 1 or 3 make it true and force the body to run.
        boolean condition = (intVal & 3) != 2;
        if (composer.shouldExecute(condition, intVal & 1)) {
            // Renders the composable that matches the message type.
            ContactState.ContactStateBase state = content;
            if (state instanceof ContactState.Text) {
                // Each branch runs inside its own replace group with a distinct key, so when an
                // entry changes from one type to another the group is replaced instead of its old
                // slots being reused.
                composer.startReplaceGroup(-1449490978);
                BotTextMessageKt.BotTextMessage(
                        (ContactState.Text) state, this.state, composer, 0);
                composer.endReplaceGroup();
            } else if (state instanceof ContactState.ContactOptions) {
                composer.startReplaceGroup(-1449252154);
                ContactOptionsKt.ContactOptions(
                        (ContactState.ContactOptions) state, second, composer, 0);
                composer.endReplaceGroup();
            } else if (state instanceof ContactState.Error) {
                composer.startReplaceGroup(-1448999876);
                BotErrorMessageKt.BotErrorMessage((ContactState.Error) state, this.state, composer, 0);
                composer.endReplaceGroup();
            } else if (state instanceof ContactState.Login) {
                composer.startReplaceGroup(-1448768678);
                BotLoginMessageKt.BotLoginMessage((ContactState.Login) state, builder, composer, 0);
                composer.endReplaceGroup();
            } else {
                // Any ContactStateBase subtype other than the four tested above ends here, and the
                // exception built by ComposeErrors.runtimeError is thrown.
                throw ComposeErrors.runtimeError(composer, 1615808536);
            }
        } else {
            // Needed on the skip path so the composer moves past the content recorded for this
            // group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
