/*
 * Turns a Java encoder class into a Clojure function. Each call builds a fresh instance with the
 * public no-argument constructor, passes it a HashMap copy of the data with string keys through
 * setData(Map), and returns what encode() returns.
 */
package meltetix.core.api;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.util.HashMap;
import java.util.Map;

public final class MelteTixJavaApi$wrap_java_encoder extends AFunction {
    public Object invoke(Object javaEncoder) {
        return new AFunction() {
            public Object invoke(Object data) {
                try {
                    Object encoder = ((Class<?>) javaEncoder).getConstructor().newInstance();
                    Map<?, ?> stringKeys = (Map<?, ?>) RT.var("clojure.walk", "stringify-keys").invoke(data);
                    encoder.getClass().getMethod("setData", Map.class).invoke(encoder, new HashMap<>(stringKeys));
                    return encoder.getClass().getMethod("encode").invoke(encoder);
                } catch (Exception e) {
                    // Any exception along the way makes the function return an empty string
                    // instead of throwing.
                    return "";
                }
            }
        };
    }
}
