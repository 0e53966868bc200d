/*
 * Answers an item whose :from is a path into an earlier item instead of a resource. The first path
 * element picks the item's response from state through done-response, get-in-lists narrows each
 * :body by the rest of the path, and the result goes onto resultCh. For example, [:a :items :id]
 * applies (:items :id) to item :a's body.
 */
package meltetix.core;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Sequential;

public final class async_request$do_request_data extends AFunction {
    public Object invoke(Object statement, Object state, Object resultCh) {
        Object from = RT.get(statement, Keyword.intern("from"));
        Object response = RT.var("meltetix.core.statement", "done-response").invoke(state, RT.first(from));
        AFunction withData = new AFunction() {
            public Object invoke(Object response) {
                // A sequential response, one per value of a multiplexed item, is mapped with this
                // same function, so nested lists keep their shape as vectors.
                if (response instanceof Sequential) return RT.var("clojure.core", "mapv").invoke(this, response);
                Object body = RT.var("meltetix.core.statement", "get-in-lists").invoke(RT.get(response, Keyword.intern("body")), RT.next(from));
                return RT.assoc(response, Keyword.intern("body"), body);
            }
        };
        // put! hands the value to the channel without blocking the caller.
        return RT.var("clojure.core.async", "put!").invoke(resultCh, withData.invoke(response));
    }
}
