/*
 * Declares the binding type for the document-verification layout: it holds final references to the
 * layout's views, keeps a DocumentVerificationViewModel in a bindable field set through the
 * abstract setViewModel, and offers static inflate and bind factories. Factories without a
 * component use DataBindingUtil's default component and delegate to their component-taking
 * overloads, which resolve R.layout.fragment_document_verification and cast the result to this
 * type.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.drasatra.tpandroid.accountablepayments.R;
import com.drasatra.tpandroid.accountablepayments.ui.documentverification.DocumentVerificationViewModel;
import com.drasatra.tpandroid.core.ui.button.TPButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;

/**
 * Abstract because setViewModel and the actual binding work belong to a concrete subclass.
 */
public abstract class FragmentDocumentVerificationBinding extends ViewDataBinding {

    @NonNull
    public final TPTextView additionalStepsTextView;
    @NonNull
    public final AppCompatImageButton attachButton;
    @NonNull
    public final MaterialAutoCompleteTextView idTypeSpinner;
    @NonNull
    public final TextInputLayout idTypeSpinnerLayout;
    /**
     * Written by the subclass's setViewModel; getViewModel returns whatever was last set, or null
     * before that.
     */
    @Bindable
    protected DocumentVerificationViewModel mViewModel;
    @NonNull
    public final TPTextView stepsDescriptionTextView;
    @NonNull
    public final TPTextView typeOfIdentification;
    @NonNull
    public final TPTextView usBankAccountDisclaimer;
    @NonNull
    public final TPButton verifyButton;
    @NonNull
    public final TPTextView verifyIdentityTextView;
    @NonNull
    public final MaterialCardView warningCard;
    @NonNull
    public final ImageView warningIcon;
    @NonNull
    public final TPTextView warningText;

    public DocumentVerificationViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable DocumentVerificationViewModel documentVerificationViewModel);

    /**
     * _localFieldCount is forwarded to the base class as the number of observed fields in the
     * subclass; the views arrive already located by the subclass.
     */
    protected FragmentDocumentVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TPTextView additionalStepsTextView, AppCompatImageButton attachButton, MaterialAutoCompleteTextView idTypeSpinner, TextInputLayout idTypeSpinnerLayout, TPTextView stepsDescriptionTextView, TPTextView typeOfIdentification, TPTextView usBankAccountDisclaimer, TPButton verifyButton, TPTextView verifyIdentityTextView, MaterialCardView warningCard, ImageView warningIcon, TPTextView warningText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalStepsTextView = additionalStepsTextView;
        this.attachButton = attachButton;
        this.idTypeSpinner = idTypeSpinner;
        this.idTypeSpinnerLayout = idTypeSpinnerLayout;
        this.stepsDescriptionTextView = stepsDescriptionTextView;
        this.typeOfIdentification = typeOfIdentification;
        this.usBankAccountDisclaimer = usBankAccountDisclaimer;
        this.verifyButton = verifyButton;
        this.verifyIdentityTextView = verifyIdentityTextView;
        this.warningCard = warningCard;
        this.warningIcon = warningIcon;
        this.warningText = warningText;
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
     * to it.
     */
    @NonNull
    public static FragmentDocumentVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDocumentVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDocumentVerificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_document_verification, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, via the component-taking overload.
     */
    @NonNull
    public static FragmentDocumentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDocumentVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the returned root view has no parent yet.
        return (FragmentDocumentVerificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_document_verification, null, false, component);
    }

    /**
     * Binds an already-inflated view of this layout instead of inflating a new one.
     */
    public static FragmentDocumentVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDocumentVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDocumentVerificationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_document_verification);
    }
}
