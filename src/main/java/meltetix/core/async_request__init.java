/*
 * Creates the Clojure namespace meltetix.core.async-request at class initialization and defines
 * its vars. The static block fills the constant fields through __init0 and __init1, then runs load
 * with the namespace and class loader pushed as thread bindings. load switches to the namespace,
 * runs its dependency and loaded-libs steps, and then gives each var its metadata map and root
 * value in a fixed order. The defaults map and the client connection pool step come before the
 * helper functions, and do-request is bound last.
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

/**
 * Holds a Var handle for each defined name and a persistent map for each var's metadata, plus the
 * defaults map. All fields are static and public, so they are shared by every caller once the
 * class is initialized.
 */
public class async_request__init {

/**
 * Resolves to clojure.core/in-ns, which load calls to make the namespace in const__1 the current
 * one.
 */
static public Var const__0;
/**
 * Holds the namespace symbol. load compares it with const__2, and both symbols have a null
 * namespace part, so the comparison is by name alone.
 */
static public AFn const__1;
static public AFn const__2;
static public Var const__3;
/**
 * Metadata for default-values. It carries only position and file keys and no :arglists, because
 * that var holds a map rather than a function.
 */
static public AFn const__9;
/**
 * Metadata for get-default, with the single parameter list [key].
 */
static public AFn const__18;
static public Var const__19;
static public AFn const__23;
static public Var const__24;
static public AFn const__27;
static public Var const__28;
static public AFn const__31;
static public Var const__32;
static public AFn const__36;
static public Var const__37;
static public AFn const__41;
static public Var const__42;
static public AFn const__45;
static public Var const__46;
static public AFn const__49;
static public Var const__50;
static public AFn const__53;
static public Var const__54;
static public AFn const__57;
static public Var const__58;
static public AFn const__61;
static public Var const__62;
static public AFn const__65;
static public Var const__66;
static public AFn const__69;
static public Var const__70;
static public AFn const__73;
static public Var const__74;
static public AFn const__77;
static public Var const__78;
static public AFn const__81;
static public Var const__82;
static public AFn const__85;
static public Var const__86;
static public AFn const__89;
static public Var const__90;
static public AFn const__93;
static public Var const__94;
static public AFn const__97;
static public Var const__98;
static public AFn const__101;
static public Var const__102;
static public AFn const__105;
/**
 * The request-respond-callback var. Its metadata in const__69 shows a result argument followed by
 * keyword options, and request-error-callback in const__70 takes the same options after an
 * exception.
 */
static public Var const__106;
static public AFn const__109;

   static
{
// Both initializers must finish before load, because load reads every Var and metadata field they
// set. A field left null here would make setMeta or bindRoot fail with a NullPointerException
// during class initialization.
__init0();
// Holds the metadata for do-request-url, do-request-data and do-request, so those three vars get
// no metadata until this call has run.
__init1();
// load the namespace with this class's loader bound, then restore the thread bindings
clojure.lang.Compiler.pushNSandLoader(RT.classForName("meltetix.core.async_request__init").getClassLoader());
// Anything load throws propagates out of the static initializer, so the class fails to initialize.
// The finally block still pops the pushed bindings first.
try
{
load();
}
finally
{
// Undoes the pushNSandLoader bindings on this thread whether load returns or throws. Without it
// the namespace and loader bindings would stay on this thread after initialization.
Var.popThreadBindings();
}
}

   /**
    * Resolves the vars and builds the metadata maps from the namespace up to do-request-url.
    * RT.var looks up the named var and interns it if it does not exist, so the Var objects exist
    * here even before load gives them values.
    */
   public static void __init0()
{
const__0=(Var) RT.var("clojure.core", "in-ns");
const__1=Symbol.intern(null, "meltetix.core.async-request");
const__2=Symbol.intern(null, "clojure.core");
const__3=(Var) RT.var("meltetix.core.async-request", "default-values");
// Each metadata map holds keyword keys and source position values. Later maps add :arglists, and
// some also add :private or :doc.
const__9=(AFn) RT.map(RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/async_request.clj");
// The value that load binds as the root of default-values. It has four keys:
// pool-connections-per-host 100, pool-total-connections 10000, pool-max-queue-size 65536 and
// poll-control-period 60000, all as long values.
const__18=(AFn) RT.map(RT.keyword(null, "pool-connections-per-host"), 100L, RT.keyword(null, "pool-total-connections"), 10000L, RT.keyword(null, "pool-max-queue-size"), 65536L, RT.keyword(null, "poll-control-period"), 60000L);
const__19=(Var) RT.var("meltetix.core.async-request", "get-default");
const__23=(AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "key")))), RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/async_request.clj");
const__24=(Var) RT.var("meltetix.core.async-request", "fmap");
const__27=(AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "f"), Symbol.intern(null, "m")))), RT.keyword(null, "line"), 34, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/async_request.clj");
const__28=(Var) RT.var("meltetix.core.async-request", "decode-url");
const__31=(AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "string")))), RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/async_request.clj");
const__32=(Var) RT.var("meltetix.core.async-request", "parse-query-params");
// This is the only metadata map here with a :doc string. The string says parse-query-params takes
// a request with :url and :query-params and turns set-valued query params into vectors.
const__36=(AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "request")))), RT.keyword(null, "doc"), "this function takes a request object (with :url and :query-params)\n  and transforms query params that are sets into vectors", RT.keyword(null, "line"), 43, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/async_request.clj");
const__37=(Var) RT.var("meltetix.core.async-request", "get-forward-params");
// The :private true flag marks get-forward-params as namespace-private. The same flag appears on
// get-query-params, valid-query-params and single-request-not-multiplexed?.
const__41=(AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "query-opts")))), RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/async_request.clj");
const__42=(Var) RT.var("meltetix.core.async-request", "get-query-params");
const__45=(AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "request")))), RT.keyword(null, "line"), 58, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/async_request.clj");
const__46=(Var) RT.var("meltetix.core.async-request", "valid-query-params");
const__49=(AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "request"), Symbol.intern(null, "query-opts")))), RT.keyword(null, "line"), 63, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/async_request.clj");
const__50=(Var) RT.var("meltetix.core.async-request", "convert-response");
// convert-response takes two destructured maps. The first supplies status, body and headers, and
// the second supplies debugging, metadata, time, url, params, timeout and resource.
const__53=(AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "status"), Symbol.intern(null, "body"), Symbol.intern(null, "headers"))), RT.map(RT.keyword(null, "keys"), RT.vector(Symbol.intern(null, "debugging"), Symbol.intern(null, "metadata"), Symbol.intern(null, "time"), Symbol.intern(null, "url"), Symbol.intern(null, "params"), Symbol.intern(null, "timeout"), Symbol.intern(null, "resource")))))), RT.keyword(null, "line"), 69, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/async_request.clj");
const__54=(Var) RT.var("meltetix.core.async-request", "get-error-status");
const__57=(AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "exception")))), RT.keyword(null, "line"), 89, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/async_request.clj");
const__58=(Var) RT.var("meltetix.core.async-request", "get-error-message");
const__61=(AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "exception")))), RT.keyword(null, "line"), 100, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/async_request.clj");
const__62=(Var) RT.var("meltetix.core.async-request", "get-after-ctx");
const__65=(AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "status"), Symbol.intern(null, "response-time"), Symbol.intern(null, "request"), Symbol.intern(null, "result")))))), RT.keyword(null, "line"), 111, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/async_request.clj");
const__66=(Var) RT.var("meltetix.core.async-request", "request-respond-callback");
const__69=(AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "result"), Symbol.intern(null, "&"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "request"), Symbol.intern(null, "request-timeout"), Symbol.intern(null, "time-before"), Symbol.intern(null, "query-opts"), Symbol.intern(null, "output-ch"), Symbol.intern(null, "before-hook-ctx")))))), RT.keyword(null, "line"), 118, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/async_request.clj");
const__70=(Var) RT.var("meltetix.core.async-request", "request-error-callback");
const__73=(AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "exception"), Symbol.intern(null, "&"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "request"), Symbol.intern(null, "request-timeout"), Symbol.intern(null, "time-before"), Symbol.intern(null, "query-opts"), Symbol.intern(null, "output-ch"), Symbol.intern(null, "before-hook-ctx")))))), RT.keyword(null, "line"), 147, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/async_request.clj");
const__74=(Var) RT.var("meltetix.core.async-request", "make-request");
// make-request declares two parameter lists: one with request and query-opts, and one that also
// takes output-ch.
const__77=(AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "request"), Symbol.intern(null, "query-opts")), Tuple.create(Symbol.intern(null, "request"), Symbol.intern(null, "query-opts"), Symbol.intern(null, "output-ch")))), RT.keyword(null, "line"), 187, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/async_request.clj");
const__78=(Var) RT.var("meltetix.core.async-request", "query-and-join");
const__81=(AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "requests"), Symbol.intern(null, "query-opts")))), RT.keyword(null, "line"), 229, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/async_request.clj");
const__82=(Var) RT.var("meltetix.core.async-request", "vector-with-nils?");
const__85=(AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "v")))), RT.keyword(null, "line"), 240, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/async_request.clj");
const__86=(Var) RT.var("meltetix.core.async-request", "failure?");
const__89=(AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "requests")))), RT.keyword(null, "line"), 244, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/async_request.clj");
const__90=(Var) RT.var("meltetix.core.async-request", "single-request-not-multiplexed?");
const__93=(AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "requests")))), RT.keyword(null, "line"), 247, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/async_request.clj");
const__94=(Var) RT.var("meltetix.core.async-request", "perform-request");
const__97=(AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "result-ch"), Symbol.intern(null, "query-opts"), Symbol.intern(null, "requests")))), RT.keyword(null, "line"), 253, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/async_request.clj");
const__98=(Var) RT.var("meltetix.core.async-request", "do-request-url");
}

   /**
    * Finishes the work of __init0, whose last step resolves the do-request-url var but leaves its
    * metadata to be built here.
    */
   public static void __init1()
{
const__101=(AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "mappings"), Symbol.intern(null, "statement"), Symbol.intern(null, "state"), Symbol.intern(null, "encoders"), Symbol.intern(null, "result-ch"), Symbol.intern(null, "query-opts")))), RT.keyword(null, "line"), 264, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/async_request.clj");
const__102=(Var) RT.var("meltetix.core.async-request", "do-request-data");
// For do-request-data, the first parameter destructures a map by its :from entry into entity
// followed by the remaining path elements. It also takes state and result-ch.
const__105=(AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(Tuple.create(Symbol.intern(null, "entity"), Symbol.intern(null, "&"), Symbol.intern(null, "path")), RT.keyword(null, "from")), Symbol.intern(null, "state"), Symbol.intern(null, "result-ch")))), RT.keyword(null, "line"), 271, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/async_request.clj");
const__106=(Var) RT.var("meltetix.core.async-request", "do-request");
// For do-request, one parameter is a map destructured into to-do and state. The last is
// destructured for debugging and also kept whole under the name query-opts.
const__109=(AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "mappings"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "to-do"), Symbol.intern(null, "state"))), Symbol.intern(null, "encoders"), Symbol.intern(null, "exception-ch"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "debugging")), RT.keyword(null, "as"), Symbol.intern(null, "query-opts"))))), RT.keyword(null, "line"), 276, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "meltetix/core/async_request.clj");
}

   /**
    * Runs with the namespace and loader already pushed by the static block. Calling it on its own
    * skips that push, so in-ns and the var definitions would act on whatever bindings the current
    * thread has.
    */
   public static void load()
{
((IFn)const__0.getRawRoot()).invoke(const__1);
// Invoked right after in-ns, so it runs with meltetix.core.async-request as the current namespace
// and before any var of this namespace has a root value.
new async_request$load_dependencies().invoke();
// The two symbols here are meltetix.core.async-request and clojure.core, which differ by name, so
// the loaded-libs step runs.
if(!const__1.equals(const__2))
{
// runInTransaction executes the step inside an STM transaction and declares a checked Exception.
// Any exception is wrapped in a RuntimeException, which leaves the static initializer as an
// initialization failure.
try { LockingTransaction.runInTransaction(new async_request$add_to_loaded_libs()); } catch (Exception e) { throw new RuntimeException(e); }
}

// Each var gets setMeta and then bindRoot. From bindRoot on, the var resolves to the new value,
// and its metadata is already in place by then.
Var var=const__3;
var.setMeta((IPersistentMap)const__9);
// Binds the defaults map itself as the root value, so default-values derefs to const__18.
var.bindRoot(const__18);
var=const__19;
var.setMeta((IPersistentMap)const__23);
// get-default is bound before the pool step on the next line and before every later var.
var.bindRoot(new async_request$get_default());
// This step runs once at load, after default-values and get-default have roots. Any lookup it
// makes through those two vars finds a value, while vars bound after it, such as fmap or
// make-request, are still unbound at that point.
new async_request$define_client_connection_pool().invoke();
var=const__24;
var.setMeta((IPersistentMap)const__27);
var.bindRoot(new async_request$fmap());
var=const__28;
var.setMeta((IPersistentMap)const__31);
var.bindRoot(new async_request$decode_url());
var=const__32;
var.setMeta((IPersistentMap)const__36);
var.bindRoot(new async_request$parse_query_params());
var=const__37;
var.setMeta((IPersistentMap)const__41);
var.bindRoot(new async_request$get_forward_params());
var=const__42;
var.setMeta((IPersistentMap)const__45);
var.bindRoot(new async_request$get_query_params());
var=const__46;
var.setMeta((IPersistentMap)const__49);
var.bindRoot(new async_request$valid_query_params());
var=const__50;
var.setMeta((IPersistentMap)const__53);
var.bindRoot(new async_request$convert_response());
var=const__54;
var.setMeta((IPersistentMap)const__57);
var.bindRoot(new async_request$get_error_status());
var=const__58;
var.setMeta((IPersistentMap)const__61);
var.bindRoot(new async_request$get_error_message());
var=const__62;
var.setMeta((IPersistentMap)const__65);
var.bindRoot(new async_request$get_after_ctx());
var=const__66;
var.setMeta((IPersistentMap)const__69);
var.bindRoot(new async_request$request_respond_callback());
var=const__70;
var.setMeta((IPersistentMap)const__73);
var.bindRoot(new async_request$request_error_callback());
var=const__74;
var.setMeta((IPersistentMap)const__77);
// make-request gets its root before query-and-join, perform-request and the do-request functions.
// Looking a var up at call time still works regardless of this order, because load finishes before
// any of these functions can be invoked through their vars.
var.bindRoot(new async_request$make_request());
var=const__78;
var.setMeta((IPersistentMap)const__81);
var.bindRoot(new async_request$query_and_join());
var=const__82;
var.setMeta((IPersistentMap)const__85);
// The QMARK_ part of the class name stands for the question mark in vector-with-nils?, and the
// same holds for failure? and single-request-not-multiplexed?.
var.bindRoot(new async_request$vector_with_nils_QMARK_());
var=const__86;
var.setMeta((IPersistentMap)const__89);
var.bindRoot(new async_request$failure_QMARK_());
var=const__90;
var.setMeta((IPersistentMap)const__93);
var.bindRoot(new async_request$single_request_not_multiplexed_QMARK_());
var=const__94;
var.setMeta((IPersistentMap)const__97);
// perform-request receives result-ch, query-opts and requests, in the parameter order shown in
// const__97.
var.bindRoot(new async_request$perform_request());
var=const__98;
var.setMeta((IPersistentMap)const__101);
var.bindRoot(new async_request$do_request_url());
var=const__102;
var.setMeta((IPersistentMap)const__105);
var.bindRoot(new async_request$do_request_data());
var=const__106;
var.setMeta((IPersistentMap)const__109);
// do-request is the last var bound, so once load returns, every var resolved in __init0 and
// __init1 has both its metadata and its root value.
var.bindRoot(new async_request$do_request());
}

}
