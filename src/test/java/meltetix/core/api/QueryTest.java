/*
 * Runs the Java query API end to end against a loopback HttpServer that is started once for the
 * class. Apart from /text, each resource answers with JSON that echoes the request's method, path,
 * query, body and X-Test header, plus a fixed items list with ids 1 and 2, so tests can read back
 * exactly what the library sent. Queries are strings, and the JSON text returned is decoded before
 * get-in lookups. Resource names resolve through mappings, and encoder names in :encoder metadata
 * resolve through encoders.
 */
package meltetix.core.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Queries against a local server whose resources answer with what they received. */
class QueryTest {
    static HttpServer server;
    /**
     * Holds resource name to URL template; start fills it once the server port is known, and the
     * tests only read it.
     */
    static Map<String, Object> mappings = new HashMap<>();
    /**
     * javaEncodersEncodeTheirParameters expects :upper to turn {:name "bruce"} into BRUCE in the
     * path, which is what Upper.encode returns.
     */
    static Map<String, Class<?>> encoders = Map.of("upper", Upper.class, "broken", Broken.class);

    /**
     * Upper-cases the "name" entry of its data under a string key; encode throws
     * NullPointerException if setData was not called or the entry is absent.
     */
    public static class Upper {
        Map<?, ?> data;
        public void setData(Map<?, ?> data) { this.data = data; }
        public String encode() { return data.get("name").toString().toUpperCase(); }
    }

    /**
     * Always throws in encode; the test expects this to leave its parameter empty (q=) rather than
     * fail the query.
     */
    public static class Broken {
        public void setData(Map<?, ?> data) { }
        public String encode() { throw new IllegalStateException(); }
    }

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the system choose a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A cached pool lets one /slow request sleep without delaying the other requests in the
        // same query.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Sleeps two seconds, which is longer than the 200 ms query timeout and shorter than
            // the 3000 ms item timeout in failedRequestsAnswerTheirStatus.
            if (path.equals("/slow")) try { Thread.sleep(2000); } catch (InterruptedException e) { }
            // The echoed query is null when the request has none.
            String body = path.equals("/text") ? "not json" : (String) RT.var("clojure.data.json", "write-str").invoke(RT.map(
                    "method", exchange.getRequestMethod(), "path", path, "query", exchange.getRequestURI().getQuery(),
                    "body", new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                    "header", exchange.getRequestHeaders().getFirst("X-Test"), "items", List.of(Map.of("id", 1), Map.of("id", 2))));
            exchange.sendResponseHeaders(200, body.length());
            exchange.getResponseBody().write(body.getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        String base = "http://localhost:" + server.getAddress().getPort();
        int closedPort;
        // Takes a free loopback port and closes the socket at once, so "closed" points to a port
        // with no listener; the test expects status 0 from it.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) { closedPort = socket.getLocalPort(); }
        // declared uses the same path as echo but also declares :lang as a query parameter, which
        // decides where POST and PUT send each value.
        mappings.putAll(Map.of("echo", base + "/echo/:id", "declared", base + "/echo/:id?:lang", "slow", base + "/slow",
                "text", base + "/text", "closed", "http://localhost:" + closedPort + "/x"));
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    /**
     * Runs a query synchronously and decodes the JSON string it returns.
     */
    static Object query(String query, Map<String, Object> options) {
        return RT.var("clojure.data.json", "read-str").invoke(MelteTixJavaApi.query(mappings, encoders, query, options));
    }

    /**
     * get-in returns null as soon as any key or index along the path is missing.
     */
    static Object at(Object data, Object... path) {
        return RT.var("clojure.core", "get-in").invoke(data, RT.vector(path));
    }

    @Test
    void chainedItemsWaitForTheirValuesAndListsMultiplex() throws Exception {
        // Items reference earlier items by vectors: :b takes a's method, :c runs once per item id,
        // :d and :f read data without a request, :e pairs literal vectors, and :n refers to a
        // missing key.
        String query = "[:a {:from :echo :with {:id 1}} :b {:from :echo :with {:id [:a :method]}}"
                + " :c {:from :echo :with {:id [:a :items :id]}} :d {:from [:a :items :id]}"
                + " :e {:from :echo :with {:id [1 [2 3]] :lang [\"x\" \"y\"]}} :f {:from [:c :path]} :n {:from :echo :with {:id [:a :none]}}]";
        Object result = query(query, Map.of());
        assertEquals("/echo/GET", at(result, "b", "result", "path"));
        // A reference that yields a list multiplexes: ids 1 and 2 give two requests, each with its
        // own entry in details.
        assertEquals(List.of("/echo/1", "/echo/2"), List.of(at(result, "c", "result", 0, "path"), at(result, "c", "result", 1, "path")));
        assertEquals(true, at(result, "c", "details", 1, "success"));
        assertEquals(List.of(1L, 2L), at(result, "d", "result"));
        assertEquals(List.of("/echo/1", "/echo/2"), at(result, "f", "result"));
        assertEquals(true, at(result, "f", "details", 1, "success"));
        // When a reference resolves to nothing, no request is sent; details hold only a null
        // status and the result is null.
        assertEquals(java.util.Collections.singletonMap("status", null), at(result, "n", "details"));
        assertEquals(null, at(result, "n", "result"));
        assertEquals("lang=x", at(result, "e", "result", 0, "query"));
        // Vectors are paired by position and nested: id 1 goes with lang x, and [2 3] goes with y,
        // which is repeated for both inner requests.
        assertEquals(List.of("/echo/2", "lang=y", "/echo/3", "lang=y"), List.of(at(result, "e", "result", 1, 0, "path"),
                at(result, "e", "result", 1, 0, "query"), at(result, "e", "result", 1, 1, "path"), at(result, "e", "result", 1, 1, "query")));

        // The async variant passes the JSON string to the callback, and get waits at most ten
        // seconds; multiplexed results must match the synchronous run.
        CompletableFuture<String> async = new CompletableFuture<>();
        MelteTixJavaApi.queryAsync(mappings, encoders, query, Map.of(), async::complete);
        Object asyncResult = RT.var("clojure.data.json", "read-str").invoke(async.get(10, TimeUnit.SECONDS));
        assertEquals(at(result, "c", "result"), at(asyncResult, "c", "result"));
        assertEquals(at(result, "e", "result"), at(asyncResult, "e", "result"));
    }

    @Test
    void requestsCarryTheirParametersHeadersAndBody() {
        // A set becomes repeated parameters, a map is sent as JSON and nil is left out; :q "c" in
        // :with replaces the forwarded q=lost, and ^{:tag 1} metadata appears in details.
        Object result = query("[:g ^{:tag 1} {:from :echo :with {:id \"a b\" :q \"c\" :s #{\"x\" \"y\"} :m {:k 1} :n nil}"
                + " :with-headers {\"X-Test\" \"h\"}}"
                + " :p {:from :declared :method :post :with {:id 5 :lang \"en\" :name \"n\"}}"
                + " :u {:from :declared :method :put :with {:id 6 :name \"m\"}}]",
                Map.of("forward-params", Map.of("f", "1", "q", "lost"), "debugging", true));
        // The server sees the decoded path, while the url in details keeps %20.
        assertEquals("/echo/a b", at(result, "g", "result", "path"));
        assertEquals("h", at(result, "g", "result", "header"));
        assertEquals(Set.of("q=c", "s=x", "s=y", "m={\"k\":1}", "f=1"), queryParts(at(result, "g", "result", "query")));
        assertEquals(Map.of("tag", 1L), at(result, "g", "details", "metadata"));
        assertTrue(((String) at(result, "g", "details", "url")).endsWith("/echo/a%20b"));
        assertEquals("1", at(result, "g", "details", "params", "f"));

        // For POST to :declared, :id fills the path, declared :lang goes to the query and the rest
        // becomes a JSON body.
        assertEquals(List.of("POST", "/echo/5", "{\"name\":\"n\"}"), List.of(at(result, "p", "result", "method"),
                at(result, "p", "result", "path"), at(result, "p", "result", "body")));
        // The forwarded q=lost survives here because this :with has no :q.
        assertEquals(Set.of("lang=en", "f=1", "q=lost"), queryParts(at(result, "p", "result", "query")));
        assertEquals(List.of("PUT", "{\"name\":\"m\"}"), List.of(at(result, "u", "result", "method"), at(result, "u", "result", "body")));
        // PUT splits values the same way; with no :lang given, only the forwarded params reach the
        // query.
        assertEquals(Set.of("f=1", "q=lost"), queryParts(at(result, "u", "result", "query")));
    }

    /**
     * Comparing sets makes the assertions independent of parameter order; Set.of throws on a
     * duplicate part.
     */
    static Set<String> queryParts(Object query) {
        return Set.of(((String) query).split("&"));
    }

    @Test
    void failedRequestsAnswerTheirStatus() {
        // The query-wide timeout is 200 ms, and :late raises its own to 3000 ms so it outlasts the
        // two-second sleep.
        Object result = query("[:slow {:from :slow} :closed {:from :closed} :text {:from :text} :late {:from :slow :timeout 3000}]",
                Map.of("timeout", 200));
        // A timed-out item reports success false, status 408 and a message as its result.
        assertEquals(Map.of("message", "Request timed out"), at(result, "slow", "result"));
        assertEquals(List.of(false, 408L), List.of(at(result, "slow", "details", "success"), at(result, "slow", "details", "status")));
        assertEquals(0L, at(result, "closed", "details", "status"));
        // A 200 response with a body that is not JSON counts as failed, and its raw text becomes
        // the result.
        assertEquals(List.of(false, 200L, "not json"), List.of(at(result, "text", "details", "success"),
                at(result, "text", "details", "status"), at(result, "text", "result")));
        assertEquals("/slow", at(result, "late", "result", "path"));
    }

    @Test
    void javaEncodersEncodeTheirParameters() {
        Object result = query("[:a {:from :echo :with {:id ^{:encoder :upper} {:name \"bruce\"} :q ^{:encoder :broken} {:name \"x\"}}}]", Map.of());
        assertEquals("/echo/BRUCE", at(result, "a", "result", "path"));
        assertEquals("q=", at(result, "a", "result", "query"));
    }

    @Test
    void queryErrorsEndTheQuery() {
        // Each error replaces the whole result with an error message. The cases are a string
        // resource, an unmapped resource, an unknown encoder, unreadable text, a query that is not
        // a sequence, and :b, which refers to an item that never exists.
        assertEquals("Invalid resource type: \"echo\"", at(query("[:a {:from \"echo\"}]", Map.of()), "error"));
        assertEquals("Resource not found in mappings: :nowhere", at(query("[:a {:from :nowhere}]", Map.of()), "error"));
        assertEquals("Unknown encoder: :none", at(query("[:a {:from :echo :with {:id ^{:encoder :none} {}}}]", Map.of()), "error"));
        assertEquals("EOF while reading", at(query("[:a {:from :echo}", Map.of()), "error"));
        assertEquals("Don't know how to create ISeq from: clojure.lang.Symbol", at(query("a", Map.of()), "error"));
        assertEquals("Items that can never run: (:b)", at(query("[:a {:from :echo} :b {:from :echo :with {:id [:c :id]}}]", Map.of()), "error"));
    }

    @Test
    void hooksSeeTheRequestAndItsResult() {
        // Hooks may run on other threads, so contexts go into a thread-safe list.
        List<Object> contexts = new java.util.concurrent.CopyOnWriteArrayList<>();
        AFunction before = new AFunction() {
            public Object invoke(Object request) {
                // The test expects this returned map to be merged into the context that
                // after-request hooks later see.
                return RT.map(Keyword.intern("url-seen"), RT.get(request, Keyword.intern("url")));
            }
        };
        AFunction failing = new AFunction() {
            public Object invoke(Object context) {
                // Registered after before; the test expects its exception neither to stop the
                // request nor to drop before's entry.
                throw new IllegalStateException();
            }
        };
        AFunction after = new AFunction() {
            public Object invoke(Object context) {
                return contexts.add(context) ? null : null;
            }
        };
        // Registration is global and lasts beyond this test, so contexts from other requests can
        // be collected too, hence the filter on the /echo/9 url.
        RT.var("meltetix.hooks.core", "register-hook").invoke(Keyword.intern("before-request"), RT.vector(before, failing));
        RT.var("meltetix.hooks.core", "register-hook").invoke(Keyword.intern("after-request"), RT.vector(after));
        query("[:hooked {:from :echo :with {:id 9}}]", Map.of());
        Object context = contexts.stream().filter(c -> RT.get(c, Keyword.intern("url")).toString().endsWith("/echo/9")).findFirst().get();
        assertEquals(RT.get(context, Keyword.intern("url")), RT.get(context, Keyword.intern("url-seen")));
        // The after context carries the status, the parsed body under :result and a Long response
        // time.
        assertEquals(200L, RT.get(context, Keyword.intern("status")));
        assertEquals("/echo/9", at(context, Keyword.intern("result"), Keyword.intern("body"), Keyword.intern("path")));
        assertTrue(RT.get(context, Keyword.intern("response-time")) instanceof Long);
    }

    @Test
    void getDefaultReadsTheEnvironment() {
        Object getDefault = RT.var("meltetix.core.async-request", "get-default");
        // These are the pool size and queue bound that define-client-connection-pool reads,
        // returned as longs.
        assertEquals(50L, ((clojure.lang.IFn) getDefault).invoke(Keyword.intern("pool-total-connections")));
        assertEquals(65536L, ((clojure.lang.IFn) getDefault).invoke(Keyword.intern("pool-max-queue-size")));
    }
}
