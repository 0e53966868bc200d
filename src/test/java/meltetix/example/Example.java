/*
 * Starts a loopback HttpServer with two fixed JSON resources and maps resource names to URL
 * templates with an :id path parameter. It then runs a query whose sidekick item takes its :id
 * from the hero's sidekickId, so that request waits for the hero response. The result string is
 * printed, and the server is stopped in finally even if the query throws.
 */
package meltetix.example;

import com.sun.net.httpserver.HttpServer;
import meltetix.core.api.MelteTixJavaApi;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Runs one query over two local JSON resources, the second chained on the first, and prints its result. */
public class Example {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/heroes/1", exchange -> respond(exchange, "{\"id\": 1, \"name\": \"Batman\", \"sidekickId\": 2}"));
        server.createContext("/sidekicks/2", exchange -> respond(exchange, "{\"id\": 2, \"name\": \"Robin\"}"));
        server.start();
        String base = "http://localhost:" + server.getAddress().getPort();
        try {
            Map<String, String> mappings = Map.of("hero", base + "/heroes/:id", "sidekick", base + "/sidekicks/:id");
            // The hero answers with sidekickId 2, so the sidekick item requests /sidekicks/2.
            String query = "[:hero {:from :hero :with {:id 1}} :sidekick {:from :sidekick :with {:id [:hero :sidekickId]}}]";
            // Passes no encoders and a 5000 ms timeout for the query.
            System.out.println(MelteTixJavaApi.query(mappings, Map.of(), query, Map.of("timeout", 5000)));
        } finally {
            server.stop(0);
        }
    }

    private static void respond(com.sun.net.httpserver.HttpExchange exchange, String json) throws java.io.IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        // The length is the UTF-8 byte count, so bodies with non-ASCII characters are sent in
        // full.
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
