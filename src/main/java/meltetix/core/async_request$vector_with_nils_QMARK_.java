/*
 * True when v is sequential and holds at least one nil, e.g. [1 nil]. Since false is not nil,
 * [false] gives false, as do any map, set or nil.
 */
package meltetix.core;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Sequential;

public final class async_request$vector_with_nils_QMARK_ extends AFunction {
    public Object invoke(Object v) {
        if (v instanceof Sequential) {
            for (ISeq s = RT.seq(v); s != null; s = s.next()) {
                if (s.first() == null) return true;
            }
        }
        return false;
    }
}
