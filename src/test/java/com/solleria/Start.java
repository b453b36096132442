/*
 * Launches the app under Robolectric the way the launcher would and prints each screen it reaches,
 * so its output is a walkthrough rather than a set of assertions. launch resolves the package's
 * launch intent and hands it to show, lets the main looper run three seconds of virtual time, then
 * passes the intent the first screen started back to show.
 */
package com.solleria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app under Robolectric as Android launches it and prints what each screen shows:
 * mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = show(intent);
        // Advances the paused main looper by three seconds of virtual time so tasks posted with a
        // delay up to that point run; SplashActivityTest pins the splash delay to exactly 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // getNextStartedActivity returns null if the first screen started nothing, and show then
        // fails on getComponent.
        show(shadowOf(screen).getNextStartedActivity());
    }

    private static Activity show(Intent intent) throws Exception {
        // Only explicit intents work: the class is loaded by its component name, and asSubclass
        // throws ClassCastException if it is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("screen: " + type.getName());
        WebView webView = activity.findViewById(R.id.webview);
        // findViewById returns null for layouts without R.id.webview, so such screens print only
        // their class name.
        if (webView != null) {
            System.out.println("  WebView loads: " + shadowOf(webView).getLastLoadedUrl());
        }
        return activity;
    }
}
