/*
 * Declares the binding type for the fragment_fraud_check layout. It holds the layout's
 * onboarding-status, verification-error and funding-source views as final fields, plus a bindable
 * OnboardingStatusViewModel. A subclass supplies the views to the constructor and implements
 * setViewModel. The static inflate and bind methods delegate to ViewDataBinding with this layout
 * id and cast the result to this type.
 */
package com.drasatra.tpandroid.accountablepayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.drasatra.tpandroid.accountablepayments.R;
import com.drasatra.tpandroid.accountablepayments.ui.fraudcheck.OnboardingStatusViewModel;
import com.drasatra.tpandroid.core.ui.button.TPSecondaryButton;
import com.drasatra.tpandroid.core.ui.textview.TPTextView;
import com.drasatra.tpandroid.core.ui.textview.TPTitleTextView;

public abstract class FragmentFraudCheckBinding extends ViewDataBinding {

    public final RecyclerView fundingSourcesRecyclerView;
    public final TPTextView noFundingSourcesAdded;

    public final TPSecondaryButton onboardingStatusActionButton;

    public final TPTextView onboardingStatusDescription;

    public final TPTitleTextView onboardingStatusTitle;

    public final TPSecondaryButton verificationErrorButton;

    public final MaterialCardView verificationErrorCard;

    public final TPTextView verificationErrorDescription;

    public final ImageView verificationErrorIcon;

    public final TPTextView verificationErrorTitle;

    public final androidx.constraintlayout.widget.ConstraintLayout verificationStateCard;

    /**
     * Stored by the subclass's setViewModel and returned by getViewModel. It is null until a view
     * model is set.
     */
    @Bindable
    protected OnboardingStatusViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The views must be
     * passed in this parameter order, each taken from its slot in the bindings array.
     */
    protected FragmentFraudCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView fundingSourcesRecyclerView, TPTextView noFundingSourcesAdded, TPSecondaryButton onboardingStatusActionButton, TPTextView onboardingStatusDescription, TPTitleTextView onboardingStatusTitle, TPSecondaryButton verificationErrorButton, MaterialCardView verificationErrorCard, TPTextView verificationErrorDescription, ImageView verificationErrorIcon, TPTextView verificationErrorTitle, androidx.constraintlayout.widget.ConstraintLayout verificationStateCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fundingSourcesRecyclerView = fundingSourcesRecyclerView;
        this.noFundingSourcesAdded = noFundingSourcesAdded;
        this.onboardingStatusActionButton = onboardingStatusActionButton;
        this.onboardingStatusDescription = onboardingStatusDescription;
        this.onboardingStatusTitle = onboardingStatusTitle;
        this.verificationErrorButton = verificationErrorButton;
        this.verificationErrorCard = verificationErrorCard;
        this.verificationErrorDescription = verificationErrorDescription;
        this.verificationErrorIcon = verificationErrorIcon;
        this.verificationErrorTitle = verificationErrorTitle;
        this.verificationStateCard = verificationStateCard;
    }

    public abstract void setViewModel(@Nullable OnboardingStatusViewModel viewModel);
    @Nullable
    public OnboardingStatusViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentFraudCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFraudCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the root view to
        // a container itself.
        return (com.drasatra.tpandroid.accountablepayments.databinding.FragmentFraudCheckBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.fragment_fraud_check, null, false, component);
    }
    @NonNull
    public static FragmentFraudCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFraudCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root as part of the
        // inflation.
        return (com.drasatra.tpandroid.accountablepayments.databinding.FragmentFraudCheckBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.fragment_fraud_check, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFraudCheckBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_fraud_check instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFraudCheckBinding bind(@NonNull View view, @Nullable Object component) {
        return (com.drasatra.tpandroid.accountablepayments.databinding.FragmentFraudCheckBinding)bind(component, view, R.layout.fragment_fraud_check);
    }
}
