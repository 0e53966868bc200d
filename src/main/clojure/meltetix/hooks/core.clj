(ns meltetix.hooks.core)

(def ^:private hooks (atom {}))

(defn register-hook
  "adds the functions of hook-fns to the hook named hook-name"
  [hook-name hook-fns]
  (swap! hooks update hook-name (fnil into []) hook-fns))

(defn execute-hook
  "calls each function of the hook with the context and merges the maps
   they return; a function that throws counts as {}"
  [hook-name context]
  (reduce (fn [result hook-fn] (merge result (try (hook-fn context) (catch Exception _ {}))))
          {}
          (get @hooks hook-name)))
