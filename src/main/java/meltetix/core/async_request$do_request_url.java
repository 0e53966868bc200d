/*
 * Builds the HTTP requests for a statement from mappings, state and encoders via build-requests,
 * then hands them, with the result channel and query options, to the function in const__94.
 */
package meltetix.core;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class async_request$do_request_url extends AFunction {
    public Object invoke(Object mappings, Object statement, Object state, Object encoders, Object resultCh, Object queryOpts) {
        Object requests = RT.var("meltetix.core.statement", "build-requests").invoke(mappings, statement, state, encoders);
        return async_request__init.const__94.invoke(resultCh, queryOpts, requests);
    }
}
