/*
 * Looks up a default setting from the environment variable named by the keyword, upper-cased with
 * hyphens as underscores, read as EDN. For example, :request-timeout reads REQUEST_TIMEOUT "5000"
 * as 5000; when the variable is unset, the value comes from the map in const__3.
 */
package meltetix.core;

import clojure.lang.AFunction;
import clojure.lang.EdnReader;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

public final class async_request$get_default extends AFunction {
    public Object invoke(Object key) {
        String value = System.getenv(((Keyword) key).getName().toUpperCase().replace('-', '_'));
        return value != null ? EdnReader.readString(value, PersistentArrayMap.EMPTY) : RT.get(async_request__init.const__3.deref(), key);
    }
}
