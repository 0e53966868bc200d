/*
 * Builds and delivers the response for a request that failed before or while sending. The
 * exception becomes a status through const__54 and a message through const__58, request details
 * are copied in, and the shared deliver runs the after-request hooks and puts the response on the
 * output channel.
 */
package meltetix.core;

import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.RestFn;

public final class async_request$request_error_callback extends RestFn {
    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object exception, Object args) {
        // The pairs after the exception, e.g. :request r :time-before t, are read as one map.
        IPersistentMap opts = PersistentHashMap.create((ISeq) args);
        Object request = opts.valAt(Keyword.intern("request"));
        // Milliseconds elapsed since :time-before, counted when the failure is handled.
        long responseTime = System.currentTimeMillis() - RT.longCast(opts.valAt(Keyword.intern("time-before")));
        Object status = async_request__init.const__54.invoke(exception);
        Object response = RT.map(Keyword.intern("success"), false, Keyword.intern("status"), status,
                Keyword.intern("body"), RT.map(Keyword.intern("message"), async_request__init.const__58.invoke(exception)),
                Keyword.intern("url"), RT.get(request, Keyword.intern("url")), Keyword.intern("params"), RT.get(request, Keyword.intern("query-params")),
                Keyword.intern("timeout"), opts.valAt(Keyword.intern("request-timeout")), Keyword.intern("response-time"), responseTime,
                Keyword.intern("metadata"), RT.get(request, Keyword.intern("metadata")));
        return async_request$request_respond_callback.deliver(opts, request, status, responseTime, response);
    }
}
