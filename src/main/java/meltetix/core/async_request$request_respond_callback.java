/*
 * Handles a completed HTTP exchange. The raw result goes through const__50 with the request
 * details, debugging flag and elapsed time, and :success is set. Then deliver, which the error
 * callback also uses, runs the after-request hooks and puts the response on the output channel.
 */
package meltetix.core;

import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.RestFn;

public final class async_request$request_respond_callback extends RestFn {
    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object result, Object args) {
        // The first argument is the raw result map; the rest are keyword/value context pairs such
        // as :request r :output-ch ch.
        IPersistentMap opts = PersistentHashMap.create((ISeq) args);
        Object request = opts.valAt(Keyword.intern("request"));
        long responseTime = System.currentTimeMillis() - RT.longCast(opts.valAt(Keyword.intern("time-before")));
        Object response = async_request__init.const__50.invoke(result, RT.map(
                Keyword.intern("debugging"), RT.get(opts.valAt(Keyword.intern("query-opts")), Keyword.intern("debugging")),
                Keyword.intern("metadata"), RT.get(request, Keyword.intern("metadata")), Keyword.intern("time"), responseTime,
                Keyword.intern("url"), RT.get(request, Keyword.intern("url")), Keyword.intern("params"), RT.get(request, Keyword.intern("query-params")),
                Keyword.intern("timeout"), opts.valAt(Keyword.intern("request-timeout")), Keyword.intern("resource"), RT.get(request, Keyword.intern("resource"))));
        long status = RT.longCast(RT.get(result, Keyword.intern("status")));
        // Success needs a 2xx status and no :parse-error: 200 or 299 with a parsed body give true,
        // while 300, or 200 with :parse-error true, gives false.
        response = RT.assoc(response, Keyword.intern("success"), status >= 200 && status <= 299 && RT.get(response, Keyword.intern("parse-error")) == null);
        return deliver(opts, request, status, responseTime, response);
    }

    /** runs the :after-request hooks and puts the response on the output channel */
    static Object deliver(IPersistentMap opts, Object request, Object status, long responseTime, Object response) {
        // The hooks get the map const__62 builds from the before-hook context, status, response
        // time, request and final response; the put happens only after execute-hook returns.
        RT.var("meltetix.hooks.core", "execute-hook").invoke(Keyword.intern("after-request"), async_request__init.const__62.invoke(RT.map(
                Keyword.intern("ctx"), opts.valAt(Keyword.intern("before-hook-ctx")), Keyword.intern("status"), status,
                Keyword.intern("response-time"), responseTime, Keyword.intern("request"), request, Keyword.intern("result"), response)));
        return RT.var("clojure.core.async", "put!").invoke(opts.valAt(Keyword.intern("output-ch")), response);
    }
}
