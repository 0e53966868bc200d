/*
 * Sends a request or a nested sequence of requests and returns one channel. A non-sequential value
 * goes to const__74, and an empty sequence yields a channel holding one empty vector. A sequence
 * recurses per element, and core.async map joins one value from each channel into a vector in
 * order, so [[a b] c] gives [[ra rb] rc].
 */
package meltetix.core;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Sequential;

public final class async_request$query_and_join extends AFunction {
    public Object invoke(Object requests, Object queryOpts) {
        if (!(requests instanceof Sequential)) return async_request__init.const__74.invoke(requests, queryOpts);
        if (RT.count(requests) == 0) return RT.var("clojure.core.async", "to-chan!").invoke(RT.vector(PersistentVector.EMPTY));
        ITransientCollection channels = PersistentVector.EMPTY.asTransient();
        for (ISeq s = RT.seq(requests); s != null; s = s.next()) {
            channels = channels.conj(invoke(s.first(), queryOpts));
        }
        return RT.var("clojure.core.async", "map").invoke(RT.var("clojure.core", "vector"), channels.persistent());
    }
}
