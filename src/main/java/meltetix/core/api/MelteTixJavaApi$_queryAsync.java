/*
 * Starts a query without waiting. Arguments are prepared as in the synchronous call, and
 * execute-query-async gets a callback that passes the result through jsonAdapterVar and hands it
 * to the caller's Consumer.
 */
package meltetix.core.api;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.function.Consumer;

public final class MelteTixJavaApi$_queryAsync extends AFunction {
    public Object invoke(Object mappings, Object encoders, Object query, Object queryOpts, Object callback) {
        // Wraps the Java Consumer as a one-argument Clojure function that execute-query-async can
        // call with the result.
        AFunction handOn = new AFunction() {
            public Object invoke(Object result) {
                ((Consumer<Object>) callback).accept(MelteTixJavaApi__init.jsonAdapterVar.invoke(result));
                return null;
            }
        };
        RT.var("meltetix.core.api.meltetix", "execute-query-async").invoke(Keyword.intern("mappings"), MelteTixJavaApi$_query.readJavaMap(mappings),
                Keyword.intern("encoders"), MelteTixJavaApi__init.concatEncodersVar.invoke(encoders), Keyword.intern("query"), query,
                Keyword.intern("options"), MelteTixJavaApi$_query.readJavaMap(queryOpts), Keyword.intern("callback"), handOn);
        return null;
    }
}
