package com.EvmeNex.YeHuo;

import com.snowfish.cn.ganga.helper.SFOnlineHelper;
import com.veltevio.sdkf.hook.InstrumentationHolder;
import com.veltevio.sdkf.plugin.PluginLoader;
import com.veltevio.sdkf.reflect.Reflector;
import com.veltevio.sdkf.resolver.DefaultClassResolver;
import java.io.File;
import java.lang.reflect.*;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Map;


/** Static state outlives a test, and Robolectric makes a new ActivityThread for each. */
public class Statics {
    public static void reset() throws Exception {
        set(YJsdkUtil.class, "mYJsdkUtil", null);
        set(PluginLoader.class, "instance", null);
        // The constructor is made accessible so a fresh holder can be built even if it is private.
        Constructor<InstrumentationHolder> holder = InstrumentationHolder.class.getDeclaredConstructor();
        holder.setAccessible(true);
        set(InstrumentationHolder.class, "instance", holder.newInstance());
        ((Map<?, ?>) Reflector.forObject(DefaultClassResolver.getInstance()).get("loaders")).clear();
        SFOnlineHelper.calls.clear();
    }

    /** The certificate of the build's key of that alias. */
    public static Certificate key(String alias) throws Exception {
        // An alias absent from the keystore makes getCertificate return null.
        return KeyStore.getInstance(new File("target/keys.jks"), "android".toCharArray()).getCertificate(alias);
    }

    private static void set(Class<?> c, String name, Object value) throws Exception {
        // getDeclaredField looks at c only, not its superclasses, and the null target below works
        // only for static fields.
        Field field = c.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
