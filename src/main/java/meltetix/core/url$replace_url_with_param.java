package meltetix.core;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Replaces the keyword, e.g. :id, wherever no word character or hyphen follows, so :id-type is
 * left alone. The value is form-encoded with spaces as %20, so "a b" gives a%20b, and a missing
 * value just removes the keyword.
 */
public final class url$replace_url_with_param extends AFunction {
    public Object invoke(Object params, Object url, Object paramKey) {
        String value = (String) RT.var("clojure.core", "str").invoke(RT.get(params, paramKey));
        return ((String) url).replaceAll(paramKey + "(?![\\w-])", URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20"));
    }
}
