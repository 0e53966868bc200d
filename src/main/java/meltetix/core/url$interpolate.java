/*
 * Fills a URL template's path variables: the part after the first "?" is dropped, then each key in
 * the :path entry from extractUrlParametersVar is substituted into the rest through replaceUrlVar
 * with params.
 */
package meltetix.core;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class url$interpolate extends AFunction {
    public Object invoke(Object url, Object params) {
        Object result = ((String) url).split("\\?", 2)[0];
        for (ISeq s = RT.seq(RT.get(url__init.extractUrlParametersVar.invoke(url), Keyword.intern("path"))); s != null; s = s.next()) {
            result = url__init.replaceUrlVar.invoke(params, result, s.first());
        }
        return result;
    }
}
