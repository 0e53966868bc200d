(ns meltetix.core.api.meltetix
  (:require [clojure.core.async :as async]
            [clojure.data.json :as json]
            [clojure.edn :as edn]
            [meltetix.core.async-request :as async-request]
            [meltetix.core.statement :as statement]))

(defn get-default-encoders []
  {:json json/write-str})

(defn- item-result [detail-keys response]
  (if (sequential? response)
    (let [results (map #(item-result detail-keys %) response)]
      {:details (mapv :details results) :result (mapv :result results)})
    {:details (select-keys response detail-keys) :result (:body response)}))

(defn- build-result [{:keys [debugging]} done]
  (let [detail-keys (cond-> [:success :status :headers :metadata]
                      debugging (into [:url :params :timeout :response-time]))]
    (into {} (for [[item-name response] done] [item-name (item-result detail-keys response)]))))

(defn- run-query
  "hands every item whose dependencies are done to do-request; the channel it
   returns yields the result of the query, or {:error message}"
  [mappings encoders query query-opts]
  (let [exception-ch (async/chan)
        items (try (doall (partition 2 (edn/read-string query))) (catch Exception e e))]
    (if (instance? Exception items)
      (async/to-chan! [{:error (.getMessage ^Exception items)}])
      (async/go-loop [waiting items running [] state {:done []}]
        (let [done? (set (map first (:done state)))
              ready? (fn [[_ statement]] (every? done? (statement/dependencies statement)))
              running (into running (for [to-do (filter ready? waiting)]
                                      (async-request/do-request mappings {:to-do to-do :state state} encoders exception-ch query-opts)))
              waiting (remove ready? waiting)]
          (cond
            (seq running) (let [[value ch] (async/alts! (conj running exception-ch))]
                            (if (= ch exception-ch)
                              {:error (.getMessage ^Exception value)}
                              (recur waiting (filterv #(not= ch %) running) (update state :done conj value))))
            (seq waiting) {:error (str "Items that can never run: " (pr-str (map first waiting)))}
            :else (build-result query-opts (:done state))))))))

(defn execute-query [& {:keys [mappings encoders query options]}]
  (async/<!! (run-query mappings encoders query options)))

(defn execute-query-async [& {:keys [mappings encoders query options callback]}]
  (async/take! (run-query mappings encoders query options) callback))
