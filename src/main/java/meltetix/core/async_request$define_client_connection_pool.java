/*
 * Creates the shared HTTP client only once. Only while the client-connection-pool var has no root
 * does it build a bounded thread pool from get-default settings and bind an HttpClient on that
 * executor as the var's root, so later calls keep the existing client.
 */
package meltetix.core;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.net.http.HttpClient;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class async_request$define_client_connection_pool extends AFunction {
    public Object invoke() {
        Var pool = RT.var("meltetix.core.async-request", "client-connection-pool");
        if (!pool.hasRoot()) {
            Var getDefault = async_request__init.const__19;
            int total = RT.intCast(getDefault.invoke(Keyword.intern("pool-total-connections")));
            // Core size is the per-host setting clamped to the total, which keeps it within the
            // maximum as the constructor requires: per-host 10 and total 50 give core 10 and max
            // 50, while per-host 80 gives core 50.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(
                    Math.min(RT.intCast(getDefault.invoke(Keyword.intern("pool-connections-per-host"))), total), total,
                    RT.longCast(getDefault.invoke(Keyword.intern("poll-control-period"))), TimeUnit.MILLISECONDS,
                    new ArrayBlockingQueue<>(RT.intCast(getDefault.invoke(Keyword.intern("pool-max-queue-size")))),
                    runnable -> {
                        Thread thread = new Thread(runnable);
                        // Daemon threads do not keep the JVM alive after the program's other
                        // threads end.
                        thread.setDaemon(true);
                        return thread;
                    });
            pool.bindRoot(HttpClient.newBuilder().executor(executor).build());
        }
        return null;
    }
}
