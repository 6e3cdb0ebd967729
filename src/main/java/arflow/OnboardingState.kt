package arflow

import app.mvi.UiState

/** The onboarding video's state: the screen draws nothing from it (the video is a side effect). */
class OnboardingState : UiState
