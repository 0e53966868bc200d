/*
 * True when requests is nil, or when the function in const__82 returns a truthy value for it.
 */
package meltetix.core;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class async_request$failure_QMARK_ extends AFunction {
    public Object invoke(Object requests) {
        return requests == null || RT.booleanCast(async_request__init.const__82.invoke(requests));
    }
}
