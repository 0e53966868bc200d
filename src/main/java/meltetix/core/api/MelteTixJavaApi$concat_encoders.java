/*
 * Builds the encoder map: the Java encoders go through wrapJavaEncodersVar with their keys made
 * keywords, then merge over get-default-encoders, so a Java encoder replaces a default with the
 * same key.
 */
package meltetix.core.api;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class MelteTixJavaApi$concat_encoders extends AFunction {
    public Object invoke(Object javaEncoders) {
        Object defaults = RT.var("meltetix.core.api.meltetix", "get-default-encoders").invoke();
        return RT.var("clojure.core", "merge").invoke(defaults,
                RT.var("clojure.walk", "keywordize-keys").invoke(MelteTixJavaApi__init.wrapJavaEncodersVar.invoke(javaEncoders)));
    }
}
