package meltetix.core.api;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class MelteTixJavaApi$fn__19704 extends AFunction {
    public Object invoke() {
        return RT.var("clojure.core", "commute").invoke(RT.var("clojure.core", "*loaded-libs*").deref(), RT.var("clojure.core", "conj"), MelteTixJavaApi__init.nsSym);
    }
}
