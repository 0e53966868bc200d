/*
 * Keeps, through select-keys, only the params whose keys are in the :query entry that
 * extractUrlParametersVar returns for url; a key missing from params is not added.
 */
package meltetix.core;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class url$filter_explicit_query_params extends AFunction {
    public Object invoke(Object url, Object params) {
        Object queryParams = RT.get(url__init.extractUrlParametersVar.invoke(url), Keyword.intern("query"));
        return RT.var("clojure.core", "select-keys").invoke(params, queryParams);
    }
}
