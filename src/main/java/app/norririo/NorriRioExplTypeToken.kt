/*
 * Carries the List<String> element type so Gson can deserialize generic lists.
 */
package app.norririo

import com.google.gson.reflect.TypeToken

class NorriRioExplTypeToken : TypeToken<List<String>>()
