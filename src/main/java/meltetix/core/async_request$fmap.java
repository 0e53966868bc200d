/*
 * Applies f to each value of map m and returns a new map with the same keys. f never sees the
 * keys, and a nil or empty m gives an empty map.
 */
package meltetix.core;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

import java.util.Map;

public final class async_request$fmap extends AFunction {
    public Object invoke(Object f, Object m) {
        IPersistentMap result = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(m); s != null; s = s.next()) {
            Map.Entry entry = (Map.Entry) s.first();
            result = result.assoc(entry.getKey(), ((IFn) f).invoke(entry.getValue()));
        }
        return result;
    }
}
