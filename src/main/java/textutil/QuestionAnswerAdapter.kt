package textutil

/**
 * A holder of one measurement flag's value, which TextFormatter answers as well.
 */
interface QuestionAnswerAdapter<T> {
    val flag: T
}
