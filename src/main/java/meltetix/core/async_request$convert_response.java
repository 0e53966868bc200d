/*
 * Turns a raw HTTP result into the response map used downstream: status, headers reduced to one
 * value each, request details taken from opts, and the body parsed from JSON with keyword keys.
 */
package meltetix.core;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.List;
import java.util.Map;

public final class async_request$convert_response extends AFunction {
    public Object invoke(Object result, Object opts) {
        IPersistentMap headers = RT.map();
        for (Map.Entry<String, List<String>> header : ((Map<String, List<String>>) RT.get(result, Keyword.intern("headers"))).entrySet()) {
            // Only the first value of each header is kept, so a header sent twice loses its second
            // value.
            headers = headers.assoc(header.getKey(), header.getValue().get(0));
        }
        // opts :time is stored as :response-time; the other request fields keep their names.
        IPersistentMap response = RT.map(Keyword.intern("status"), RT.get(result, Keyword.intern("status")), Keyword.intern("headers"), headers,
                Keyword.intern("url"), RT.get(opts, Keyword.intern("url")), Keyword.intern("metadata"), RT.get(opts, Keyword.intern("metadata")),
                Keyword.intern("timeout"), RT.get(opts, Keyword.intern("timeout")), Keyword.intern("params"), RT.get(opts, Keyword.intern("params")),
                Keyword.intern("resource"), RT.get(opts, Keyword.intern("resource")), Keyword.intern("response-time"), RT.get(opts, Keyword.intern("time")));
        Object body = RT.get(result, Keyword.intern("body"));
        // A body that is not valid JSON, such as a plain-text OK, is kept as the raw string with
        // :parse-error true instead of failing the whole response.
        try {
            return response.assoc(Keyword.intern("body"), RT.var("clojure.data.json", "read-str").invoke(body, Keyword.intern("key-fn"), RT.var("clojure.core", "keyword")));
        } catch (Exception e) {
            return response.assoc(Keyword.intern("body"), body).assoc(Keyword.intern("parse-error"), true);
        }
    }
}
