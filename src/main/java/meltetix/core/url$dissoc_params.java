/*
 * Passes params through the function in dissocQueryParamsVar and then through the one in
 * dissocPathParamsVar, both given the same url.
 */
package meltetix.core;

import clojure.lang.AFunction;

public final class url$dissoc_params extends AFunction {
    public Object invoke(Object url, Object params) {
        return url__init.dissocPathParamsVar.invoke(url, url__init.dissocQueryParamsVar.invoke(url, params));
    }
}
