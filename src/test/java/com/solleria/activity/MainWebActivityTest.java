/*
 * Checks that the home screen, once created, started and resumed by setup(), has asked its WebView
 * to load Constant.BASE_URL; the WebView shadow records that URL without fetching anything.
 */
package com.solleria.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.solleria.R;
import com.solleria.global.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainWebActivityTest {

    @Test
    public void homePageLoadsBaseUrl() {
        MainWebActivity activity = Robolectric.buildActivity(MainWebActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals(Constant.BASE_URL, shadowOf(webView).getLastLoadedUrl());
    }
}
