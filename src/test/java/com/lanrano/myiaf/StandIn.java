package com.lanrano.myiaf;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.io.InputStream;
import java.net.URI;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

/** Runs the backend stand-in on the port that config.properties gives, for one test. */
public class StandIn extends ExternalResource {

    private BackendStandIn backend;

    @Override
    protected void before() throws Throwable {
        // Retrofit delivers replies on the main thread only when it sees Android's VM, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        Properties config = new Properties();
        // The config is read from the classpath under assets/. If it is missing, the stream is
        // null and load throws.
        try (InputStream in = StandIn.class.getClassLoader().getResourceAsStream("assets/config.properties")) {
            config.load(in);
        }
        // Only the port of iaf_url is used. A URL without an explicit port gives -1.
        int port = URI.create(config.getProperty("iaf_url")).getPort();
        backend = new BackendStandIn(port, Paths.get("stubs/backend"));
        backend.start();
    }

    @Override
    protected void after() {
        // ExternalResource calls this even when the test fails, so the port is freed for the next
        // test.
        backend.stop();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is counted from now, so any earlier sleep in the caller is not part of the
        // ten seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The short sleep lets background network threads deliver their replies before the
            // next idle.
            Thread.sleep(20);
        }
        // One last check after the deadline, so a condition that turns true at the very end still
        // passes.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
