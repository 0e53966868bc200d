/*
 * Splits a query string on "&", e.g. ":a&x" into ":a" and "x", and passes the parts to
 * filterVariablesVar.
 */
package meltetix.core;

import clojure.lang.AFunction;

public final class url$extract_query_parameters extends AFunction {
    public Object invoke(Object queryStrings) {
        return url__init.filterVariablesVar.invoke(((String) queryStrings).split("&"));
    }
}
