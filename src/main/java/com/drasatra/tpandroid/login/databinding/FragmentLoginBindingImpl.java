/*
 * Binds the login screen's views to an IntroductionViewModel. LiveData values set the visibility
 * and text of the login form, the support links, the biometric button and the loading views. Edits
 * to the email and password fields are written back into the view model, and six click sources are
 * sent to view model actions. Pending work is kept as bits in mDirtyFlags, set by setViewModel,
 * invalidateAll and onFieldChange; requestRebind schedules executeBindings, which takes and clears
 * the bits and updates only the views whose inputs changed. The included progress indicator
 * binding is invalidated, given the lifecycle owner and executed along with this one. Each path
 * that reaches the view model checks it for null, so without one the views keep default values and
 * clicks and edits are ignored.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.drasatra.tpandroid.login.BR;
import com.drasatra.tpandroid.login.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.drasatra.tpandroid.login.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the container at index 1 holds the
     * linear_progress_indicator layout, and its binding goes to index 16 of the 19-slot array
     * built in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no bound expression; mapBindings places the no-internet text at index
     * 17 and the barrier at index 18 so they can be passed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"linear_progress_indicator"},
            new int[] {16},
            new int[] {com.drasatra.tpandroid.core.ui.R.layout.linear_progress_indicator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_internet_text_view, 17);
        sViewsWithIds.put(R.id.support_ui_barrier, 18);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * The root ScrollView (index 0), its ConstraintLayout (index 1) and the text view at index 15,
     * whose visibility follows the loading state, are kept here because these three indices are
     * not passed to the superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView15;
    // listeners
    private final View.OnClickListener mCallback15;
    /**
     * Each listener carries a source id from 1 to 6, fixed in the constructor, and forwards clicks
     * to _internalCallbackOnClick, which picks the view model action by that id.
     */
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on the email field. It copies
        // the field's current text into the view model's email LiveData, which marks bit 0x1 so
        // the next pass pushes that text back.
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmailAddress(): writes the edited text back
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // localize variables for thread safety
            // viewModel.getEmailAddress()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;
            // viewModel
            com.drasatra.tpandroid.login.ui.IntroductionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmailAddress() != null
            boolean viewModelEmailAddressJavaLangObjectNull = false;

            // With no view model, or a view model whose email LiveData is null, the edit is
            // dropped and stays only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmailAddress = viewModel.getEmailAddress();

                viewModelEmailAddressJavaLangObjectNull = (viewModelEmailAddress) != (null);
                if (viewModelEmailAddressJavaLangObjectNull) {




                    viewModelEmailAddress.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back as for email, but the password field's text goes into
     * viewModel.getPassword(); the rebind that follows is driven by bit 0x40.
     */
    private InverseBindingListener passwordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword(): writes the edited text back
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // viewModel
            com.drasatra.tpandroid.login.ui.IntroductionViewModel viewModel = mViewModel;
            // viewModel.getPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPassword() != null
            boolean viewModelPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Pending-update bits: 0x1 email, 0x2 login form visibility, 0x4 live chat visibility, 0x8
     * progress indicator, 0x10 loading visibility, 0x20 biometrics visibility, 0x40 password, 0x80
     * contact-us visibility, 0x100 view model replaced, 0x200 full rebind. The initial -1 (all
     * bits) is replaced by 0x200 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 19-slot array using sIncludes and sViewsWithIds;
     * the private constructor then takes each view from that array by index.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 8 as the count of observed local fields, matching the ids 0 to 7 handled in
     * onFieldChange.
     */
    @SuppressWarnings("unchecked")
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[14]
            , (com.drasatra.tpandroid.core.ui.button.TPTextButton) bindings[9]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[13]
            , (com.drasatra.tpandroid.core.ui.button.TPSecondaryButton) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (com.drasatra.tpandroid.core.ui.button.TPTextButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding) bindings[16]
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[11]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            );
        // Clears the tag that marked each bound view while the layout was mapped.
        this.bottomButtons.setTag(null);
        this.contactUsTextView.setTag(null);
        this.copyrightTextView.setTag(null);
        this.createAccountButton.setTag(null);
        this.emailEditText.setTag(null);
        this.emailLayout.setTag(null);
        this.fingerprintButton.setTag(null);
        this.forgotPasswordTextView.setTag(null);
        this.logoImageView.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.passwordEditText.setTag(null);
        this.passwordLayout.setTag(null);
        // Makes this binding the container of the included progress indicator binding, instead of
        // clearing a tag as for plain views.
        setContainedBinding(this.progressIndicator);
        this.signInButton.setTag(null);
        this.supportButtons.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 6);
        // Source ids: 1 logo, 2 fingerprint, 3 forgot password, 4 contact us, 5 sign in, 6 create
        // account, matching where executeBindings attaches each listener.
        mCallback13 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners exist: it sets bit 0x200, and the pass it schedules is the
        // one that attaches them to the views.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x200 rather than adding to them. Every mask tested in
     * executeBindings contains 0x200, so every view update runs; the included binding is
     * invalidated before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        progressIndicator.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the included progress indicator binding still has bits to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is known here; any other id leaves the binding unchanged and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.login.ui.IntroductionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in all seven LiveData masks, so the next pass re-reads and re-observes every
     * LiveData from the new view model. The listener block is guarded only by 0x200, so listeners
     * are not reattached.
     */
    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.login.ui.IntroductionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding too, so its LiveData is observed under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressIndicator.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the local field id given at registration to a dirty bit: ids 0–2 and 4–7 are the slots
     * passed to updateLiveDataRegistration, and 3 is the progress indicator. An unknown id returns
     * false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoginFormVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLiveChatVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeProgressIndicator((com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding) object, fieldId);
            case 4 :
                return onChangeViewModelLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelBiometricsLoginVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelContactUsVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the bit, here 0x1, and returns true to request a
     * rebind; the handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelEmailAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginFormVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLoginFormVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveChatVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelLiveChatVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is outside every mask in executeBindings, so a pass started only by this change
     * reads nothing from the view model and just runs the included binding.
     */
    private boolean onChangeProgressIndicator(com.drasatra.tpandroid.core.ui.databinding.LinearProgressIndicatorBinding ProgressIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBiometricsLoginVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBiometricsLoginVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactUsVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelContactUsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock, so changes arriving during the pass set fresh bits
     * for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or a LiveData is missing: null texts and visibility 0,
        // which is View.VISIBLE.
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoginFormVisibility = null;
        int viewModelBiometricsLoginVisibilityGetValue = 0;
        int viewModelLoginFormVisibilityGetValue = 0;
        int viewModelLiveChatVisibilityGetValue = 0;
        int viewModelLoadingVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBiometricsLoginVisibility = null;
        com.drasatra.tpandroid.login.ui.IntroductionViewModel viewModel = mViewModel;
        int viewModelContactUsVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelLiveChatVisibility = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelContactUsVisibility = null;
        java.lang.Integer viewModelLoginFormVisibilityGetValue1 = null;
        java.lang.Integer viewModelLoadingVisibilityGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailAddress = null;
        java.lang.String viewModelEmailAddressGetValue = null;
        java.lang.Integer viewModelContactUsVisibilityGetValue1 = null;

        // 0x3f7 is every bit except 0x8, so a pass caused only by the progress indicator skips all
        // view model reads.
        if ((dirtyFlags & 0x3f7L) != 0) {

            // Each block runs when its own bit, 0x100 or 0x200 is set. For example, an email edit
            // leaves dirtyFlags at 0x1; 0x1 & 0x301 = 0x1, so only the email is re-read and the
            // other six blocks are skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmailAddress()
                        viewModelEmailAddress = viewModel.getEmailAddress();
                    }
                    // Points slot 0 at the current LiveData, or clears it when null, before
                    // reading its value, so a replaced view model no longer feeds this binding.
                    updateLiveDataRegistration(0, viewModelEmailAddress);


                    if (viewModelEmailAddress != null) {
                        // read viewModel.getEmailAddress().getValue()
                        viewModelEmailAddressGetValue = viewModelEmailAddress.getValue();
                    }
            }
            // safeUnbox turns a missing value into 0, so with no view model or an unset LiveData
            // the login form views become visible.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoginFormVisibility()
                        viewModelLoginFormVisibility = viewModel.getLoginFormVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelLoginFormVisibility);


                    if (viewModelLoginFormVisibility != null) {
                        // read viewModel.getLoginFormVisibility().getValue()
                        viewModelLoginFormVisibilityGetValue1 = viewModelLoginFormVisibility.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoginFormVisibility().getValue())
                    viewModelLoginFormVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginFormVisibilityGetValue1);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLiveChatVisibility()
                        viewModelLiveChatVisibility = viewModel.getLiveChatVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelLiveChatVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLiveChatVisibility().getValue())
                    viewModelLiveChatVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLiveChatVisibility != null ? viewModelLiveChatVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoadingVisibility()
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    // The boxed and unboxed values are both kept because they go to different
                    // targets when applied.
                    updateLiveDataRegistration(4, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.getLoadingVisibility().getValue()
                        viewModelLoadingVisibilityGetValue1 = viewModelLoadingVisibility.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoadingVisibility().getValue())
                    viewModelLoadingVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingVisibilityGetValue1);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBiometricsLoginVisibility()
                        viewModelBiometricsLoginVisibility = viewModel.getBiometricsLoginVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelBiometricsLoginVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getBiometricsLoginVisibility().getValue())
                    viewModelBiometricsLoginVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBiometricsLoginVisibility != null ? viewModelBiometricsLoginVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPassword()
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(6, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.getPassword().getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContactUsVisibility()
                        viewModelContactUsVisibility = viewModel.getContactUsVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelContactUsVisibility);


                    if (viewModelContactUsVisibility != null) {
                        // read viewModel.getContactUsVisibility().getValue()
                        viewModelContactUsVisibilityGetValue1 = viewModelContactUsVisibility.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getContactUsVisibility().getValue())
                    viewModelContactUsVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContactUsVisibilityGetValue1);
            }
        }
        // One login form visibility value is applied to all nine form views together.
        if ((dirtyFlags & 0x302L) != 0) {

            this.bottomButtons.setVisibility(viewModelLoginFormVisibilityGetValue);
            this.copyrightTextView.setVisibility(viewModelLoginFormVisibilityGetValue);
            this.createAccountButton.setVisibility(viewModelLoginFormVisibilityGetValue);
            this.emailEditText.setVisibility(viewModelLoginFormVisibilityGetValue);
            this.emailLayout.setVisibility(viewModelLoginFormVisibilityGetValue);
            this.forgotPasswordTextView.setVisibility(viewModelLoginFormVisibilityGetValue);
            this.passwordEditText.setVisibility(viewModelLoginFormVisibilityGetValue);
            this.passwordLayout.setVisibility(viewModelLoginFormVisibilityGetValue);
            this.signInButton.setVisibility(viewModelLoginFormVisibilityGetValue);
        }
        // Listeners and text watchers are attached only on a full rebind, which the constructor's
        // invalidateAll requests. They read mViewModel at the time of the click or edit, so they
        // keep working after the view model changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.contactUsTextView.setOnClickListener(mCallback13);
            this.createAccountButton.setOnClickListener(mCallback15);
            // Passing only the inverse listener installs a watcher that calls it on each text
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
            this.fingerprintButton.setOnClickListener(mCallback11);
            this.forgotPasswordTextView.setOnClickListener(mCallback12);
            this.logoImageView.setOnClickListener(mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
            this.signInButton.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.contactUsTextView.setVisibility(viewModelContactUsVisibilityGetValue);
        }
        // The adapter's setText leaves the view alone when the text already matches. That ends the
        // cycle in which an edit is written back, the LiveData changes and the same text is bound
        // again.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailAddressGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.fingerprintButton.setVisibility(viewModelBiometricsLoginVisibilityGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView15.setVisibility(viewModelLoadingVisibilityGetValue);
            // The included binding gets the boxed value, which can be null, while mboundView15
            // gets the unboxed value, where null became 0.
            this.progressIndicator.setVisibility(viewModelLoadingVisibilityGetValue1);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.supportButtons.setVisibility(viewModelLiveChatVisibilityGetValue);
        }
        // Runs the included binding's pending updates in the same pass, whichever bits were set
        // here.
        executeBindingsOn(progressIndicator);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel when the click happens and does nothing if it is null; ids
        // outside 1 to 6 match no case and have no effect.
        switch(sourceId) {
            // Id 6: create account button.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.login.ui.IntroductionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showTermsOfServiceForAcceptance();
                }
                break;
            }
            // Id 4: contact us text.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.login.ui.IntroductionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onContactSupportClicked();
                }
                break;
            }
            // Id 2: fingerprint button.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.login.ui.IntroductionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBiometricLoginClicked();
                }
                break;
            }
            // Id 5: sign in button.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.login.ui.IntroductionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoginClicked();
                }
                break;
            }
            // Id 3: forgot password text.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.login.ui.IntroductionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToForgotPassword();
                }
                break;
            }
            // Id 1: logo image.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drasatra.tpandroid.login.ui.IntroductionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToDebugSettings();
                }
                break;
            }
        }
    }
}
