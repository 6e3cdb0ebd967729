/*
 * Defines one-off login effects; the sealed set holds only a dismissal.
 */
package login

internal sealed interface LoginEffect {

  object DismissEffect : LoginEffect
}
