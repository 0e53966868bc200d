/*
 * Loading the class runs the static block, which sets up the Clojure namespace meltetix.core.url
 * and its twelve Vars. __init0 interns each Var and builds its metadata map into the public static
 * fields. The static block then pushes namespace and loader bindings and calls load, and it pops
 * those bindings in a finally block. load makes the namespace current with in-ns, loads
 * dependencies, and registers the namespace as loaded inside a transaction. It then walks the Vars
 * in a fixed order, setting the metadata and then binding a function object as the root. The
 * fields are shared between the two methods, so load depends on __init0 having already run.
 */
package meltetix.core;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class url__init {
    /**
     * Var for clojure.core/in-ns. load invokes its root value rather than any thread-bound value.
     */
    public static Var inNs;
    public static AFn urlNsSym;
    /**
     * Used only in load's inequality check against urlNsSym.
     */
    public static AFn clojureCoreSym;
    public static Var filterVariablesVar;
    public static AFn filterVariablesMeta;
    public static Var extractPathParametersVar;
    public static AFn extractPathParametersMeta;
    public static Var extractQueryParametersVar;
    public static AFn extractQueryParametersMeta;
    /**
     * Despite the field name, this holds the Var named splitted-url->map-by-type.
     */
    public static Var splittedUrlVar;
    public static AFn splittedUrlMeta;
    /**
     * Holds the Var replace-url-with-param, whose arglists are params, url and param-key.
     */
    public static Var replaceUrlVar;
    public static AFn replaceUrlMeta;
    public static Var extractUrlParametersVar;
    public static AFn extractUrlParametersMeta;
    public static Var interpolateVar;
    public static AFn interpolateMeta;
    public static Var dissocPathParamsVar;
    public static AFn dissocPathParamsMeta;
    public static Var dissocQueryParamsVar;
    public static AFn dissocQueryParamsMeta;
    public static Var dissocParamsVar;
    public static AFn dissocParamsMeta;
    /**
     * Its metadata has no :doc entry, unlike the other public Vars here.
     */
    public static Var filterExplicitQueryParamsVar;
    public static AFn filterExplicitQueryParamsMeta;
    /**
     * from-mappings is listed with the parameters mappings and statement.
     */
    public static Var fromMappingsVar;
    public static AFn fromMappingsMeta;

    static {
        // The static fields must be populated before load reads them. If this ran afterwards, load
        // would fail on a null Var.
        __init0();
        // The class loader comes from this class, so namespaces loaded during load resolve through
        // the same loader. The pushed bindings stay until the matching pop in the finally block.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("meltetix.core.url__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * After in-ns, the setup runs in a fixed order: load dependencies, register the namespace,
     * then bind the Vars. Calling this a second time on its own re-binds every root to a new
     * function instance.
     */
    public static void load() {
        ((IFn)url__init.inNs.getRawRoot()).invoke(url__init.urlNsSym);
        // Loading dependencies first makes sure names used by the functions bound below already
        // resolve.
        new url$load_dependencies().invoke();
        // urlNsSym is never equal to clojure.core, so the registration transaction always runs for
        // this namespace.
        if (!url__init.urlNsSym.equals(url__init.clojureCoreSym)) {
            // The checked exception from the transaction is rethrown unchecked. Class
            // initialisation then fails instead of leaving the namespace half registered.
            try { LockingTransaction.runInTransaction(new url$add_to_loaded_libs()); } catch (Exception e) { throw new RuntimeException(e); }
        }
        final Var filterVariablesVar = url__init.filterVariablesVar;
        // Metadata is set before the root is bound. A reader that sees the new root also sees
        // :private and :arglists.
        filterVariablesVar.setMeta((IPersistentMap)url__init.filterVariablesMeta);
        filterVariablesVar.bindRoot(new url$filter_variables());
        final Var extractPathParametersVar = url__init.extractPathParametersVar;
        extractPathParametersVar.setMeta((IPersistentMap)url__init.extractPathParametersMeta);
        extractPathParametersVar.bindRoot(new url$extract_path_parameters());
        final Var extractQueryParametersVar = url__init.extractQueryParametersVar;
        extractQueryParametersVar.setMeta((IPersistentMap)url__init.extractQueryParametersMeta);
        extractQueryParametersVar.bindRoot(new url$extract_query_parameters());
        final Var splittedUrlVar = url__init.splittedUrlVar;
        splittedUrlVar.setMeta((IPersistentMap)url__init.splittedUrlMeta);
        // The bound function object's class name spells the -> in the Var name as __GT.
        splittedUrlVar.bindRoot(new url$splitted_url__GT_map_by_type());
        final Var replaceUrlVar = url__init.replaceUrlVar;
        replaceUrlVar.setMeta((IPersistentMap)url__init.replaceUrlMeta);
        replaceUrlVar.bindRoot(new url$replace_url_with_param());
        final Var extractUrlParametersVar = url__init.extractUrlParametersVar;
        extractUrlParametersVar.setMeta((IPersistentMap)url__init.extractUrlParametersMeta);
        extractUrlParametersVar.bindRoot(new url$extract_url_parameters());
        final Var interpolateVar = url__init.interpolateVar;
        interpolateVar.setMeta((IPersistentMap)url__init.interpolateMeta);
        interpolateVar.bindRoot(new url$interpolate());
        final Var dissocPathParamsVar = url__init.dissocPathParamsVar;
        dissocPathParamsVar.setMeta((IPersistentMap)url__init.dissocPathParamsMeta);
        dissocPathParamsVar.bindRoot(new url$dissoc_path_params());
        final Var dissocQueryParamsVar = url__init.dissocQueryParamsVar;
        dissocQueryParamsVar.setMeta((IPersistentMap)url__init.dissocQueryParamsMeta);
        dissocQueryParamsVar.bindRoot(new url$dissoc_query_params());
        final Var dissocParamsVar = url__init.dissocParamsVar;
        dissocParamsVar.setMeta((IPersistentMap)url__init.dissocParamsMeta);
        dissocParamsVar.bindRoot(new url$dissoc_params());
        final Var filterExplicitQueryParamsVar = url__init.filterExplicitQueryParamsVar;
        filterExplicitQueryParamsVar.setMeta((IPersistentMap)url__init.filterExplicitQueryParamsMeta);
        filterExplicitQueryParamsVar.bindRoot(new url$filter_explicit_query_params());
        final Var fromMappingsVar = url__init.fromMappingsVar;
        fromMappingsVar.setMeta((IPersistentMap)url__init.fromMappingsMeta);
        // from-mappings is bound last. Once load returns, every one of the twelve Vars has both
        // its metadata and a root.
        fromMappingsVar.bindRoot(new url$from_mappings());
    }

    /**
     * Each RT.var call finds or interns the Var in meltetix.core.url. Each RT.map call builds a
     * map from alternating key and value entries, so the array must hold an even number of items.
     */
    public static void __init0() {
        url__init.inNs = (Var)RT.var("clojure.core", "in-ns");
        url__init.urlNsSym = Symbol.intern(null, "meltetix.core.url");
        url__init.clojureCoreSym = Symbol.intern(null, "clojure.core");
        url__init.filterVariablesVar = (Var)RT.var("meltetix.core.url", "filter-variables");
        // :private true marks filter-variables as private. Other namespaces cannot refer to it by
        // name, though the Var object can still be reached through this field.
        url__init.filterVariablesMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "items")))), RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/url.clj" });
        url__init.extractPathParametersVar = (Var)RT.var("meltetix.core.url", "extract-path-parameters");
        // extract-path-parameters is private and takes a single path argument. Its :doc text
        // becomes the documentation shown for the Var.
        url__init.extractPathParametersMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "path")))), RT.keyword(null, "doc"), "receives an string containing a url pattern and returns\n   a set with all declared parameters", RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/url.clj" });
        url__init.extractQueryParametersVar = (Var)RT.var("meltetix.core.url", "extract-query-parameters");
        // extract-query-parameters is private and takes query-strings.
        url__init.extractQueryParametersMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "query-strings")))), RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/url.clj" });
        url__init.splittedUrlVar = (Var)RT.var("meltetix.core.url", "splitted-url->map-by-type");
        // splitted-url->map-by-type is private and takes one argument, splitted-url.
        url__init.splittedUrlMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "splitted-url")))), RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/url.clj" });
        url__init.replaceUrlVar = (Var)RT.var("meltetix.core.url", "replace-url-with-param");
        // The last private Var. The five Vars before extract-url-parameters carry :private, and
        // the seven after it, including itself, do not.
        url__init.replaceUrlMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "params"), Symbol.intern(null, "url"), Symbol.intern(null, "param-key")))), RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/url.clj" });
        url__init.extractUrlParametersVar = (Var)RT.var("meltetix.core.url", "extract-url-parameters");
        // extract-url-parameters is public and takes one url. Its doc names the :path and :query
        // keys of the map it returns.
        url__init.extractUrlParametersMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "url")))), RT.keyword(null, "doc"), "given a parameterized url returns a\n   map with :path and :query extrected variables", RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/url.clj" });
        url__init.interpolateVar = (Var)RT.var("meltetix.core.url", "interpolate");
        // interpolate takes url and then params, in that order.
        url__init.interpolateMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "url"), Symbol.intern(null, "params")))), RT.keyword(null, "doc"), "given a parameterized url and a map with values, returns\n   a string with a result url, with the values applied", RT.keyword(null, "line"), 43, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/url.clj" });
        url__init.dissocPathParamsVar = (Var)RT.var("meltetix.core.url", "dissoc-path-params");
        // The three dissoc Vars all take url and params and carry identical :doc text.
        url__init.dissocPathParamsMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "url"), Symbol.intern(null, "params")))), RT.keyword(null, "doc"), "removes all keys of the map that appear as a parameter of\n  the url", RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/url.clj" });
        url__init.dissocQueryParamsVar = (Var)RT.var("meltetix.core.url", "dissoc-query-params");
        url__init.dissocQueryParamsMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "url"), Symbol.intern(null, "params")))), RT.keyword(null, "doc"), "removes all keys of the map that appear as a parameter of\n  the url", RT.keyword(null, "line"), 64, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/url.clj" });
        url__init.dissocParamsVar = (Var)RT.var("meltetix.core.url", "dissoc-params");
        url__init.dissocParamsMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "url"), Symbol.intern(null, "params")))), RT.keyword(null, "doc"), "removes all keys of the map that appear as a parameter of\n  the url", RT.keyword(null, "line"), 75, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/url.clj" });
        url__init.filterExplicitQueryParamsVar = (Var)RT.var("meltetix.core.url", "filter-explicit-query-params");
        // filter-explicit-query-params has url and params as its arglists and no :doc key.
        url__init.filterExplicitQueryParamsMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "url"), Symbol.intern(null, "params")))), RT.keyword(null, "line"), 83, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/url.clj" });
        url__init.fromMappingsVar = (Var)RT.var("meltetix.core.url", "from-mappings");
        // from-mappings takes mappings and statement. Its metadata is the final entry, matching
        // the last binding in load.
        url__init.fromMappingsMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "mappings"), Symbol.intern(null, "statement")))), RT.keyword(null, "doc"), "gets a resource url from mappings", RT.keyword(null, "line"), 91, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/url.clj" });
    }
}
