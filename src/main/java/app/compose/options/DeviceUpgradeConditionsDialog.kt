/*
 * Renders a yes/no question about device upgrade conditions as an option selector row, with an
 * animated explanation block beneath it. The explanation appears only while the state's
 * explanation status is VISIBLE. Its text comes from an XML layout that AndroidView inflates, and
 * tapping that text invokes the explanation callback. Yes and No clicks are forwarded unchanged,
 * and each answer's selected flag is derived from the state's answer statuses.
 */
package app.compose.options

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.checkin.ui.OptionSelectorRow
import app.checkin.ui.OptionSelectorViewState
import app.ui.state2.TextViewState
import app.yesno.YesNoQuestionViewState
import app.yesno.YesNoQuestionViewState.AnswerStatus
import app.yesno.YesNoQuestionViewState.ExplanationStatus
import eu.telmetix.shop.R

@Composable
fun DeviceUpgradeConditionsDialog(
    state: YesNoQuestionViewState,
    onYesClick: () -> Unit,
    onNoClick: () -> Unit,
    onExplanationLinkClicked: () -> Unit
) {
    // An answer counts as selected only when its status equals SELECTED; any other status leaves
    // it unselected, so both flags can be false at once.
    OptionSelectorRow(
        state = OptionSelectorViewState(
            yesAnswer = TextViewState.PluralState(
                res = R.string.device_upgrade_phone_conditions_yes_answer
            ),
            noAnswer = TextViewState.PluralState(
                res = R.string.device_upgrade_phone_conditions_no_answer
            ),
            isYesAnswerSelected = state.yesAnswerStatus == AnswerStatus.SELECTED,
            isNoAnswerSelected = state.noAnswerStatus == AnswerStatus.SELECTED
        ),
        onYesClick = onYesClick,
        onNoClick = onNoClick,
        content = {
            AnimatedVisibility(
                visible = state.explanationStatus == ExplanationStatus.VISIBLE
            ) {
                // The two padding modifiers add up: top 8+8 = 16dp, start and end 16+16 = 32dp,
                // and bottom 0+8 = 8dp.
                Column(
                    modifier = Modifier
                        .padding(
                            top = 8.dp,
                            start = 16.dp,
                            end = 16.dp
                        )
                        .padding(
                            horizontal = 16.dp,
                            vertical = 8.dp
                        )
                ) {
                    // The factory inflates the layout once, using a throwaway FrameLayout as
                    // parent with attachToRoot false so the root's XML layout params are resolved
                    // without attaching it. The update block runs after the factory and again when
                    // the state it reads changes.
                    AndroidView(
                        modifier = Modifier.padding(vertical = 8.dp),
                        factory = {
                            LayoutInflater.from(
                                it
                            )
                                .inflate(
                                    R.layout.device_upgrade_conditions_text,
                                    FrameLayout(
                                        it
                                    ),
                                    false
                                )
                        },
                        update = {
                            (it.findViewById<TextView>(R.id.text)).apply {
                                // getText returns a CharSequence, which keeps any styled spans
                                // from the string resource.
                                text = context.getText(
                                    R.string.device_upgrade_phone_conditions_text
                                )
                                // The whole TextView is clickable. The listener is set again on
                                // each update so it calls the latest callback.
                                setOnClickListener { onExplanationLinkClicked() }
                            }
                        }
                    )
                }
            }
        }
    )
}
