/*
 * Loads the namespaces the API needs. With Compiler.LOADER bound to this class's loader, it refers
 * clojure.core, then requires clojure.data.json, clojure.walk and meltetix.core.api.meltetix, and
 * returns what require returns.
 */
package meltetix.core.api;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class MelteTixJavaApi$load_dependencies extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
            return RT.var("clojure.core", "require").invoke(Symbol.intern("clojure.data.json"), Symbol.intern("clojure.walk"),
                    Symbol.intern("meltetix.core.api.meltetix"));
        } finally {
            // Popping in finally restores the earlier LOADER binding even when require throws, so
            // the thread's binding stack stays balanced.
            Var.popThreadBindings();
        }
    }
}
