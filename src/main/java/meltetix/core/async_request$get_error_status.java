/*
 * Maps a request exception to a status: 400 for IllegalArgumentException, 408 for
 * HttpTimeoutException and its subclasses, and 0 for anything else.
 */
package meltetix.core;

import clojure.lang.AFunction;

import java.net.http.HttpTimeoutException;

public final class async_request$get_error_status extends AFunction {
    public Object invoke(Object exception) {
        return exception instanceof IllegalArgumentException ? 400L : exception instanceof HttpTimeoutException ? 408L : 0L;
    }
}
