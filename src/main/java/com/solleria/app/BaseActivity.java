package com.solleria.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * base activity: gives subclasses their context and a click handler
 */
public class BaseActivity extends Activity implements View.OnClickListener {
    protected Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext stays null until this runs, so subclasses must call super.onCreate first.
        mContext = this;
    }

    @Override
    public void onClick(View v) {
    }
}
