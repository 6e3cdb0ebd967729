package productspecs

import app.mvi.UiEffect

/** The composed specifications sheet's one-shot effects; its view model sends none. */
interface ComposedProductEffect : UiEffect
