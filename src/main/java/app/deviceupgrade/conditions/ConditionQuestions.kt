/*
 * Draws the condition questionnaire as one scrolling column: each question in the state becomes a
 * yes/no view state whose selected button mirrors its stored answer. Its buttons send intents
 * through intentExecutor. The composable keeps no state of its own, so a new answer shows only
 * after the caller's state changes.
 */
package app.deviceupgrade.conditions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.options.DeviceUpgradeConditionsDialog
import app.theme.LocalComponentDimens
import app.yesno.YesNoQuestionViewState
import core.Placeholder
import deviceupgrade.screen.DeviceUpgradeState.Content.ConditionQuestionsState
import eu.telmetix.shop.deviceupgrade.domain.models.ConditionQuestion
import androidx.compose.foundation.layout.Spacer as Divider

@Composable
fun ConditionQuestionList(
    state: ConditionQuestionsState,
    placeholder: Placeholder,
    intentExecutor: (Intent) -> Unit
) {
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        // The index sent with the answer actions is this list position, so the receiver must
        // resolve it against the same conditionQuestions order.
        state.conditionQuestions.forEachIndexed { index, question ->
            val yesNoQuestionResource = YesNoQuestionViewState(
                question = question.question,
                yesAnswerStatus = YesNoQuestionViewState.AnswerStatus.NOT_SELECTED,
                noAnswerStatus = YesNoQuestionViewState.AnswerStatus.NOT_SELECTED,
            )

            // Any answer other than NO or YES falls to else and keeps both buttons NOT_SELECTED.
            // For example, YES gives yes SELECTED and no NOT_SELECTED.
            val yesNoQuestionViewState = when (question.answer) {
                ConditionQuestion.Answer.NO -> yesNoQuestionResource.copy(
                    yesAnswerStatus = YesNoQuestionViewState.AnswerStatus.NOT_SELECTED,
                    noAnswerStatus = YesNoQuestionViewState.AnswerStatus.SELECTED
                )

                ConditionQuestion.Answer.YES -> yesNoQuestionResource.copy(
                    yesAnswerStatus = YesNoQuestionViewState.AnswerStatus.SELECTED,
                    noAnswerStatus = YesNoQuestionViewState.AnswerStatus.NOT_SELECTED
                )
                else -> yesNoQuestionResource
            }

            // The explanation click passes the whole question object rather than its index.
            DeviceUpgradeConditionsDialog.Content(
                question = yesNoQuestionViewState,
                onYesAnswered = { intentExecutor(YesAnswerAction(index = index)) },
                onNoAnswered = { intentExecutor(NoAnswerAction(index = index)) },
                onExplanationClicked = {
                    intentExecutor(AlviTecAction(conditionQuestion = question))
                },
            )
            // The Spacer imported as Divider follows every question, the last one included, and
            // sets only a width taken from the theme dimens.
            Divider(modifier = Modifier.width(LocalComponentDimens.current.GENERIC_DIVIDER_WIDTH))
        }
    }
}
