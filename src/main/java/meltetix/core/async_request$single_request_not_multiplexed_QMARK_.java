/*
 * True only for exactly one request that is a map without a truthy :multiplexed: [{:url u}] gives
 * true, while [{:url u :multiplexed true}] or two requests give false.
 */
package meltetix.core;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class async_request$single_request_not_multiplexed_QMARK_ extends AFunction {
    public Object invoke(Object requests) {
        Object request = RT.first(requests);
        return RT.count(requests) == 1 && request instanceof IPersistentMap && !RT.booleanCast(RT.get(request, Keyword.intern("multiplexed")));
    }
}
