/*
 * Robolectric tests for PluginLoader and the instrumentation hook: picking among plugin APKs in
 * the app's plugins directory by signer and version, serving API classes, wrapping and unwrapping
 * the instrumentation, and creating activities through the hook. Statics.reset before each test
 * clears loader, holder and resolver state.
 */
package com.veltevio.sdkf.plugin;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.view.LayoutInflater;
import com.EvmeNex.YeHuo.Statics;
import com.veltevio.sdk.access.IGPApi;
import com.veltevio.sdkf.hook.*;
import com.veltevio.sdkf.reflect.Reflector;
import com.veltevio.sdkf.security.DefaultFetcher;
import java.io.File;
import java.nio.file.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PluginLoaderTest {
    /**
     * Test-side IGPApi implementation, which the first test expects getApi to build.
     */
    public static class Api implements IGPApi {
    }

    /**
     * Activity that is no IGPApi, used both for a getApi lookup expected to give null and for a
     * hook-created activity.
     */
    public static class PluginActivity extends Activity {
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Statics.reset();
    }

    /** Two versions signed like the app, one with another key, one file that is no APK. */
    private PluginLoader initWithPlugins() throws Exception {
        // Mode 0 is MODE_PRIVATE, the same directory PluginContext opens as plugins.
        File dir = app.getDir("plugins", 0);
        for (String name : new String[] {"plugin-1.0.apk", "plugin-1.2.apk", "foreign-9.0.apk"}) {
            // The APKs come from target/plugins, and Files.copy without options throws if the
            // target file already exists.
            Files.copy(Paths.get("target/plugins", name), new File(dir, name).toPath());
        }
        // Three arbitrary bytes under an .apk name, so loading must cope with a file that has the
        // right suffix but is no APK.
        Files.write(new File(dir, "notes.apk").toPath(), new byte[] {1, 2, 3});
        PluginLoader.init(app);
        return PluginLoader.getInstance();
    }

    @Test
    public void initLoadsTheNewestPluginSignedLikeTheAppAndGivesItsApis() throws Exception {
        assertEquals("com.EvmeNex.YeHuo", app.getPackageName());
        // The app's own certificate must be the build key aliased app, the key the two same-signer
        // plugins share.
        assertEquals(Statics.key("app"), new DefaultFetcher().getCertificate(app));
        PluginLoader loader = initWithPlugins();
        assertTrue(loader.isReady());
        // Of the two versions signed like the app, 1.2 is the newer. The foreign 9.0 is higher but
        // signed with another key, so it must not be chosen.
        assertEquals("1.2", loader.getPluginInfo().config.versionName);
        assertTrue(loader.isLoaded("com.example.plugin"));
        assertFalse(loader.isLoaded("com.example.foreign"));
        assertTrue(loader.getApi(Api.class.getName()) instanceof Api);
        assertNull(loader.getApi("com.example.plugin.Missing"));
        // The class exists, but it is no IGPApi, so null is expected just as for the missing class
        // above.
        assertNull(loader.getApi(PluginActivity.class.getName()));
    }

    @Test
    public void anEmptyFolderEndsReadyWithNothingLoaded() {
        // No files are copied, so the scan finds nothing, yet init must still end ready with no
        // plugin info.
        PluginLoader.init(app);
        assertTrue(PluginLoader.getInstance().isReady());
        assertNull(PluginLoader.getInstance().getPluginInfo());
    }

    @Test
    public void theHookWrapsTheInstrumentationOnceAndActivitiesLive() throws Exception {
        InstrumentationHolder holder = InstrumentationHolder.getInstance();
        Instrumentation original = holder.getInstrumentation();
        // Install runs off the main thread. After the join, idling the main looper runs anything
        // posted there before the hook is read.
        Thread thread = new Thread(() -> ReflectionUtil.installFor(app));
        thread.start();
        thread.join();
        shadowOf(getMainLooper()).idle();
        Instrumentation hook = holder.getInstrumentation();
        assertTrue(hook instanceof HookInstrumentation);
        // A second install must keep the same wrapper, so the instrumentation is not wrapped
        // twice.
        ReflectionUtil.install();
        assertSame(hook, holder.getInstrumentation());
        // The wrapper keeps the original in its baseInstrumentation field, read here by
        // reflection.
        assertSame(original, Reflector.forObject(hook).get("baseInstrumentation"));
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        controller.pause().stop().destroy();
        assertTrue(controller.get().isDestroyed());
        // Uninstall must put the original instrumentation back in the holder.
        ReflectionUtil.uninstall();
        assertSame(original, holder.getInstrumentation());
    }

    @Test
    public void activitiesOnlyThePluginsKnowComeFromThemWithAHookContext() throws Exception {
        initWithPlugins();
        Instrumentation hook = InstrumentationHolder.getInstance().getInstrumentation();
        // A loader with a null parent and no classes of its own cannot load PluginActivity, so
        // success means the hook found the class elsewhere. The anonymous subclass is needed
        // because ClassLoader's constructor is protected.
        Activity activity = hook.newActivity(new ClassLoader(null) {
        }, PluginActivity.class.getName(), new Intent());
        ActivityController.of(activity, new Intent()).setup();
        // The inflater reached through the base context must be bound to a HookContext.
        LayoutInflater inflater = (LayoutInflater) activity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assertTrue(inflater.getContext() instanceof HookContext);
    }
}
