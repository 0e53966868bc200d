/*
 * URL-decodes a string as UTF-8, e.g. "a%20b" to "a b"; on any exception, such as a bad percent
 * escape, the input is returned unchanged.
 */
package meltetix.core;

import clojure.lang.AFunction;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class async_request$decode_url extends AFunction {
    public Object invoke(Object string) {
        try {
            return URLDecoder.decode((String) string, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return string;
        }
    }
}
