/*
 * Flattens an after-request context into one map: the :ctx entries, then the :request entries over
 * them, then :result, :status and :response-time. Later maps win on shared keys, even when their
 * value is nil.
 */
package meltetix.core;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class async_request$get_after_ctx extends AFunction {
    public Object invoke(Object m) {
        return RT.var("clojure.core", "merge").invoke(RT.get(m, Keyword.intern("ctx")), RT.get(m, Keyword.intern("request")),
                RT.map(Keyword.intern("result"), RT.get(m, Keyword.intern("result")), Keyword.intern("status"), RT.get(m, Keyword.intern("status")),
                        Keyword.intern("response-time"), RT.get(m, Keyword.intern("response-time"))));
    }
}
