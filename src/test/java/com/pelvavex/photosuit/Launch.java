package com.pelvavex.photosuit;

import com.pelvavex.photosuit.server.StubServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.io.File;

/**
 * The start: runs the stub server, then the app's launcher screen under Robolectric (the host),
 * driven by the steps given as arguments (see LaunchScript).
 */
public class Launch {

    public static void main(String[] args) throws Exception {
        StubServer server = StubServer.start(new File("stubs/data"));
        System.setProperty("photosuit.server", server.baseUrl());
        System.setProperty("photosuit.steps", String.join("\n", args));
        Result result = new JUnitCore().run(LaunchScript.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
