/*
 * Runs LaunchApp through JUnitCore and prints each failure's header, message and trace to stderr.
 * It exits with 0 on success and 1 otherwise.
 */
package com.lanrorex.lvd;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** main() that runs Robolectric's runner on {@link LaunchApp}: starts the app outside surefire. */
public final class AppLauncher {
    public static void main(String[] args) {
        if (Boolean.getBoolean("launcher.window")) {
            // Robolectric sets java.awt.headless=true in its sandbox; fix AWT's answer first
            System.out.println("AppLauncher: AWT headless=" + java.awt.GraphicsEnvironment.isHeadless());
            java.awt.Toolkit.getDefaultToolkit();
        }
        Result r = JUnitCore.runClasses(LaunchApp.class);
        r.getFailures().forEach(f -> {
            System.err.println(f.getTestHeader() + ": " + f.getMessage());
            System.err.println(f.getTrace());
        });
        // System.exit also ends threads, such as AWT's, that would otherwise keep the JVM running.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
