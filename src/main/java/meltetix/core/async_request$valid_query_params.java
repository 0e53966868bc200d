/*
 * Merges what const__37 gives for the query options with what const__42 gives for the request, the
 * request side winning, then drops nil values. For example, {:a 1 :b 2} merged with {:b nil} gives
 * {:a 1}.
 */
package meltetix.core;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.RT;

import java.util.Map;

public final class async_request$valid_query_params extends AFunction {
    public Object invoke(Object request, Object queryOpts) {
        IPersistentMap params = (IPersistentMap) RT.var("clojure.core", "merge").invoke(
                async_request__init.const__37.invoke(queryOpts), async_request__init.const__42.invoke(request));
        for (ISeq s = RT.seq(params); s != null; s = s.next()) {
            Map.Entry entry = (Map.Entry) s.first();
            if (entry.getValue() == null) params = params.without(entry.getKey());
        }
        return params;
    }
}
