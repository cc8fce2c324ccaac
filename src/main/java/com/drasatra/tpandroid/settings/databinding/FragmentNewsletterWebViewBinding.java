/*
 * Declares the abstract data binding for the fragment_newsletter_web_view layout; it exposes the
 * layout's WebView and has no bindable variables. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding's bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_newsletter_web_view: a web view filling the screen. It has no variables.
 */
public abstract class FragmentNewsletterWebViewBinding extends ViewDataBinding {

    /**
     * Found in the layout by its id; nothing here loads or configures it, so that is left to the
     * code holding the binding.
     */
    @NonNull
    public final android.webkit.WebView webView;

    protected FragmentNewsletterWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webView
        ) {
        // The subclass passes 0 local fields, because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }


    @NonNull
    public static FragmentNewsletterWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewsletterWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attach flag go through unchanged to inflateInternal.
        return ViewDataBinding.<FragmentNewsletterWebViewBinding>inflateInternal(inflater, com.drasatra.tpandroid.settings.R.layout.fragment_newsletter_web_view, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNewsletterWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewsletterWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached; the caller must add the root to a view
        // hierarchy.
        return ViewDataBinding.<FragmentNewsletterWebViewBinding>inflateInternal(inflater, com.drasatra.tpandroid.settings.R.layout.fragment_newsletter_web_view, null, false, component);
    }
    public static FragmentNewsletterWebViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNewsletterWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_newsletter_web_view.
        return (FragmentNewsletterWebViewBinding)bind(component, view, com.drasatra.tpandroid.settings.R.layout.fragment_newsletter_web_view);
    }
}
