/*
 * URL-decodes the values of a request's :query-params with decodeUrl from const__28, applying the
 * function in const__24 to a value parser and that map. Sequential values and sets become vectors
 * of decoded items; anything else is decoded as one value.
 */
package meltetix.core;

import clojure.lang.AFunction;
import clojure.lang.IPersistentSet;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Sequential;
import clojure.lang.Var;

public final class async_request$parse_query_params extends AFunction {
    public Object invoke(Object request) {
        Var decodeUrl = async_request__init.const__28;
        AFunction parseValue = new AFunction() {
            public Object invoke(Object value) {
                return value instanceof Sequential || value instanceof IPersistentSet
                        ? RT.var("clojure.core", "mapv").invoke(decodeUrl, value) : decodeUrl.invoke(value);
            }
        };
        return RT.assoc(request, Keyword.intern("query-params"), async_request__init.const__24.invoke(parseValue, RT.get(request, Keyword.intern("query-params"))));
    }
}
