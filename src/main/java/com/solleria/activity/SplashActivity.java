/*
 * Shows a fullscreen splash layout and, through a Handler created in onCreate, schedules one
 * runnable that opens MainWebActivity after SPLASH_DISPLAY_LENGHT milliseconds and then finishes
 * the splash. onDestroy clears that handler's queue, so leaving the screen early cancels the
 * pending jump; this depends on onCreate having created the handler first.
 */
package com.solleria.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.solleria.R;
import com.solleria.app.BaseActivity;

import java.util.List;
import java.util.Map;

/**
 * splash page activity
 */
public class SplashActivity extends BaseActivity {
    /**
     * Delay in milliseconds passed to postDelayed: 3000 ms is three seconds.
     */
    private final int SPLASH_DISPLAY_LENGHT = 3000; // delay 3 second

    String downloadUrl;
    String netVersion;
    String localVersion;
    private boolean isNewVersion = false;

    private SharedPreferences sp;
    private Handler handler;
    private List<Map<String, String>> updateList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flags are set before setContentView, so the layout is laid out without the status
        // bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_layout);

        postDelayedHomeActivity();
        sp = mContext.getSharedPreferences("userInfo", MODE_PRIVATE);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending runnable and message on this handler, so the delayed
        // navigation cannot start MainWebActivity after the user has already left.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 首页
     */
    private void gotoHomePage() {
        Intent intent = new Intent(this, MainWebActivity.class);

        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from the home page does not
        // return here.
        finish();

    }

    private void postDelayedHomeActivity() {
        // The no-argument Handler binds to the current thread's Looper; onCreate runs on the main
        // thread, so the delayed runnable runs there too.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gotoHomePage();
            }
        }, SPLASH_DISPLAY_LENGHT);
    }


    private void showNoticeDialog() {
        new AlertDialog.Builder(this).setTitle("提示").setMessage("发现新版本，是否更新？").setPositiveButton("马上更新", new DialogInterface.OnClickListener() {

                @Override
                 public void onClick(DialogInterface dialog,
                         int arg1) {
                     dialog.dismiss();
                 }
             }).setNegativeButton("下次再说", new DialogInterface.OnClickListener() {

                 @Override
                 public void onClick(DialogInterface dialog,
                         int arg1) {
                     dialog.dismiss();
                 }
             }).show();
    }

    private void getVersionFromService() {

    }
}
