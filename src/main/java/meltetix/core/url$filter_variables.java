/*
 * Collects each item that is a whole variable token, a colon then word characters or hyphens, as a
 * keyword without the colon. ":user-id" gives :user-id, while "users", ":" and ":id.json" are
 * skipped, and duplicates collapse in the set.
 */
package meltetix.core;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;

public final class url$filter_variables extends AFunction {
    public Object invoke(Object items) {
        ITransientCollection variables = PersistentHashSet.EMPTY.asTransient();
        for (ISeq s = RT.seq(items); s != null; s = s.next()) {
            String item = (String) s.first();
            if (item.matches(":[\\w-]+")) variables = variables.conj(Keyword.intern(item.substring(1)));
        }
        return variables.persistent();
    }
}
