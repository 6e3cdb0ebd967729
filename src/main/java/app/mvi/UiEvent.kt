/*
 * Root marker that every UI event and action type extends.
 */
package app.mvi

interface UiEvent
