/*
 * Shows the rewards from a redemption request in a list inside a dialog and, for a logged-in user,
 * asks the server for that request's rewards again. The constructor takes the close callback and
 * the Pagination result from paramObjects. Once the view is ready, setupViews finds the views,
 * adjusts the button and image for the login state, and lists dataModel's models. The action
 * button either closes the dialog through the handler or opens login. Login notifications then
 * reload rewards or switch the UI to its logged-in look.
 */
package com.elmetia.redemption;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.kryptanium.net.KTNetRequest;
import com.kryptanium.net.KTNetRequestListener;
import com.kryptanium.util.KTLog;
import com.elmetia.core.ItemListAdapter;
import com.elmetia.core.ListItem;
import com.elmetia.core.widget.EmptyViews;
import com.elmetia.core.widget.LoginNavigator;
import com.elmetia.items.RewardListItem;
import com.elmetia.model.BaseModel;
import com.elmetia.open.KTError;
import com.elmetia.open.KTRewardItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RedemptionResultController extends com.elmetia.controller.BaseController {

    private ListView listView;
    private TextView actionButton;
    private ImageView emptyImage;
    private RedemptionDialog.CloseListener closeDialog;
    private com.elmetia.data.paging.Pagination dataModel;
    /**
     * paramObjects must hold "closedialog" and "models" entries of the cast types, or the casts
     * fail here and later calls hit nulls.
     */
    public RedemptionResultController(Context context, Intent data, HashMap<String, Object> paramObjects) {
        super(context, data);
        com.kryptanium.notification.NotificationCenter.addObserver(this, "kt.loginregister.finish");
        com.kryptanium.notification.NotificationCenter.addObserver(this, "kt.login");
        registerNotification("kt.login");

        closeDialog = (RedemptionDialog.CloseListener)paramObjects.get("closedialog");
        dataModel = (com.elmetia.data.paging.Pagination)paramObjects.get("models");
    }


    @Override
    protected int getLayoutId() {
        return com.elmetia.res.R.layout.redemption_result;
    }




    @Override
    protected void onViewReady(Context context, View view) {
        super.onViewReady(context, view);
        setupViews();
        finishSetup();
    }

    @Override
    protected View createEmptyView(Context context) {
        EmptyViews.Options options = new EmptyViews.Options();
        if (com.elmetia.login.LoginState.isLoggedIn()) {
            options.message = getContext().getResources().getString(com.elmetia.res.R.string.redemption_empty);
        }else {
            options.message = getContext().getResources().getString(com.elmetia.res.R.string.redemption_empty_guest);
            options.actionable = true;
        }
        return EmptyViews.create(context, this, options);
    }



    /**
     * findViews has to run before refreshLoginState, because that method writes to actionButton
     * and emptyImage. The items shown come from the models passed in, not from loadRewards.
     */
    private void setupViews() {

        this.findViews();

        this.refreshLoginState();

        this.onRefresh();

        this.showItems(this.toItems(dataModel.models));
    }

    @Override
    public void onStart(Context context) {
        super.onStart(context);

    }

    @Override
    public void onDestroy(Context context) {
        // Clears the list reference before the base teardown.
        this.listView = null;
        super.onDestroy(context);
    }

    /**
     * Find all views
     */
    public void findViews() {

        this.listView = this.getContentView().findViewById(com.elmetia.res.R.id.redemption_list);
        this.actionButton = this.getContentView().findViewById(com.elmetia.res.R.id.redemption_action);
        this.emptyImage = this.getContentView().findViewById(com.elmetia.res.R.id.redemption_image);

    }

    /**
     * A logged-in user triggers a reward request and gets a close button with the image hidden. A
     * guest gets a login button with the image shown.
     */
    public void refreshLoginState() {
        if (com.elmetia.login.LoginState.isLoggedIn()) {
            this.loadRewards();
            this.actionButton.setText(com.elmetia.res.R.string.close);
            this.emptyImage.setVisibility(View.GONE);
        }else {
            this.actionButton.setText(com.elmetia.res.R.string.login);
            this.emptyImage.setVisibility(View.VISIBLE);
        }
    }

    public void onRefresh() {
    }

    /**
     * Casts each model to KTRewardItem, so the passed Pagination must contain only reward items.
     */
    private ArrayList<ListItem> toItems(List<BaseModel> models) {
        ArrayList<ListItem> items = new ArrayList<ListItem>();
        for (BaseModel model : models) {
            items.add(new RewardListItem((KTRewardItem)model));
        }
        return items;
    }

    private void showItems(ArrayList<ListItem> items) {
        // Builds a new adapter on every call instead of updating an existing one.
        ItemListAdapter adapter = new ItemListAdapter(this.getContext(), listView, items);
        listView.setAdapter(adapter);
        adapter.reload();
    }

    @Override
    public int[] getClickableIds() {
        return new int[]{
                com.elmetia.res.R.id.redemption_action,
        };
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.elmetia.res.R.id.redemption_action) {
            if (com.elmetia.login.LoginState.isLoggedIn()) {
                // Message 0 is routed by handleMessage to closeDialog.close.
                this.getHandler().sendEmptyMessage(0);
            } else {
                com.elmetia.login.LoginOptions settings = new com.elmetia.login.LoginOptions();
                settings.mode = 0;
                LoginNavigator.open(this, settings);
            }

        }
    }

    /****************************** network *****************************/

    public void loadRewards() {
        this.showLoading();
        final String code = dataModel.requestKey;
        final long timestamp = System.currentTimeMillis();
        int seqId = com.elmetia.redemption.api.RedemptionApi.queryRewards(code, timestamp, new KTNetRequestListener() {

            @Override
            public void onNetRequestComplete(KTNetRequest request, boolean success, Object successObj, Object failureObj) {
                RedemptionResultController.this.hideLoading();
                if (success) {
                    com.elmetia.data.paging.Pagination pagination = (com.elmetia.data.paging.Pagination) successObj;
                    if (code.equals(pagination.requestKey) && pagination.matches(timestamp)) {
                        ArrayList<KTRewardItem> rewards = new ArrayList<KTRewardItem>();
                        for (int i = 0; i < pagination.getItems().size(); i++) {
                            rewards.add((KTRewardItem) pagination.getItems().get(i));
                        }
                        // Matching rewards go to RewardDispatcher; the list on screen is not
                        // refreshed here.
                        com.elmetia.core.RewardDispatcher.getInstance().dispatch(rewards);
                    }
                } else {
                    RedemptionResultController.this.showError(com.elmetia.core.ContextHolder.getContext(), null, null);
                    // On failure the failure object is cast to KTError and its description is
                    // shown as a toast.
                    KTError error = (KTError)failureObj;
                    com.elmetia.tools.Toasts.show(error.description);
                }
            }



        });
        // Records the sequence id with the base controller.
        this.addRequest(seqId);
    }

    /****************************** notifications *****************************/

    @Override
    protected void onNotification(com.kryptanium.notification.Notification notification) {
        super.onNotification(notification);

        KTLog.v("KTRedemptionResultController", "Redemption.handleNotification:" + notification);

        // A login reloads rewards.
        if ("kt.login".equals(notification.name)) {
            this.loadRewards();
        }
        else if ("kt.loginregister.finish".equals(notification.name)) {
            // Finishing login or registration applies the logged-in button and image state and
            // refreshes the view, without starting a reward request.
            actionButton.setText(com.elmetia.res.R.string.close);
            emptyImage.setVisibility(View.GONE);
            this.refreshView();

        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:	//Do CloseDialog
                closeDialog.close();
                break;
            default:
                break;
        }
        // Whatever the message, the base handler still runs and supplies the return value.
        return super.handleMessage(msg);
    }

}
