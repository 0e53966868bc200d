/*
 * Static Java entry points that forward their arguments to the vars -query and -queryAsync of the
 * Clojure namespace meltetix.core.api.MelteTixJavaApi, which is loaded once when the class is
 * initialised.
 */
package meltetix.core.api;

import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Map;
import java.util.function.Consumer;

/** The Java API: runs one query over the mapped HTTP/JSON resources and answers its result as JSON text. */
public class MelteTixJavaApi {
    private static final Var QUERY;
    private static final Var QUERY_ASYNC;

    static {
        // Requiring the namespace before the lookups ensures both vars are bound when query or
        // queryAsync invokes them.
        RT.var("clojure.core", "require").invoke(Symbol.intern("meltetix.core.api.MelteTixJavaApi"));
        QUERY = RT.var("meltetix.core.api.MelteTixJavaApi", "-query");
        QUERY_ASYNC = RT.var("meltetix.core.api.MelteTixJavaApi", "-queryAsync");
    }

    public static String query(Map mappings, Map encoders, String query, Map options) {
        return (String) QUERY.invoke(mappings, encoders, query, options);
    }

    /**
     * The JSON text reaches the caller through callback, not through the return value.
     */
    public static Void queryAsync(Map mappings, Map encoders, String query, Map options, Consumer<String> callback) {
        return (Void) QUERY_ASYNC.invoke(mappings, encoders, query, options, callback);
    }
}
