/*
 * Splits the URL at its first "?" into at most two parts, or one part when there is no "?", and
 * passes the array to splittedUrlVar.
 */
package meltetix.core;

import clojure.lang.AFunction;

public final class url$extract_url_parameters extends AFunction {
    public Object invoke(Object url) {
        return url__init.splittedUrlVar.invoke(((String) url).split("\\?", 2));
    }
}
