/*
 * Declares the typed binding for the fragment_confirm_sms layout. It exposes the layout's text
 * views, error text, code entry field and an included progress indicator binding as public final
 * fields. A subclass's constructor call supplies these views, and this constructor stores them.
 * The bindable view model is set through the abstract setViewModel. The static inflate and bind
 * methods all load or attach the fragment_confirm_sms layout.
 */
package com.drasatra.tpandroid.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding;
import com.drasatra.tpandroid.core.ui.edittext.VerifyCodeEditText;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.core.ui.textview.TPTitleTextView;
import com.drasatra.tpandroid.settings.R;
import com.drasatra.tpandroid.settings.ui.account.ConfirmSmsViewModel;

@SuppressWarnings("ALL")
public abstract class FragmentConfirmSmsBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final TPTextView confirmSmsTextView1;
    @NonNull
    public final TPTextView confirmSmsTextView2;
    @NonNull
    public final TPTextView enterVerificationCodeTextView;
    @NonNull
    public final TPTextView errorText;
    /**
     * Unlike the other fields, this holds the binding of an included layout rather than a view, so
     * the indicator's own views are reached through it.
     */
    @NonNull
    public final LinearProgressIndicatorBinding loadingIndicator;
    @NonNull
    public final TPTitleTextView mfaTitleTextView;
    @NonNull
    public final VerifyCodeEditText verifyCodeEditText;

    // variables
    @Bindable
    protected ConfirmSmsViewModel mViewModel;

    /**
     * Receives the views already found in the layout; since the fields are final, each is stored
     * once and never reassigned.
     */
    protected FragmentConfirmSmsBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TPTextView confirmSmsTextView1,
            TPTextView confirmSmsTextView2,
            TPTextView enterVerificationCodeTextView,
            TPTextView errorText,
            LinearProgressIndicatorBinding loadingIndicator,
            TPTitleTextView mfaTitleTextView,
            VerifyCodeEditText verifyCodeEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmSmsTextView1 = confirmSmsTextView1;
        this.confirmSmsTextView2 = confirmSmsTextView2;
        this.enterVerificationCodeTextView = enterVerificationCodeTextView;
        this.errorText = errorText;
        this.loadingIndicator = loadingIndicator;
        this.mfaTitleTextView = mfaTitleTextView;
        this.verifyCodeEditText = verifyCodeEditText;
    }


    // getters and abstract setters

    public abstract void setViewModel(ConfirmSmsViewModel viewModel);

    /**
     * Returns the last view model given to setViewModel, or null if none was set.
     */
    public ConfirmSmsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentConfirmSmsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConfirmSmsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.fragment_confirm_sms, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentConfirmSmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConfirmSmsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching; the caller places the returned root
        // itself.
        return inflateInternal(inflater, R.layout.fragment_confirm_sms, null,
                false, bindingComponent);
    }

    @Nullable
    public static FragmentConfirmSmsBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentConfirmSmsBinding bind(@NonNull View root,
            @Nullable Object bindingComponent) {
        // The cast assumes the root was inflated from fragment_confirm_sms; the annotation allows
        // a null result.
        return (FragmentConfirmSmsBinding)bind(bindingComponent, root, R.layout.fragment_confirm_sms);
    }
}
