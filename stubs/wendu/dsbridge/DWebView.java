// Stand-in for wendu.dsbridge.DWebView (DSBridge-Android, not served), over Android's WebView: Java objects are added
// under a namespace, the page calls "namespace.method" with a JSON argument through the "_dsbridge" interface, and
// answers go back to the page's callback by evaluating JavaScript.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        // Only the page-facing "_dsbridge" entry is added. DSBridge's own view also registers its
        // internal "_dsb" namespace (hasNativeMethod, dsinit, returnValue and others), so page
        // calls to those get code -1 here.
        super.addJavascriptInterface(this, "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
        }
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    /** Evaluates script on the main thread. */
    public void evaluateJavascript(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> DWebView.super.evaluateJavascript(script, null));
        }
    }

    /**
     * Called by the page: method is "namespace.name" (or "name"), args is {"data": value, "_dscbstub": callbackName}.
     * Returns {"code": 0, "data": result} for a method that answers at once, {"code": -1} when none matches.
     */
    @JavascriptInterface
    public String call(String method, String args) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            int dot = method.lastIndexOf('.');
            Object target = javaScriptNamespaceInterfaces.get(dot < 0 ? "" : method.substring(0, dot));
            String name = method.substring(dot + 1);
            if (target == null) {
                return ret.toString();
            }
            JSONObject argsJson = new JSONObject(args == null ? "{}" : args);
            Object arg = argsJson.opt("data");
            final String callback = argsJson.optString("_dscbstub", null);
            for (Method m : target.getClass().getMethods()) {
                if (!m.getName().equals(name) || m.getAnnotation(JavascriptInterface.class) == null) {
                    continue;
                }
                Class<?>[] types = m.getParameterTypes();
                Object result;
                if (types.length == 2 && types[1] == CompletionHandler.class) {
                    result = m.invoke(target, arg, new PageCallback(callback));
                } else if (types.length == 1) {
                    result = m.invoke(target, arg);
                } else {
                    continue;
                }
                ret.put("code", 0);
                ret.put("data", result);
                return ret.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    private class PageCallback implements CompletionHandler<Object> {
        private final String callback;

        PageCallback(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            answer(retValue, true);
        }

        @Override
        public void complete() {
            answer(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            answer(value, false);
        }

        private void answer(Object value, boolean complete) {
            if (callback == null) {
                return;
            }
            try {
                JSONObject data = new JSONObject();
                data.put("code", 0);
                data.put("data", value);
                String script = String.format("%s(%s.data);", callback, data);
                if (complete) {
                    script += "delete window." + callback;
                }
                evaluateJavascript(script);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
