(ns meltetix.core.statement
  "turns the statement of a query item into its requests"
  (:require [clojure.data.json :as json]
            [meltetix.core.url :as url]))

(defn get-in-lists
  "takes the value at path in data, one value per element of each list on the way"
  [data path]
  (cond (empty? path) data
        (sequential? data) (mapv #(get-in-lists % path) data)
        :else (recur (get data (first path)) (rest path))))

(defn done-response
  "the response of the done item named item-name"
  [state item-name]
  (some (fn [[done-name response]] (when (= done-name item-name) response)) (:done state)))

(defn- chained? [value]
  (and (vector? value) (seq value) (every? keyword? value)))

(defn dependencies
  "the names of the items that a statement waits for"
  [{:keys [from with]}]
  (set (concat (when (vector? from) [(first from)])
               (map first (filter chained? (vals with))))))

(defn- resolve-chained [state statement]
  (update statement :with #(into {} (for [[k v] %]
                                      [k (if (chained? v)
                                           (get-in-lists (done-response state (first v)) (cons :body (rest v)))
                                           v)]))))

(defn- list-param? [value]
  (and (sequential? value) (not (:encoder (meta value)))))

(defn- expand
  "one statement per element of the list parameters, nested for nested lists"
  [statement]
  (let [lists (into {} (filter (comp list-param? val) (:with statement)))]
    (if (empty? lists)
      statement
      (mapv #(expand (-> statement
                         (update :with merge (zipmap (keys lists) %))
                         (assoc :multiplexed true)))
            (apply map vector (vals lists))))))

(defn- encode [encoders value]
  (if-let [encoder-name (or (:encoder (meta value)) (when (map? value) :json))]
    ((or (get encoders encoder-name)
         (throw (IllegalArgumentException. (str "Unknown encoder: " encoder-name))))
     value)
    value))

(defn- build-request [mappings encoders statement]
  (let [template (or (url/from-mappings mappings statement)
                     (throw (IllegalArgumentException. (str "Resource not found in mappings: " (:from statement)))))
        params (into {} (for [[k v] (:with statement)] [k (encode encoders v)]))
        method (:method statement :get)
        body? (#{:post :put} method)]
    (cond-> {:url (url/interpolate template params)
             :method method
             :resource (:from statement)
             :multiplexed (:multiplexed statement)
             :timeout (:timeout statement)
             :metadata (meta statement)
             :headers (:with-headers statement)
             :query-params (if body?
                             (url/filter-explicit-query-params template params)
                             (url/dissoc-path-params template params))}
      body? (assoc :body (json/write-str (url/dissoc-params template params))))))

(defn build-requests
  "the requests of a statement: a vector of one, or of the multiplexed ones, nested as they expand;
   nil for a request whose chained value is nil"
  [mappings statement state encoders]
  (let [chained-keys (keys (filter (comp chained? val) (:with statement)))
        expanded (expand (resolve-chained state statement))
        build (fn build [s] (cond (some nil? (vals (select-keys (:with s) chained-keys))) nil
                                  (map? s) (build-request mappings encoders s)
                                  :else (mapv build s)))]
    (if (map? expanded) [(build expanded)] (build expanded))))
