/*
 * Loading the class runs the static block, which makes the Clojure namespace
 * meltetix.core.api.MelteTixJavaApi usable from Java. __init0 fills the public static fields with
 * interned Vars and their metadata maps. load then reads those fields: it switches to the
 * namespace, loads its dependencies, records it as loaded, and gives each of six Vars its metadata
 * and then a function object as its root. load must run after __init0, because until then every
 * field is null.
 */
package meltetix.core.api;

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

public class MelteTixJavaApi__init {
	/**
	 * Var for clojure.core/in-ns; load calls its root value to make the target namespace current.
	 */
	public static Var inNs;
	/**
	 * The namespace symbol is compared with clojureCoreSym. The two symbols differ, so the
	 * loaded-libs registration always runs.
	 */
	public static AFn nsSym;
	public static AFn clojureCoreSym;
	public static Var jsonAdapterVar;
	public static AFn jsonAdapterMeta;
	public static Var wrapJavaEncoderVar;
	public static AFn wrapJavaEncoderMeta;
	public static Var wrapJavaEncodersVar;
	public static AFn wrapJavaEncodersMeta;
	public static Var concatEncodersVar;
	public static AFn concatEncodersMeta;
	public static Var queryVar;
	public static AFn queryMeta;
	public static Var queryAsyncVar;
	public static AFn queryAsyncMeta;

	static {
		// The fields are filled first, because load dereferences every one of them.
		__init0();
		// The namespace and loader bindings pushed here are thread-local. The finally block pops
		// them even when load throws, so a failed load does not leave them on the calling thread.
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("meltetix.core.api.MelteTixJavaApi__init").getClassLoader());
		try {
			load();
		} finally {
			Var.popThreadBindings();
		}
	}

	public static void load() {
		((IFn) MelteTixJavaApi__init.inNs.getRawRoot()).invoke(MelteTixJavaApi__init.nsSym);
		// Dependencies are loaded before any Var is bound, so anything the bound functions
		// reference already exists.
		new MelteTixJavaApi$load_dependencies().invoke();
		if (!MelteTixJavaApi__init.nsSym.equals(MelteTixJavaApi__init.clojureCoreSym)) {
			// runInTransaction declares a checked Exception, which a static initializer cannot
			// throw, so it is rethrown unchecked. The class then fails to initialise.
			try { LockingTransaction.runInTransaction(new MelteTixJavaApi$add_to_loaded_libs()); } catch (Exception e) { throw new RuntimeException(e); }
		}
		Var jsonAdapterVar = MelteTixJavaApi__init.jsonAdapterVar;
		// setMeta replaces the Var's whole metadata with the map built in __init0. bindRoot then
		// sets the value seen by threads that have no binding of their own.
		jsonAdapterVar.setMeta((IPersistentMap) MelteTixJavaApi__init.jsonAdapterMeta);
		jsonAdapterVar.bindRoot(new MelteTixJavaApi$json_adapter());
		Var wrapJavaEncoderVar = MelteTixJavaApi__init.wrapJavaEncoderVar;
		wrapJavaEncoderVar.setMeta((IPersistentMap) MelteTixJavaApi__init.wrapJavaEncoderMeta);
		wrapJavaEncoderVar.bindRoot(new MelteTixJavaApi$wrap_java_encoder());
		Var wrapJavaEncodersVar = MelteTixJavaApi__init.wrapJavaEncodersVar;
		wrapJavaEncodersVar.setMeta((IPersistentMap) MelteTixJavaApi__init.wrapJavaEncodersMeta);
		wrapJavaEncodersVar.bindRoot(new MelteTixJavaApi$wrap_java_encoders());
		Var concatEncodersVar = MelteTixJavaApi__init.concatEncodersVar;
		concatEncodersVar.setMeta((IPersistentMap) MelteTixJavaApi__init.concatEncodersMeta);
		concatEncodersVar.bindRoot(new MelteTixJavaApi$concat_encoders());
		Var queryVar = MelteTixJavaApi__init.queryVar;
		queryVar.setMeta((IPersistentMap) MelteTixJavaApi__init.queryMeta);
		queryVar.bindRoot(new MelteTixJavaApi$_query());
		Var queryAsyncVar = MelteTixJavaApi__init.queryAsyncVar;
		queryAsyncVar.setMeta((IPersistentMap) MelteTixJavaApi__init.queryAsyncMeta);
		queryAsyncVar.bindRoot(new MelteTixJavaApi$_queryAsync());
	}

	/**
	 * RT.var looks up the Var in the named namespace, or interns a new one. The Vars exist before
	 * load assigns their roots.
	 */
	public static void __init0() {
		MelteTixJavaApi__init.inNs = (Var) RT.var("clojure.core", "in-ns");
		MelteTixJavaApi__init.nsSym = Symbol.intern(null, "meltetix.core.api.MelteTixJavaApi");
		MelteTixJavaApi__init.clojureCoreSym = Symbol.intern(null, "clojure.core");
		MelteTixJavaApi__init.jsonAdapterVar = (Var) RT.var("meltetix.core.api.MelteTixJavaApi", "json-adapter");
		// Each metadata map holds :arglists, a list of one parameter vector (here only
		// json-result), plus the source file and position.
		MelteTixJavaApi__init.jsonAdapterMeta = (AFn) RT.map(
				new Object[] { RT.keyword(null, "arglists"),
						PersistentList
								.create(Arrays.asList(Tuple.create(Symbol.intern(null, "json-result")))),
						RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1,
						RT.keyword(null, "file"), "meltetix/core/api/MelteTixJavaApi.clj" });
		MelteTixJavaApi__init.wrapJavaEncoderVar = (Var) RT.var("meltetix.core.api.MelteTixJavaApi", "wrap-java-encoder");
		MelteTixJavaApi__init.wrapJavaEncoderMeta = (AFn) RT.map(
				new Object[] { RT.keyword(null, "arglists"),
						PersistentList
								.create(Arrays.asList(Tuple.create(Symbol.intern(null, "java-encoder")))),
						RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1,
						RT.keyword(null, "file"), "meltetix/core/api/MelteTixJavaApi.clj" });
		MelteTixJavaApi__init.wrapJavaEncodersVar = (Var) RT.var("meltetix.core.api.MelteTixJavaApi", "wrap-java-encoders");
		MelteTixJavaApi__init.wrapJavaEncodersMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"),
				PersistentList.create(
						Arrays.asList(Tuple.create(Symbol.intern(null, "java-encoders-map")))),
				RT.keyword(null, "line"), 32, RT.keyword(null, "column"), 1,
				RT.keyword(null, "file"), "meltetix/core/api/MelteTixJavaApi.clj" });
		MelteTixJavaApi__init.concatEncodersVar = (Var) RT.var("meltetix.core.api.MelteTixJavaApi", "concat-encoders");
		MelteTixJavaApi__init.concatEncodersMeta = (AFn) RT.map(
				new Object[] { RT.keyword(null, "arglists"),
						PersistentList.create(
								Arrays.asList(Tuple.create(Symbol.intern(null, "java-encoders")))),
						RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1,
						RT.keyword(null, "file"), "meltetix/core/api/MelteTixJavaApi.clj" });
		MelteTixJavaApi__init.queryVar = (Var) RT.var("meltetix.core.api.MelteTixJavaApi", "-query");
		// -query takes four parameters.
		MelteTixJavaApi__init.queryMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"),
				PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "mappings"),
						Symbol.intern(null, "encoders"), Symbol.intern(null, "query"),
						Symbol.intern(null, "query-opts")))),
				RT.keyword(null, "line"), 42, RT.keyword(null, "column"), 1,
				RT.keyword(null, "file"), "meltetix/core/api/MelteTixJavaApi.clj" });
		MelteTixJavaApi__init.queryAsyncVar = (Var) RT.var("meltetix.core.api.MelteTixJavaApi", "-queryAsync");
		// -queryAsync takes the same four parameters as -query, plus callback.
		MelteTixJavaApi__init.queryAsyncMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"),
				PersistentList.create(Arrays
						.asList(Tuple.create(Symbol.intern(null, "mappings"),
								Symbol.intern(null, "encoders"), Symbol.intern(null, "query"),
								Symbol.intern(null, "query-opts"), Symbol.intern(null, "callback")))),
				RT.keyword(null, "line"), 52, RT.keyword(null, "column"), 1,
				RT.keyword(null, "file"), "meltetix/core/api/MelteTixJavaApi.clj" });
	}
}
