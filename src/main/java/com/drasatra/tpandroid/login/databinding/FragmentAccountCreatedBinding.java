/*
 * Holds typed references to the views of the fragment_account_created layout and to the
 * AccountCreatedViewModel bound to it, and offers static factories that either inflate that layout
 * or bind a view that is already inflated. Callers get an instance from inflate or bind and then
 * pass a view model to setViewModel. The concrete subclass decides how that model drives the
 * views, while getViewModel just returns the stored field. Overloads without a binding component
 * forward to the ones that take it, passing DataBindingUtil's default component.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.button.TPSecondaryButton;
import com.drasatra.tpandroid.core.ui.button.TPTextButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.ui.createaccount.AccountCreatedViewModel;

public abstract class FragmentAccountCreatedBinding extends ViewDataBinding {

    @NonNull
    public final TPTextView descriptionTextView2;

    @NonNull
    public final TPSecondaryButton enterManuallyButton;

    @NonNull
    public final TPButton findMatchButton;

    /**
     * Binding of the included header layout rather than a plain view; the subclass registers it as
     * a child binding so its bindings are invalidated and executed together with this one.
     */
    @NonNull
    public final HeaderCreateAccountBinding header;

    @NonNull
    public final TPTextButton logOutButton;

    @NonNull
    public final TPTextView twoFactorTextView;

    @Bindable
    protected AccountCreatedViewModel mViewModel;

    /**
     * Views arrive already resolved from the inflated layout. _localFieldCount tells the
     * superclass how many observed fields the subclass tracks; the account-created subclass passes
     * 1, for the header.
     */
    protected FragmentAccountCreatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TPTextView descriptionTextView2, TPSecondaryButton enterManuallyButton, TPButton findMatchButton,
        HeaderCreateAccountBinding header, TPTextButton logOutButton, TPTextView twoFactorTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionTextView2 = descriptionTextView2;
        this.enterManuallyButton = enterManuallyButton;
        this.findMatchButton = findMatchButton;
        this.header = header;
        this.logOutButton = logOutButton;
        this.twoFactorTextView = twoFactorTextView;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted, in which case the
     * subclass's button handlers do nothing.
     */
    public abstract void setViewModel(@Nullable AccountCreatedViewModel viewModel);

    @Nullable
    public AccountCreatedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAccountCreatedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root or only uses root for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountCreatedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here with the fixed fragment_account_created resource, so the
        // returned binding always matches that layout.
        return ViewDataBinding.<FragmentAccountCreatedBinding>inflateInternal(inflater, R.layout.fragment_account_created, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountCreatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountCreatedBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() into a
        // view hierarchy itself.
        return ViewDataBinding.<FragmentAccountCreatedBinding>inflateInternal(inflater, R.layout.fragment_account_created, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentAccountCreatedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountCreatedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from fragment_account_created; the cast relies on the
        // superclass's bind returning the binding class registered for that layout id.
        return (FragmentAccountCreatedBinding)bind(bindingComponent, view, R.layout.fragment_account_created);
    }
}
