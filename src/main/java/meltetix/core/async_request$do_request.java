/*
 * Starts the work for one job and returns a channel for its result. A :from keyword goes to the
 * function in const__98 with mappings and encoders; a :from vector goes to the one in const__102
 * with only statement and state.
 */
package meltetix.core;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class async_request$do_request extends AFunction {
    public Object invoke(Object mappings, Object job, Object encoders, Object exceptionCh, Object queryOpts) {
        Object toDo = RT.get(job, Keyword.intern("to-do"));
        Object statement = RT.second(toDo);
        Object state = RT.get(job, Keyword.intern("state"));
        Object toItem = RT.var("clojure.core", "partial").invoke(RT.var("clojure.core", "vector"), RT.first(toDo));
        // The map transducer turns each value v put on the channel into [first of :to-do, v], so
        // the result stays tagged with its job; the buffer holds one.
        Object resultCh = RT.var("clojure.core.async", "chan").invoke(1, RT.var("clojure.core", "map").invoke(toItem));
        try {
            Object from = RT.get(statement, Keyword.intern("from"));
            if (from instanceof Keyword) {
                async_request__init.const__98.invoke(mappings, statement, state, encoders, resultCh, queryOpts);
            } else if (from instanceof IPersistentVector) {
                async_request__init.const__102.invoke(statement, state, resultCh);
            } else {
                throw new IllegalArgumentException("Invalid resource type: " + RT.printString(from));
            }
        } catch (Exception e) {
            // Any exception here, including an unknown :from type, goes to exceptionCh; resultCh
            // is returned anyway.
            RT.var("clojure.core.async", "put!").invoke(exceptionCh, e);
        }
        return resultCh;
    }
}
