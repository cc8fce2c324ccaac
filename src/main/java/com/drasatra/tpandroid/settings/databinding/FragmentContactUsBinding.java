/*
 * Gives typed access to the views of the contact-us layout and holds its ContactUsViewModel
 * variable. It also provides the factory methods that create the binding. The inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and the bind overloads attach to a
 * view that is already inflated. Overloads without a component argument fall back to
 * DataBindingUtil's default component. A concrete subclass implements setViewModel and receives
 * the views through the protected constructor.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasatra.tpandroid.core.ui.textview.TPErrorTextView;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.settings.R;
import com.drasatra.tpandroid.settings.ui.contactus.ContactUsViewModel;

/**
 * setViewModel is abstract. For getViewModel to return a value, the subclass must store it in
 * mViewModel.
 */
public abstract class FragmentContactUsBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass's setViewModel assigns it.
     */
    @Bindable
    protected ContactUsViewModel mViewModel;

    /**
     * These view fields are final and are assigned once in the constructor. They are public so
     * that callers can reach the views without searching by id.
     */
    public final TextInputLayout emailAddressInputLayout;

    public final TextInputEditText emailEditText;

    public final TextInputEditText fullNameEditText;

    public final TextInputLayout fullNameInputLayout;

    public final TextInputEditText issueEditText;

    public final TextInputLayout issueLayout;

    public final TPTextView noInternetTextView;

    public final MaterialAutoCompleteTextView reasonSpinner;

    public final TextInputLayout reasonSpinnerLayout;

    public final MaterialToolbar toolbar;

    public final TPErrorTextView tosErrorTextView;

    /**
     * Sets the ViewModel for use in the XML file.
     * @param viewModel The ViewModel.
     */
    public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);

    /**
     * Gets the ViewModel from the XML file.
     * @return The ViewModel.
     */
    @Nullable
    public ContactUsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * _localFieldCount is passed straight to the base class. It is the number of observable fields
     * the subclass tracks.
     */
    protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputLayout emailAddressInputLayout, TextInputEditText emailEditText,
        TextInputEditText fullNameEditText, TextInputLayout fullNameInputLayout,
        TextInputEditText issueEditText, TextInputLayout issueLayout,
        TPTextView noInternetTextView, MaterialAutoCompleteTextView reasonSpinner,
        TextInputLayout reasonSpinnerLayout, MaterialToolbar toolbar,
        TPErrorTextView tosErrorTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailAddressInputLayout = emailAddressInputLayout;
        this.emailEditText = emailEditText;
        this.fullNameEditText = fullNameEditText;
        this.fullNameInputLayout = fullNameInputLayout;
        this.issueEditText = issueEditText;
        this.issueLayout = issueLayout;
        this.noInternetTextView = noInternetTextView;
        this.reasonSpinner = reasonSpinner;
        this.reasonSpinnerLayout = reasonSpinnerLayout;
        this.toolbar = toolbar;
        this.tosErrorTextView = tosErrorTextView;
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_contact_us and returns its binding. The type is inferred from
        // the method's return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false. By LayoutInflater rules, the layout params on the
        // layout's root element are therefore not applied.
        return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
    }

    @NonNull
    public static FragmentContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated, checking it against the contact-us layout id,
        // and casts the result to this type.
        return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
    }
}
