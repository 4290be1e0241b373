/*
 * Default is the converter that App passes to ClientInitializer.
 */
package app.net.converter

import com.drake.net.exception.ResponseException
import com.drake.net.response.file
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.File
import java.lang.reflect.Type
import okhttp3.Response

/** Turns a response into the type a request asks for. */
interface Converter {
    fun convert(type: Type, response: Response): Any?

    /**
     * String and File take the body as it is. Any other type is read from "data" of the server's
     * {"code", "msg", "data"} answer, where a code other than 0 is an error with "msg".
     */
    companion object Default : Converter {
        private val gson = Gson()

        override fun convert(type: Type, response: Response): Any? {
            if (!response.isSuccessful) {
                // The message comes from the body's msg field; a body that is not such JSON gives
                // a message like HTTP 404.
                val msg = runCatching { JsonParser.parseString(response.body!!.string()).asJsonObject["msg"].asString }
                throw ResponseException(response, msg.getOrNull() ?: "HTTP ${response.code}")
            }
            return when (type) {
                File::class.java -> response.file()
                String::class.java -> response.body!!.string()
                else -> {
                    val json = JsonParser.parseString(response.body!!.string()).asJsonObject
                    // A missing code counts as an error too, since null is not 0; its message may
                    // then be null.
                    if (json["code"]?.asInt != 0) throw ResponseException(response, json["msg"]?.asString)
                    // Passing the full Type lets Gson fill generic types such as a list of beans.
                    gson.fromJson(json["data"], type)
                }
            }
        }
    }
}
