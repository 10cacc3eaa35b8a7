package app.auth.sdk

/**
 * One request of the identification SDK's client, as its request builders fill it: the address,
 * headers, query parameters, body and method; ApiCall sends it.
 */
class HttpRequest {
    var url: String = ""
    var bodyType: RequestBodyType = RequestBodyType.GET
    val headers = LinkedHashMap<String, String>()
    val params = LinkedHashMap<String, String>()
    var body: Any? = null

    fun header(name: String, value: String) {
        headers[name] = value
    }

    fun param(name: String, value: String) {
        params[name] = value
    }

    fun body(value: Any) {
        body = value
    }
}

/** The method a request goes with. */
enum class RequestBodyType { GET, POST }
