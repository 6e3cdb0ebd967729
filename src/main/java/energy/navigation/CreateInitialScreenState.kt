package energy.navigation

/** The data loader's first state: it has loaded nothing yet. */
class CreateInitialScreenState {
    operator fun invoke(): DataLoaderPartialState = ScreenState.Nothing
}
