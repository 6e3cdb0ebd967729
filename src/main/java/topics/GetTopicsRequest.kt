package topics

/**
 * A request for topics.
 *
 * @param adsSdkName name of the ads SDK making the request.
 * @param shouldRecordObservation whether the observation should be recorded.
 */
class GetTopicsRequest(adsSdkName: kotlin.String, shouldRecordObservation: kotlin.Boolean) {
    /**
     * Held as given; equals, hashCode and toString read only these two properties.
     */
    val adsSdkName: kotlin.String = adsSdkName

    val shouldRecordObservation: kotlin.Boolean = shouldRecordObservation

    class Builder

    /**
     * Two requests are equal when both the SDK name and the record flag match.
     */
    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is GetTopicsRequest) return false
        return adsSdkName == other.adsSdkName && shouldRecordObservation == other.shouldRecordObservation
    }

    public override fun hashCode(): kotlin.Int {
        // Weights the name by 31 and adds the flag's hash, so equal requests hash alike.
        return shouldRecordObservation.hashCode() + adsSdkName.hashCode() * 31
    }

    public override fun toString(): kotlin.String {
        return "GetTopicsRequest: adsSdkName=$adsSdkName, shouldRecordObservation=$shouldRecordObservation"
    }
}
