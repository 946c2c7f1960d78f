// Stand-in for DCloud's uni mini-program host SDK (io.dcloud.feature, runs mini programs in its own engine):
// the module registry. registerUniModule names a module class; callUniModule is the path a running
// mini program's call takes: the module is made once per name and context, given its instance, and
// the named @UniJSMethod method runs with the arguments (missing trailing ones are null), on the main
// thread when the annotation asks for it.
package io.dcloud.feature.uniapp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;

public class UniSDKEngine {
    private static final Map<String, Class<? extends UniModule>> MODULES = new HashMap<>();
    private static final Map<String, UniModule> INSTANCES = new HashMap<>();

    public static synchronized boolean registerUniModule(String name, Class<? extends UniModule> moduleClass) {
        if (name == null || name.isEmpty() || moduleClass == null) return false;
        MODULES.put(name, moduleClass);
        return true;
    }

    /** Calls module.method(args) as a mini program running in context would; false when there is no such method. */
    public static boolean callUniModule(Context context, String module, String method, Object... args) {
        UniModule instance;
        try {
            instance = moduleFor(context, module);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create module " + module, e);
        }
        if (instance == null) return false;
        for (Method m : instance.getClass().getMethods()) {
            UniJSMethod mark = m.getAnnotation(UniJSMethod.class);
            if (mark == null || !m.getName().equals(method)) continue;
            Object[] params = Arrays.copyOf(args == null ? new Object[0] : args, m.getParameterCount());
            Runnable call = () -> {
                try {
                    m.invoke(instance, params);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("call " + module + "." + method + " failed", e);
                }
            };
            if (mark.uiThread() && Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(call);
            } else {
                call.run();
            }
            return true;
        }
        return false;
    }

    private static synchronized UniModule moduleFor(Context context, String module) throws ReflectiveOperationException {
        Class<? extends UniModule> type = MODULES.get(module);
        if (type == null) return null;
        String key = module + "@" + System.identityHashCode(context);
        UniModule instance = INSTANCES.get(key);
        if (instance == null) {
            instance = type.getDeclaredConstructor().newInstance();
            instance.mUniSDKInstance = new UniSDKInstance(context);
            instance.mWXSDKInstance = instance.mUniSDKInstance;
            INSTANCES.put(key, instance);
        }
        return instance;
    }
}
