/*
 * Dialog that hosts a RedemptionResultController for a prepared Pagination of reward models.
 * onCreate gives the controller a parameter map holding the models and a callback that dismisses
 * this dialog, then uses the controller's view as its content. onStart and onStop forward to the
 * controller's onStart and onDestroy.
 */
package com.elmetia.redemption;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.elmetia.data.paging.Pagination;

import java.util.HashMap;

public class RedemptionDialog extends Dialog {

    public interface CloseListener {
        void close();
    }

    private final Activity activity;
    private final Pagination models;
    /**
     * Created in onCreate, so it is null until the dialog is first shown; onStart and onStop rely
     * on that order.
     */
    private RedemptionResultController controller;

    public RedemptionDialog(Activity activity, Pagination models) {
        super(activity);
        this.activity = activity;
        this.models = models;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The cast is needed because a method reference needs a functional interface as its
        // target, and the map's Object value type is not one.
        params.put("closedialog", (CloseListener) this::dismiss);
        params.put("models", models);
        // Built with the activity and its intent, not the dialog, so the controller's views and
        // dialogs use the activity's context.
        controller = new RedemptionResultController(activity, activity.getIntent(), params);
        setContentView(controller.createView(activity));
    }

    @Override
    protected void onStart() {
        super.onStart();
        controller.onStart(activity);
    }

    @Override
    protected void onStop() {
        controller.onDestroy(activity);
        super.onStop();
    }
}
