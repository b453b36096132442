/*
 * Exercises MyApplication's stored profile, logout and device helpers against the Robolectric
 * application instance. The first two tests write through that instance and read through a new
 * MyApplication(), so values must be kept where a separately constructed instance can reach them,
 * not only in the writing object's own fields.
 */
package com.solleria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    /**
     * Robolectric creates the application the app declares, and this cast relies on it being
     * MyApplication, which SplashActivityTest also asserts.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Test
    public void profileIsReadBackByAFreshInstance() {
        app.setUser("ana");
        app.setUserNickName("Ana");
        app.setUser_Id("42");
        app.setSignature("hello");
        app.SetBannerNumber("3");
        app.setApkName("solleria.apk");

        MyApplication fresh = new MyApplication();
        assertEquals("ana", fresh.getUser_2());
        assertEquals("Ana", fresh.getUsernNickName());
        assertEquals("42", fresh.getUser_Id());
        assertEquals("hello", fresh.getSignature());
        assertEquals("3", fresh.getBannerNumber());
        assertEquals("solleria.apk", fresh.getApkName());
    }

    @Test
    public void nullUserIsIgnoredAndLogoutClearsPassword() {
        app.setUser("ana");
        // A null user must leave the earlier "ana" in place rather than clearing it, as the fresh
        // instance checks below.
        app.setUser(null);
        app.setPassword("secret");
        // logout must clear the password both on this instance and for any new instance.
        app.logout();

        MyApplication fresh = new MyApplication();
        assertEquals("ana", fresh.getUser_2());
        assertNull(app.getPassword());
        assertNull(fresh.getPassword());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void appAndDeviceInfo() {
        assertEquals("1.0", app.getVersionName());
        assertEquals(1, app.getVersionCode());
        assertEquals(20, app.dip2px(10));

        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The TelephonyManager shadow supplies the device id and line number that getDeviceId_2
        // and getPhoneNumber must return unchanged.
        shadowOf(telephony).setDeviceId("356938035643809");
        shadowOf(telephony).setLine1Number("+15551234567");
        assertEquals("356938035643809", app.getDeviceId_2());
        assertEquals("+15551234567", app.getPhoneNumber());
    }
}
