/*
 * Robolectric tests for the small utilities: byte codecs and digests, file helpers, preference
 * storage, logging and toasts, device state, bitmap sampling, and certificates with version
 * ordering.
 */
package com.veltevio.sdkf.util;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.*;
import com.EvmeNex.YeHuo.Statics;
import com.veltevio.sdkf.reflect.Reflector;
import java.awt.image.BufferedImage;
import java.io.*;
import java.util.jar.JarOutputStream;
import javax.imageio.ImageIO;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    /**
     * JUnit makes a new temporary folder for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppGlobals.a(app);
    }

    @Test
    public void bytesAreEncodedEncryptedAndDigested() {
        assertEquals("Zm9vYmE=", Base64.a("fooba".getBytes()));
        // The input carries a leading space and a newline, so whitespace inside must not break it.
        assertEquals("foob", new String(Base64.a(" Zm9v\nYg==")));
        // Of the two inputs expected to give null, one holds a character outside the Base64
        // alphabet and the other has a length that is not a multiple of four.
        assertNull(Base64.a("Zm9*"));
        assertNull(Base64.a("Zm9"));
        // Mixed Latin and CJK text makes the round trip cover multi-byte characters.
        byte[] sealed = CryptoUtil.a("secret 秘密", "key");
        assertFalse(new String(sealed).startsWith("secret"));
        assertEquals("secret 秘密", new String(CryptoUtil.b("key".getBytes(), 0, sealed)));
        assertNull(CryptoUtil.b("key".getBytes(), 0, new byte[7]));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", DigestUtil.a("abc"));
        assertNull(DigestUtil.a(new File("missing")));
    }

    @Test
    public void filesAreWrittenCopiedDeletedAndReadAsUtf8ElseGbk() throws IOException {
        // The file sits two folders below the temp root, so its parent path names folders that do
        // not exist yet.
        File file = new File(tmp.getRoot(), "a/b/notes.txt");
        String copy = tmp.getRoot() + "/copy.txt";
        assertTrue(FileUtil.c(file.getParent()));
        assertTrue(FileHelper.a(file, "notes", "one\ntwo", false).success);
        assertTrue(FileHelper.a(file, "notes", "\nthree", true).success);
        assertTrue(FileUtil.b(file.getPath(), copy));
        assertEquals("one,two,three", FileUtil.a(copy, ",").toString());
        assertTrue(FileUtil.b(tmp.getRoot() + "/a"));
        assertFalse(FileHelper.a(file.getPath()));
        assertNull(FileUtil.a(file.getPath()));
        assertFalse(FileHelper.a(file, "notes", "x", false).success);
        // The same two characters arrive once as GBK bytes and once as UTF-8 bytes, and both must
        // come back as the same text.
        assertEquals("中文", FileHelper.b("中文".getBytes("GBK")));
        assertEquals("中文", FileHelper.b("中文".getBytes("UTF-8")));
    }

    @Test
    public void prefsAreStoredAndReadBack() throws InterruptedException {
        assertTrue(PrefsStore.a("name", "Ann"));
        assertEquals("Ann", PrefsStore.c(PrefsStore.prefsName, "name"));
        assertEquals("none", PrefsStore.b("other", "none"));
        KeyValueWriter.a("level", "3");
        // Polls for up to about five seconds, 500 rounds of 10 ms, so a value that is stored later
        // is still seen, and stops as soon as one appears.
        for (int i = 0; i < 500 && PrefsStore.b("level") == null; i++) {
            Thread.sleep(10);
        }
        assertEquals("3", PrefsStore.b("level"));
    }

    @Test
    public void loggerLogsItsLineOnlyWhenOnAndToastsShow() {
        Logger.b("T", "info");
        Logger.a("T", "debug output is off");
        Logger.a(false);
        Logger.e("T", "logging is off");
        Logger.a(true);
        assertEquals(1, ShadowLog.getLogsForTag("T").size());
        assertEquals(Logger.d("T", "info"), ShadowLog.getLogsForTag("T").get(0).msg);
        ToastUtil.a("hello");
        // Idling the main looper lets a toast posted there be shown before its text is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void deviceStateIsReadFromAndroid() {
        ShadowConnectivityManager network = shadowOf(app.getSystemService(ConnectivityManager.class));
        // Type 1 is ConnectivityManager.TYPE_WIFI. The factory takes no type name, so mTypeName is
        // set by reflection next.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, 1, 0, true,
                NetworkInfo.State.CONNECTED);
        Reflector.forObject(wifi).set("mTypeName", "WIFI");
        network.setActiveNetworkInfo(wifi);
        assertTrue(StatusChecker.a());
        network.setActiveNetworkInfo(null);
        assertFalse(StatusChecker.a());
        // A level of 20 on a scale of 50 is 40 percent, the expected value.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 20).putExtra("scale", 50));
        assertEquals(40f, StateHolder.b(), 0.01f);
        // A sticky broadcast replaces the earlier one with the same action, so the current battery
        // intent now carries no scale extra.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 30));
        StateHolder.a();
        assertEquals(35f, StateHolder.b(), 0.01f);
        assertEquals(20, IntUtil.a(10));
        AppGlobals.a((Application) null);
        // Reflector needs an instance, so a new AppGlobals is made only to reach fallbackApp. For
        // a static field, Field.set ignores that instance.
        Reflector.forObject(new AppGlobals()).set("fallbackApp", null);
        assertSame(app, AppGlobals.a());
        assertEquals(1, AppGlobals.b());
    }

    @Test
    public void bitmapsAreSampledDownToTheWantedSize() throws IOException {
        BitmapFactory.Options big = new BitmapFactory.Options();
        // Only outWidth and outHeight are set, describing a 4000 by 3000 image without pixel data.
        big.outWidth = 4000;
        big.outHeight = 3000;
        assertEquals(4, BitmapUtil.a(big, 500, 500));
        File png = tmp.newFile("p.png");
        // ImageIO writes a real 8 by 6 PNG to disk for the path-based call to read.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", png);
        assertEquals(4, ((BitmapDrawable) BitmapUtil.a(png.getPath(), app, 4, 3)).getBitmap().getWidth());
    }

    @Test
    public void certificatesComeFromSignedApksOnlyAndVersionsCompareNumerically() throws Exception {
        File unsigned = tmp.newFile();
        // A jar with no entries and no signature, used as the unsigned case.
        new JarOutputStream(new FileOutputStream(unsigned)).close();
        // The foreign APK is signed with the key aliased other in the build keystore.
        assertEquals(Statics.key("other"), CertUtil.a("target/plugins/foreign-9.0.apk"));
        assertNull(CertUtil.a(unsigned.getPath()));
        // 15 is 0x0f and -96 is 0xa0 as an unsigned byte, which gives the expected lowercase hex
        // text.
        assertEquals("0fa0", new String(CertUtil.a(new byte[] {15, -96})));
        // As text, 1.10 sorts before 1.2, so a positive result requires the parts 10 and 2 to be
        // compared as numbers.
        assertTrue(VersionComparer.a("1.10", "1.2") > 0);
        // 1.0 and 1 are expected to be equal, so a missing part must count like 0.
        assertEquals(0, VersionComparer.a("1.0", "1"));
    }
}
