/*
 * Builds a payment-way list for the ActionItem passed in the intent: a title bar with a back
 * button and the action's name, then two PayItem rows shown through a PayListAdapter. Order state,
 * the progress dialog and the PayResultHandler live on the activity and are reached by other
 * classes only through the static accessors at the end.
 */
package com.renmevik.rihannvzhuang.client1006700;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.PayItem;
import unnamed.PayListAdapter;
import unnamed.PayOrderInfo;
import unnamed.PayResultHandler;

/**
 * Payment list (type 15): the ways to pay the action's order. The first hands the order to the
 * payment client; the second is not offered yet.
 */
public class PaylistActivity extends BaseActivity {
    public ActionItem actionItem;
    /**
     * Raw list of PayItem rows, filled in onCreate before the adapter is created.
     */
    public ArrayList payItems = new ArrayList();

    /**
     * Null until setOrderInfo is called.
     */
    private PayOrderInfo orderInfo;
    private ProgressDialog progressDialog;
    /**
     * Created with the activity, so it exists before onCreate runs.
     */
    private final PayResultHandler payHandler = new PayResultHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
        initView();
        leftLayout.setVisibility(android.view.View.VISIBLE);
        titlebar.setVisibility(android.view.View.VISIBLE);
        btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
        btn_left.setOnClickListener(v -> finish());
        titleText.setText(actionItem.name);
        // Each row gets a label and a number: 1 for the client way and 2 for the other way.
        payItems.add(new PayItem(this, getString(R.string.payway_client), 1));
        payItems.add(new PayItem(this, getString(R.string.payway_other), 2));
        ListView list = new ListView(this);
        list.setAdapter(new PayListAdapter(this, this));
        // Clears whatever the base layout placed in mainview so that only the list shows.
        mainview.removeAllViews();
        mainview.addView(list);
    }

    /**
     * Nulling the field after dismiss makes a second call, or a call when no dialog was set, do
     * nothing.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public static PayOrderInfo getOrderInfo(PaylistActivity a) { return a.orderInfo; }
    public static void setOrderInfo(PaylistActivity a, PayOrderInfo v) { a.orderInfo = v; }
    public static void setProgressDialog(PaylistActivity a, ProgressDialog v) { a.progressDialog = v; }
    public static PayResultHandler getPayHandler(PaylistActivity a) { return a.payHandler; }
}
