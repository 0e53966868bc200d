/*
 * Serialises a query result to a JSON string with clojure.data.json write-str.
 */
package meltetix.core.api;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class MelteTixJavaApi$json_adapter extends AFunction {
    public Object invoke(Object jsonResult) {
        return RT.var("clojure.data.json", "write-str").invoke(jsonResult);
    }
}
