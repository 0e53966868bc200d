/*
 * Returns the :forward-params entry of the query options, or an empty map when it is missing or
 * nil, so callers can merge it without a nil check.
 */
package meltetix.core;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

public final class async_request$get_forward_params extends AFunction {
    public Object invoke(Object queryOpts) {
        Object forwardParams = RT.get(queryOpts, Keyword.intern("forward-params"));
        return forwardParams == null ? PersistentArrayMap.EMPTY : forwardParams;
    }
}
