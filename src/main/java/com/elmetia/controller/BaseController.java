/*
 * Base for screen controllers that build their view inside a FrameLayout and can lay a progress
 * spinner or an empty view over it. A subclass supplies a layout id and an empty view. createView
 * must run before finishSetup, showLoading, hideLoading or showError, because each of them uses
 * the frame or content view it builds. Sequence ids recorded by addRequest are cancelled in
 * onDestroy, which also passes this object to NotificationCenter.removeObserver.
 */
package com.elmetia.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.kryptanium.net.KTNetRequest;
import com.kryptanium.notification.Notification;
import com.kryptanium.notification.NotificationCenter;
import com.kryptanium.notification.NotificationObserver;

import java.util.ArrayList;

public abstract class BaseController implements Handler.Callback, View.OnClickListener, NotificationObserver {

    private final Context context;
    /**
     * Runs on the main looper with this controller as its callback; handleMessage returns false
     * unless a subclass overrides it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), this);
    private final ArrayList<Integer> requests = new ArrayList<Integer>();
    private FrameLayout frame;
    private View contentView, loadingView, errorView;

    public BaseController(Context context, Intent data) {
        this.context = context;
    }

    protected abstract int getLayoutId();

    protected abstract View createEmptyView(Context context);

    public View createView(Context context) {
        frame = new FrameLayout(context);
        // attachToRoot is false, so layout params come from frame and the addView below attaches
        // the content exactly once.
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), frame, false);
        frame.addView(contentView);
        // Runs after the content is attached, so a subclass can look up child views here.
        onViewReady(context, contentView);
        return frame;
    }

    protected void onViewReady(Context context, View view) {}

    public Context getContext() { return context; }

    public Handler getHandler() { return handler; }

    public View getContentView() { return contentView; }

    public int[] getClickableIds() { return new int[0]; }

    protected void finishSetup() {
        // Each id must exist in the content view, since findViewById gives null for an id it
        // cannot find.
        for (int id : getClickableIds()) contentView.findViewById(id).setOnClickListener(this);
    }

    protected void registerNotification(String name) { NotificationCenter.addObserver(this, name); }

    @Override
    public void handleNotification(Notification notification) { onNotification(notification); }

    protected void onNotification(Notification notification) {}

    public void showLoading() {
        // Keeps at most one spinner: a second call while one is showing adds nothing.
        if (loadingView != null) return;
        loadingView = new ProgressBar(context);
        // -2 is WRAP_CONTENT, so the spinner keeps its own size and is centered over the content.
        frame.addView(loadingView, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
    }

    public void hideLoading() {
        frame.removeView(loadingView);
        // Resetting the field lets the next showLoading add a spinner again.
        loadingView = null;
    }

    public void showError(Context context, String title, String message) {
        // Removing the previous empty view first keeps only one on top of the content across
        // repeated calls.
        frame.removeView(errorView);
        errorView = createEmptyView(context);
        frame.addView(errorView);
    }

    public void refreshView() {
        // Rebuilds the empty view only when one is showing, using that view's context.
        if (errorView != null) showError(errorView.getContext(), null, null);
    }

    protected void addRequest(int seqId) { requests.add(seqId); }

    public void onStart(Context context) {}

    public void onDestroy(Context context) {
        for (int seqId : requests) KTNetRequest.cancel(seqId);
        // Clearing after cancelling means a later onDestroy does not cancel the same ids again.
        requests.clear();
        NotificationCenter.removeObserver(this);
    }

    @Override
    public boolean handleMessage(Message msg) { return false; }
}
