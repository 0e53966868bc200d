/*
 * Builds a map from a split URL: :path from extractPathParametersVar on the first part, and :query
 * from extractQueryParametersVar on the second, or an empty set when there is no second part.
 */
package meltetix.core;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;

public final class url$splitted_url__GT_map_by_type extends AFunction {
    public Object invoke(Object splittedUrl) {
        Object query = RT.second(splittedUrl);
        return RT.map(Keyword.intern("path"), url__init.extractPathParametersVar.invoke(RT.first(splittedUrl)),
                Keyword.intern("query"), query == null ? PersistentHashSet.EMPTY : url__init.extractQueryParametersVar.invoke(query));
    }
}
