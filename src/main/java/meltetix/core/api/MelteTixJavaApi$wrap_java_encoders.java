/*
 * Copies a Java encoders map into a Clojure map with the same keys, each value replaced by what
 * wrapJavaEncoderVar returns for it. Keys are not keywordized here, and a null or empty map gives
 * an empty map.
 */
package meltetix.core.api;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.RT;

import java.util.Map;

public final class MelteTixJavaApi$wrap_java_encoders extends AFunction {
    public Object invoke(Object javaEncodersMap) {
        IPersistentMap encoders = RT.map();
        for (ISeq s = RT.seq(javaEncodersMap); s != null; s = s.next()) {
            Map.Entry entry = (Map.Entry) s.first();
            encoders = encoders.assoc(entry.getKey(), MelteTixJavaApi__init.wrapJavaEncoderVar.invoke(entry.getValue()));
        }
        return encoders;
    }
}
