/*
 * Runs one query for Java callers and waits for the answer. Mappings and options become Clojure
 * maps with keyword keys, the encoders go through concatEncodersVar, and execute-query's result is
 * passed through jsonAdapterVar and returned.
 */
package meltetix.core.api;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;

import java.util.Map;

public final class MelteTixJavaApi$_query extends AFunction {
    public Object invoke(Object mappings, Object encoders, Object query, Object queryOpts) {
        Object result = RT.var("meltetix.core.api.meltetix", "execute-query").invoke(Keyword.intern("mappings"), readJavaMap(mappings),
                Keyword.intern("encoders"), MelteTixJavaApi__init.concatEncodersVar.invoke(encoders), Keyword.intern("query"), query,
                Keyword.intern("options"), readJavaMap(queryOpts));
        return MelteTixJavaApi__init.jsonAdapterVar.invoke(result);
    }

    /** a Java map, and the Java maps inside it, as Clojure maps with keyword keys */
    static Object readJavaMap(Object javaMap) {
        AFunction toClojure = new AFunction() {
            public Object invoke(Object form) {
                return form instanceof Map && !(form instanceof IPersistentMap) ? PersistentHashMap.create((Map) form) : form;
            }
        };
        // keywordize-keys only rewrites Clojure maps, so prewalk must first convert each Java map,
        // the outer one before the maps nested in it; a key "timeout" then becomes :timeout.
        return RT.var("clojure.walk", "keywordize-keys").invoke(RT.var("clojure.walk", "prewalk").invoke(toClojure, javaMap));
    }
}
