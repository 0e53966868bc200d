/*
 * Removes from params each key in the :query entry that extractUrlParametersVar returns for url.
 * apply spreads that collection as dissoc's keys, and an empty or nil one leaves params unchanged.
 */
package meltetix.core;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class url$dissoc_query_params extends AFunction {
    public Object invoke(Object url, Object params) {
        Object queryParams = RT.get(url__init.extractUrlParametersVar.invoke(url), Keyword.intern("query"));
        return RT.var("clojure.core", "apply").invoke(RT.var("clojure.core", "dissoc"), params, queryParams);
    }
}
