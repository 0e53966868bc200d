/*
 * Sends one HTTP request without blocking and returns the channel its response will be put on. The
 * request gets the query params computed by const__46, is passed through const__32 and the
 * before-request hook, and is turned into a java.net.http request for the shared client. The
 * outcome, or an IllegalArgumentException raised while building, goes with keyword/value context
 * to the function in const__66 on success or const__70 on failure.
 */
package meltetix.core;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.CompletionException;

public final class async_request$make_request extends AFunction {
    public Object invoke(Object request, Object queryOpts) {
        Object outputCh = RT.var("clojure.core.async", "chan").invoke();
        return invoke(request, queryOpts, outputCh);
    }

    public Object invoke(Object request, Object queryOpts, Object outputCh) {
        Object parsed = async_request__init.const__32.invoke(
                RT.assoc(request, Keyword.intern("query-params"), async_request__init.const__46.invoke(request, queryOpts)));
        Object beforeHookCtx = RT.var("meltetix.hooks.core", "execute-hook").invoke(Keyword.intern("before-request"), parsed);
        Object timeout = RT.get(request, Keyword.intern("timeout"));
        // A per-request :timeout wins over the one in the query options; when both are nil, no
        // timeout is set on the request.
        Object requestTimeout = timeout != null ? timeout : RT.get(queryOpts, Keyword.intern("timeout"));
        // This context follows the outcome as keyword/value pairs. :time-before is taken before
        // the URL is built, so response times include building and sending.
        ISeq callbackArgs = RT.seq(new Object[] {Keyword.intern("request"), parsed, Keyword.intern("request-timeout"), requestTimeout,
                Keyword.intern("time-before"), System.currentTimeMillis(), Keyword.intern("query-opts"), queryOpts,
                Keyword.intern("output-ch"), outputCh, Keyword.intern("before-hook-ctx"), beforeHookCtx});
        try {
            StringBuilder url = new StringBuilder((String) RT.get(parsed, Keyword.intern("url")));
            for (ISeq s = RT.seq(RT.get(parsed, Keyword.intern("query-params"))); s != null; s = s.next()) {
                Map.Entry param = (Map.Entry) s.first();
                Object value = param.getValue();
                for (ISeq v = RT.seq(value instanceof IPersistentVector ? value : RT.list(value)); v != null; v = v.next()) {
                    url.append(url.indexOf("?") < 0 ? '?' : '&').append(encode(param.getKey())).append('=').append(encode(v.first()));
                }
            }
            String body = (String) RT.get(parsed, Keyword.intern("body"));
            // The method keyword's name is upper-cased, so :get becomes GET; with no body, an
            // empty body is sent.
            HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(url.toString())).method(
                    RT.var("clojure.core", "name").invoke(RT.get(parsed, Keyword.intern("method"))).toString().toUpperCase(),
                    body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
            if (body != null) builder.header("Content-Type", "application/json");
            for (ISeq s = RT.seq(RT.get(parsed, Keyword.intern("headers"))); s != null; s = s.next()) {
                Map.Entry header = (Map.Entry) s.first();
                builder.header(RT.var("clojure.core", "name").invoke(header.getKey()).toString(), String.valueOf(header.getValue()));
            }
            // The timeout is taken in milliseconds, so 5000 gives five seconds.
            if (requestTimeout != null) builder.timeout(Duration.ofMillis(RT.longCast(requestTimeout)));
            HttpClient client = (HttpClient) RT.var("meltetix.core.async-request", "client-connection-pool").deref();
            client.sendAsync(builder.build(), HttpResponse.BodyHandlers.ofString()).whenComplete((response, error) -> {
                if (error == null) {
                    async_request__init.const__66.applyTo(RT.cons(RT.map(Keyword.intern("status"), (long) response.statusCode(),
                            Keyword.intern("body"), response.body(), Keyword.intern("headers"), response.headers().map()), callbackArgs));
                } else {
                    // The error may arrive wrapped in a CompletionException; unwrapping lets its
                    // cause's type, such as HttpTimeoutException, be checked downstream.
                    async_request__init.const__70.applyTo(RT.cons(error instanceof CompletionException ? error.getCause() : error, callbackArgs));
                }
            });
        } catch (IllegalArgumentException e) {
            // URI.create and the builder throw IllegalArgumentException for a bad URL, method or
            // header before anything is sent; it goes to the same function as asynchronous
            // failures, with the same context.
            async_request__init.const__70.applyTo(RT.cons(e, callbackArgs));
        }
        return outputCh;
    }

    /**
     * Keywords are encoded by name without the colon and other values through str, then
     * form-encoded as UTF-8, so "a b" becomes a+b.
     */
    private static String encode(Object value) {
        return URLEncoder.encode((String) RT.var("clojure.core", "str").invoke(value instanceof Keyword ? ((Keyword) value).getName() : value), StandardCharsets.UTF_8);
    }
}
