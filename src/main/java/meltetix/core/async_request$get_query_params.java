/*
 * Returns the request's :query-params, or an empty map when missing or nil; a request with no
 * params yields {}.
 */
package meltetix.core;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

public final class async_request$get_query_params extends AFunction {
    public Object invoke(Object request) {
        Object queryParams = RT.get(request, Keyword.intern("query-params"));
        return queryParams == null ? PersistentArrayMap.EMPTY : queryParams;
    }
}
