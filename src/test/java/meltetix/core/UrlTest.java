/*
 * Tests the helpers in meltetix.core.url through their vars. One template declares path parameters
 * :id and :tab and query parameters :lang and :page, and the params give values for :id, :tab and
 * :lang plus an undeclared :q.
 */
package meltetix.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;

import org.junit.jupiter.api.Test;

class UrlTest {
    /**
     * require skips namespaces that are already loaded, so calling it on every call costs little;
     * the named var is then applied to the arguments.
     */
    static Object call(String name, Object... args) {
        RT.var("clojure.core", "require").invoke(Symbol.intern("meltetix.core.url"));
        return RT.var("meltetix.core.url", name).applyTo(RT.seq(args));
    }

    @Test
    void templatesDeclarePathAndQueryParameters() {
        String template = "http://h/heroes/:id/:tab?:lang&:page";
        Object params = RT.map(Keyword.intern("id"), "a b", Keyword.intern("tab"), 2, Keyword.intern("lang"), "en", Keyword.intern("q"), 3);
        assertEquals(RT.map(Keyword.intern("path"), RT.set(Keyword.intern("id"), Keyword.intern("tab")),
                Keyword.intern("query"), RT.set(Keyword.intern("lang"), Keyword.intern("page"))), call("extract-url-parameters", template));
        // Path values are percent-encoded, so "a b" becomes a%20b, and the query placeholders are
        // left out of the result.
        assertEquals("http://h/heroes/a%20b/2", call("interpolate", template, params));
        // :idx gets 1 and :id gets 2, so a placeholder is matched by its whole name and not by a
        // prefix.
        assertEquals("http://h/x/1/2", call("interpolate", "http://h/x/:idx/:id", RT.map(Keyword.intern("id"), 2, Keyword.intern("idx"), 1)));
        assertEquals(RT.map(Keyword.intern("lang"), "en", Keyword.intern("q"), 3), call("dissoc-path-params", template, params));
        assertEquals(RT.map(Keyword.intern("id"), "a b", Keyword.intern("tab"), 2, Keyword.intern("q"), 3), call("dissoc-query-params", template, params));
        // Declared :page has no value here; once both path and query keys are removed, only the
        // undeclared :q is left, while filter-explicit-query-params keeps only :lang.
        assertEquals(RT.map(Keyword.intern("q"), 3), call("dissoc-params", template, params));
        assertEquals(RT.map(Keyword.intern("lang"), "en"), call("filter-explicit-query-params", template, params));
    }
}
