/*
 * Routes built requests to resultCh. When const__86 holds, a response with nil status and body is
 * put; when const__90 holds, only the first request is sent by const__74 onto resultCh; otherwise
 * the channel from const__78 is piped in.
 */
package meltetix.core;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class async_request$perform_request extends AFunction {
    public Object invoke(Object resultCh, Object queryOpts, Object requests) {
        if (RT.booleanCast(async_request__init.const__86.invoke(requests))) {
            return RT.var("clojure.core.async", "put!").invoke(resultCh, RT.map(Keyword.intern("status"), null, Keyword.intern("body"), null));
        }
        if (RT.booleanCast(async_request__init.const__90.invoke(requests))) {
            return async_request__init.const__74.invoke(RT.first(requests), queryOpts, resultCh);
        }
        // false keeps resultCh open after the source channel closes.
        return RT.var("clojure.core.async", "pipe").invoke(async_request__init.const__78.invoke(requests, queryOpts), resultCh, false);
    }
}
