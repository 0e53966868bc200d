/*
 * Picks the message for a failed request. An IllegalArgumentException keeps its own message after
 * "Invalid request: ", an HttpTimeoutException gets a fixed text, and anything else is shown by
 * its toString.
 */
package meltetix.core;

import clojure.lang.AFunction;

import java.net.http.HttpTimeoutException;

public final class async_request$get_error_message extends AFunction {
    public Object invoke(Object exception) {
        if (exception instanceof IllegalArgumentException) return "Invalid request: " + ((Exception) exception).getMessage();
        if (exception instanceof HttpTimeoutException) return "Request timed out";
        return "Request failed: " + exception;
    }
}
