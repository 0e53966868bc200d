package meltetix.core;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class async_request$do_request_data extends AFunction {
    public Object invoke(Object statement, Object state, Object resultCh) {
        Object from = RT.get(statement, Keyword.intern("from"));
        Object response = RT.var("meltetix.core.statement", "done-response").invoke(state, RT.first(from));
        Object body = RT.var("meltetix.core.statement", "get-in-lists").invoke(RT.get(response, Keyword.intern("body")), RT.next(from));
        return RT.var("clojure.core.async", "put!").invoke(resultCh, RT.assoc(response, Keyword.intern("body"), body));
    }
}
