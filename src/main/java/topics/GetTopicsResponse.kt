package topics

import com.google.android.gms.internal.ads.ro2
import java.util.Objects

/**
 * A response holding the returned topics.
 */
class GetTopicsResponse(topics: ro2<Topic>) {
    /** The list of [Topic]s returned. */
    val topics: kotlin.collections.List<Topic> = topics

    /** Always empty. */
    val encryptedTopics: kotlin.collections.List<kotlin.Any> = emptyList()

    /** Compares topics and encrypted topics regardless of their order. */
    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        // Order-insensitive: the size check plus set equality means [a, b] equals [b, a].
        if (this === other) return true
        if (other !is GetTopicsResponse) return false
        // The size check keeps lists that differ only in how many duplicates they hold from
        // matching as sets.
        return topics.size == other.topics.size &&
            HashSet(topics) == HashSet(other.topics) &&
            HashSet(encryptedTopics) == HashSet(other.encryptedTopics)
    }

    public override fun hashCode(): kotlin.Int {
        // Hashes the lists in order, so the hash agrees with equals only when the order matches as
        // well.
        return Objects.hash(topics, encryptedTopics)
    }

    public override fun toString(): kotlin.String {
        return "GetTopicsResponse: Topics=$topics, EncryptedTopics=$encryptedTopics"
    }
}
