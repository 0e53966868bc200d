/*
 * Splits a path on "/", e.g. "/users/:id" into "", "users" and ":id", and passes the segments to
 * filterVariablesVar.
 */
package meltetix.core;

import clojure.lang.AFunction;

public final class url$extract_path_parameters extends AFunction {
    public Object invoke(Object path) {
        return url__init.filterVariablesVar.invoke(((String) path).split("/"));
    }
}
