package com.pelvavex.photosuit;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;

import com.android.utils.AppUtils;
import com.android.utils.Constants;
import com.android.utils.Utils;
import com.pelvavex.photosuit.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the stub server the app is pointed at, the network switch and waiting. */
public abstract class AppTestBase {

    protected Application app;
    protected StubServer server;
    private NetworkInfo network;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        supportOpenGlEs2(app);
        LocalBaseActivity.imageArray.clear();
        LocalBaseActivity.imageArrayRedo.clear();
        // ROOT_PATH is fixed when Constants loads, in an earlier test's storage: keep this test's
        // storage and the FileProvider's external root (cached statically) on that folder
        ShadowEnvironment.setExternalStorageDirectory(new File(Constants.ROOT_PATH).getParentFile().toPath());
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        // the app's broadcasts go to this test's screens only, as in a new process
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        AppUtils.deleteFile(app, new File(Constants.ROOT_PATH));
        server = StubServer.start(new File("stubs/data"));
        Utils.setPrefString(app, "server_url", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The device supports OpenGL ES 2.0, as the editor's GPUImage requires. */
    static void supportOpenGlEs2(Context context) {
        ConfigurationInfo info = new ConfigurationInfo();
        info.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(info);
    }

    /** Restarts the stub server on another data folder. */
    protected void serve(File dataDir) throws Exception {
        server.stop();
        server = StubServer.start(dataDir);
        Utils.setPrefString(app, "server_url", server.baseUrl());
    }

    protected void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (network == null) {
            network = cm.getActiveNetworkInfo();
        }
        shadowOf(cm).setActiveNetworkInfo(online ? network : null);
    }

    /** How many stickers the editor's canvas holds. */
    protected static int stickerCount(Activity editor) {
        return ((List<?>) ReflectionHelpers.getField(editor.findViewById(R.id.stickerView), "stickers")).size();
    }

    /** Runs the main looper (and its clock) for the given time. */
    protected void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets background work and the main looper run until the condition holds (at most 10 s). */
    protected void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
