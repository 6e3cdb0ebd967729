/*
 * Turns an HTTP validation response into a ValidationResult. A non-success status yields null. A
 * success body is parsed as a JSON object and judged by its valid flag, giving either Valid with
 * the msisdn string or Invalid.
 */
package app.validation.parse

import android.util.JsonReader

import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonMap
import com.urbanairship.json.JsonValue
import com.urbanairship.json.requireField

import http.isSuccessCode

import java.util.LinkedHashMap

import network.ValueParser

import validation.MsisdnValidation.ValidationResult

internal class MsisdnValidationParser(

) : JsonReaderParser.Parser, ValueParser {

    /**
     * The status is checked first, so the body of an error response is never parsed, whatever it
     * contains.
     */
    @Throws(JsonException::class)
    override fun parseValidation(
        statusCode: Int,
        headers: LinkedHashMap<String, String>,
        responseBody: String?
    ): ValidationResult? =
        if (statusCode.isSuccessCode())
            parseSuccess(responseBody)
        else null

    private fun parseSuccess(responseBody: String?): ValidationResult {
        val bodyJsonMap = JsonValue.parseString(responseBody).optMap()
        // The msisdn is read only when valid is true, so a body marked invalid need not contain
        // it.
        return when {
            bodyJsonMap.isNotValid() -> ValidationResult.Invalid
            else -> bodyJsonMap.validMsisdn().let(ValidationResult::Valid)
        }
    }

    private fun JsonMap.isNotValid() = !requireField<Boolean>(VALID_KEY)

    private fun JsonMap.validMsisdn(): String = requireField(MSISDN_KEY)

    companion object {
        private const val MSISDN_KEY = "msisdn"
        private const val VALID_KEY = "valid"
    }

    override fun parseFromReader(reader: JsonReader) = JsonReaderParser.parse(reader)

}
