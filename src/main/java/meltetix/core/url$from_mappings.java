/*
 * Looks up the statement's :from value as a key in mappings, giving nil when it is absent.
 */
package meltetix.core;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class url$from_mappings extends AFunction {
    public Object invoke(Object mappings, Object statement) {
        return RT.get(mappings, RT.get(statement, Keyword.intern("from")));
    }
}
