package app.codechallenge

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import storage.TokenDataStore

/**
 * The PKCE pair of the login's authorize request (RFC 7636): a fresh code verifier of 64
 * characters drawn from the 66 unreserved URL characters, kept in the token store for the token
 * exchange, and its S256 challenge (the URL-safe Base64 of the verifier's SHA-256, unpadded).
 */
class CodeChallengeHelper(private val tokenStore: TokenDataStore) {

    private val random = SecureRandom()

    /** Each call makes and stores a new verifier, replacing the one kept before. */
    fun createCodeChallenge(): String {
        val codeVerifier = buildString {
            repeat(VERIFIER_LENGTH) { append(VERIFIER_CHARS[random.nextInt(VERIFIER_CHARS.length)]) }
        }
        tokenStore.saveCodeVerifier(codeVerifier)
        val digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray(Charsets.UTF_8))
        return Base64.getUrlEncoder().withoutPadding().encodeToString(digest)
    }

    private companion object {
        const val VERIFIER_LENGTH = 64
        const val VERIFIER_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~"
    }
}
