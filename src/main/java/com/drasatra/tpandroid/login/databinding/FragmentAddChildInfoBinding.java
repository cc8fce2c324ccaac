/*
 * Holds typed references to the views of fragment_add_child_info (two text inputs with their
 * layouts, text labels, and the submit and log-out buttons), plus the included header binding and
 * the AddChildInfoViewModel. Instances come from the static inflate or bind factories, and a view
 * model is then supplied through setViewModel. The subclass uses that model to fill and read back
 * the name and date-of-birth inputs and to handle button taps. Overloads without a binding
 * component forward to those that take one, using DataBindingUtil's default component.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.button.TPTextButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.login.R;
import com.drasatra.tpandroid.login.ui.addchildinfo.AddChildInfoViewModel;

public abstract class FragmentAddChildInfoBinding extends ViewDataBinding {

    /**
     * Input for the child's date of birth; the subclass writes the model's text into it and sends
     * edits back to the model.
     */
    @NonNull
    public final TextInputEditText childDobEditText;

    @NonNull
    public final TextInputLayout childDobLayout;

    /**
     * Input for the child's first name; besides two-way text, the subclass applies a maximum
     * length read from the view model.
     */
    @NonNull
    public final TextInputEditText childFirstNameEditText;

    @NonNull
    public final TextInputLayout childFirstNameLayout;

    @NonNull
    public final TPTextView description;

    /**
     * Included header layout exposed as its own binding, not as a view, so its bindings run
     * alongside this one.
     */
    @NonNull
    public final HeaderCreateAccountBinding header;

    @NonNull
    public final TPTextButton logOutButton;

    @NonNull
    public final TPTextView matchWithOneParent;

    @NonNull
    public final TPButton submitButton;

    @NonNull
    public final TPTextView title;

    @Bindable
    protected AddChildInfoViewModel mViewModel;

    /**
     * Views are passed already resolved from the inflated layout. _localFieldCount is the number
     * of fields the subclass observes; the add-child subclass passes 3 (the header and two
     * LiveData values).
     */
    protected FragmentAddChildInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText childDobEditText, TextInputLayout childDobLayout, TextInputEditText childFirstNameEditText,
        TextInputLayout childFirstNameLayout, TPTextView description, HeaderCreateAccountBinding header,
        TPTextButton logOutButton, TPTextView matchWithOneParent, TPButton submitButton, TPTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childDobEditText = childDobEditText;
        this.childDobLayout = childDobLayout;
        this.childFirstNameEditText = childFirstNameEditText;
        this.childFirstNameLayout = childFirstNameLayout;
        this.description = description;
        this.header = header;
        this.logOutButton = logOutButton;
        this.matchWithOneParent = matchWithOneParent;
        this.submitButton = submitButton;
        this.title = title;
    }

    /**
     * null is accepted; the bound inputs then receive null text and the button taps do nothing.
     */
    public abstract void setViewModel(@Nullable AddChildInfoViewModel viewModel);

    @Nullable
    public AddChildInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAddChildInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Whether the root joins root depends on attachToRoot; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddChildInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout resource is fixed here, so every inflate overload yields a binding for
        // fragment_add_child_info.
        return ViewDataBinding.<FragmentAddChildInfoBinding>inflateInternal(inflater, R.layout.fragment_add_child_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAddChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddChildInfoBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object bindingComponent) {
        // Neither parent nor attachment; the caller adds getRoot() to a hierarchy itself.
        return ViewDataBinding.<FragmentAddChildInfoBinding>inflateInternal(inflater, R.layout.fragment_add_child_info, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentAddChildInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddChildInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from fragment_add_child_info for the cast to hold.
        return (FragmentAddChildInfoBinding)bind(bindingComponent, view, R.layout.fragment_add_child_info);
    }
}
