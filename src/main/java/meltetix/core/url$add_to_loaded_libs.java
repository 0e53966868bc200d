/*
 * Adds the url namespace symbol in url__init.urlNsSym to clojure.core's *loaded-libs* ref through
 * commute and conj.
 */
package meltetix.core;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class url$add_to_loaded_libs extends AFunction {
    public Object invoke() {
        return RT.var("clojure.core", "commute").invoke(RT.var("clojure.core", "*loaded-libs*").deref(), RT.var("clojure.core", "conj"), url__init.urlNsSym);
    }
}
