/*
 * Wires a WebViewActivity to its inflated layout: it looks up the progress bar, web view and drag
 * image by id and stores them in the activity's fields. Only the drag image gets a click listener.
 * The binding keeps that view so unbind() can detach the listener and clear every field it set.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.MoveImage;

import app.click.ViewFinder;

import listener.ActivityClickListener;

import xazqcu.vlehgz.ioxfay.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    public WebViewActivity target;
    public View viewCustomDragView;

    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;
        target.hprogressBar = (ProgressBar) ViewFinder.castView(ViewFinder.findRequiredView(R.id.hprogressBar, source, "field 'hprogressBar'"), R.id.hprogressBar, "field 'hprogressBar'", ProgressBar.class);
        target.mWebView = (WebView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.webview, source, "field 'mWebView'"), R.id.webview, "field 'mWebView'", WebView.class);
        // This one lookup serves both the customDragView field and the onClick handler, so the
        // same View is cast, kept for unbind, and given the listener.
        View view = ViewFinder.findRequiredView(R.id.customDragView, source, "field 'customDragView' and method 'onClick'");
        target.customDragView = (MoveImage) ViewFinder.castView(view, R.id.customDragView, "field 'customDragView'", MoveImage.class);
        this.viewCustomDragView = view;
        // The listener gets this binding, the activity and the code 24.
        view.setOnClickListener(new ActivityClickListener(this, target, 24));
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        WebViewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes a second unbind() hit the null check and
        // throw instead of touching released views.
        this.target = null;
        target.hprogressBar = null;
        target.mWebView = null;
        target.customDragView = null;
        this.viewCustomDragView.setOnClickListener(null);
        this.viewCustomDragView = null;
    }
}
