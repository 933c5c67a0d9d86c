package com.brimedex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brimedex.stub.ApiStandIn;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the API stand-in once for the test JVM, points the app at it, and waits for its answers.
 */
final class StandIn {
    /**
     * Static, so one server serves every test in the JVM; port 0 lets the system pick a free port.
     */
    private static ApiStandIn api;

    static void start() throws IOException {
        if (api == null) {
            api = new ApiStandIn("stubs/api-data.json", 0);
        }
        // Set on every call, also when the server is already running.
        System.setProperty("api.url", api.url());
    }

    /** Runs the main looper a frame at a time until done holds, for five seconds at most. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of a 50 ms sleep, about five seconds, giving the HTTP thread time to
        // answer.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Only sets the text; no key events are sent.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
