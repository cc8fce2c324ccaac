/*
 * Binds the create-password layout to a CreatePasswordViewModel. Eleven LiveData values drive the
 * two password fields and the start icon and text color of four TPTextViews. Text typed into the
 * fields flows back into the view model, and the TPButton click calls updatePassword.
 * setViewModel, onFieldChange and invalidateAll only set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later takes those bits and re-reads and applies just the groups they touch. The
 * included header binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed along with this one.
 */
package com.drasatra.tpandroid.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.drasatra.tpandroid.login.BR;
import com.drasatra.tpandroid.login.ui.createaccount.CreatePasswordViewModel;

/**
 * Implementing OnClickListener.Listener lets the button's click listener, created with source id
 * 1, report back into _internalCallbackOnClick.
 */
public class FragmentCreatePasswordBindingImpl extends FragmentCreatePasswordBinding implements com.drasatra.tpandroid.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots cover binding indices 0 to 11, the same count later passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The view at index 1, the LinearLayoutCompat, hosts the header_create_account include,
        // and its binding is placed at index 9.
        sIncludes.setIncludes(1, 
            new String[] {"header_create_account"},
            new int[] {9},
            new int[] {com.drasatra.tpandroid.login.R.layout.header_create_account});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry an id but no binding expression get fixed slots 10 and 11, so
        // mapBindings puts the two TextInputLayouts where the private constructor reads them.
        sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.password_layout, 10);
        sViewsWithIds.put(com.drasatra.tpandroid.login.R.id.confirm_password_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * mboundView4 to mboundView7 each show a drawableStart icon and a text color taken from the
     * view model, one LiveData pair per view.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView4;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView5;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView6;
    @NonNull
    private final com.drasatra.tpandroid.core.ui.textview.TPTextView mboundView7;
    /**
     * This button's click runs viewModel.updatePassword through mCallback19.
     */
    @NonNull
    private final com.drasatra.tpandroid.core.ui.button.TPButton mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback19;
    // Inverse Binding Event Handlers
    private InverseBindingListener firstNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of firstNameEditText, through the text watcher attached in
        // executeBindings, and copies the field's text into viewModel.newPassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.getValue()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameEditText);
            // mViewModel is read once into a local, so a setViewModel on another thread cannot
            // swap it between the null check and the use.
            CreatePasswordViewModel viewModel = mViewModel;
            // With no view model, or a null newPassword LiveData, the typed text is not stored
            // anywhere.
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelNewPassword = viewModel.getNewPassword();
                if (viewModelNewPassword != null) {
                    // setValue triggers this binding's observer on slot 7, which sets flag 0x80,
                    // so the same text is later written back into firstNameEditText.
                    // TextViewBindingAdapter.setText returns without touching the field when the
                    // text is unchanged, which keeps that round trip from resetting it.
                    viewModelNewPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener lastNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow as the listener above, but it copies lastNameEditText's text into
        // viewModel.confirmPassword, whose change comes back as flag 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.getValue()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(lastNameEditText);
            CreatePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelConfirmPassword = viewModel.getConfirmPassword();
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPassword.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and returns a 12-element array indexed by binding slot.
     * That array goes straight to the private constructor, so the final view fields can be
     * assigned from it.
     */
    public FragmentCreatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local fields, matching localFieldId cases 0 to 10 in
        // onFieldChange. Array entries 11, 2, 9, 3 and 10 are passed in the base class's parameter
        // order.
        super(bindingComponent, root, 11
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.firstNameEditText.setTag(null);
        // Makes this binding the parent of the included header binding.
        setContainedBinding(this.header);
        this.lastNameEditText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil lookups on the root return it.
        setRootTag(root);
        // listeners
        mCallback19 = new com.drasatra.tpandroid.login.generated.callback.OnClickListener(this, 1);
        // Called last, once every field and the callback exist. It replaces the all-ones initial
        // flags with 0x1000 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing loses nothing: flag 0x1000 is in every mask that
        // executeBindings tests. One full pass therefore re-reads every value, and it also
        // attaches the text watchers and click listener, which only the 0x1000 branch does.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The header keeps its own flags, so it needs its own invalidate to rebind all of its
        // views.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the same lock that executeBindings uses to clear them;
        // pending work in the header also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognised. Any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.login.ui.createaccount.CreatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.login.ui.createaccount.CreatePasswordViewModel ViewModel) {
        // The field is written before the flag is raised, so the next executeBindings sees the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is in every view-model mask. All eleven LiveData getters are therefore
            // called again, and each observer slot moves to the new model's LiveData, or is
            // dropped when the model is null.
            mDirtyFlags |= 0x800L;
        }
        // Tells anything observing this binding itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header gets the same owner, so both bindings observe LiveData against one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n maps to dirty
        // bit 1 << n. For example, slot 9 (minCharsIcon) sets 0x200. An unknown id returns false,
        // so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMinNumbersIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeHeader((com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMinLettersIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMinSpecialCharsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelMinLettersTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelMinNumbersTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMinCharsTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelMinCharsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 10 :
                return onChangeViewModelMinSpecialCharsTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMinNumbersIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelMinNumbersIcon, int fieldId) {
        // Only a whole-object change (BR._all), the id a LiveData value update arrives with, marks
        // the field dirty. Returning true asks the base class to schedule executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.drasatra.tpandroid.login.databinding.HeaderCreateAccountBinding Header, int fieldId) {
        // Bit 0x2 is outside the 0x1ffd mask in executeBindings, so a header change reads no
        // view-model values; the header's own views are refreshed by executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinLettersIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelMinLettersIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        // Bit 0x8 reaches lastNameEditText through the 0x1808 mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinSpecialCharsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelMinSpecialCharsIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinLettersTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMinLettersTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinNumbersTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMinNumbersTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPassword, int fieldId) {
        // Bit 0x80 is what rewrites firstNameEditText from viewModel.newPassword, including right
        // after the inverse listener has set it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinCharsTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMinCharsTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinCharsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelMinCharsIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinSpecialCharsTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMinSpecialCharsTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change reported while the views
        // are being updated then sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelMinNumbersIcon = null;
        // Every read below uses this local, so a setViewModel made during the pass takes effect on
        // the next pass.
        com.drasatra.tpandroid.login.ui.createaccount.CreatePasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelConfirmPasswordGetValue = null;
        android.graphics.drawable.Drawable viewModelMinNumbersIconGetValue = null;
        java.lang.Integer viewModelMinLettersTextColorGetValue = null;
        java.lang.String viewModelNewPasswordGetValue = null;
        android.graphics.drawable.Drawable viewModelMinLettersIconGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMinLettersTextColor = null;
        // These ints default to 0, but each is only passed to setTextColor under the same mask
        // that computed it.
        int viewModelMinNumbersTextColorGetValueInt = 0;
        int viewModelMinLettersTextColorGetValueInt = 0;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelMinSpecialCharsIcon = null;
        android.graphics.drawable.Drawable viewModelMinSpecialCharsIconGetValue = null;
        int viewModelMinSpecialCharsTextColorGetValueInt = 0;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelMinLettersIcon = null;
        int viewModelMinCharsTextColorGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMinSpecialCharsTextColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMinCharsTextColor = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelMinCharsIcon = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMinNumbersTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
        java.lang.Integer viewModelMinNumbersTextColorGetValue = null;
        android.graphics.drawable.Drawable viewModelMinCharsIconGetValue = null;
        java.lang.Integer viewModelMinSpecialCharsTextColorGetValue = null;
        java.lang.Integer viewModelMinCharsTextColorGetValue = null;

        // 0x1ffd is every bit from 0 to 12 except 0x2 (header), so a header-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0x1ffdL) != 0) {
            // Each group mask is 0x1000 | 0x800 | the field's own bit. Here 0x1801 adds 0x1, so
            // minNumbersIcon is re-read after a full invalidate, after a new view model or after a
            // change to that LiveData, and in no other case.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minNumbersIcon
                        viewModelMinNumbersIcon = viewModel.getMinNumbersIcon();
                    }
                    // Runs even when the view model is null. A null drops the old observer from
                    // slot 0, and a non-null LiveData replaces it, so only the current model's
                    // values are observed.
                    updateLiveDataRegistration(0, viewModelMinNumbersIcon);


                    // A null LiveData or an unset value leaves the drawable null, which clears
                    // mboundView6's start icon.
                    if (viewModelMinNumbersIcon != null) {
                        // read viewModel.minNumbersIcon.getValue()
                        viewModelMinNumbersIconGetValue = viewModelMinNumbersIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                    // Slot 3 keeps confirmPassword observed, so edits pushed through the inverse
                    // listener, or values set by the view model, come back as bit 0x8.
                    updateLiveDataRegistration(3, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.getValue()
                        viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minCharsIcon
                        viewModelMinCharsIcon = viewModel.getMinCharsIcon();
                    }
                    updateLiveDataRegistration(9, viewModelMinCharsIcon);


                    if (viewModelMinCharsIcon != null) {
                        // read viewModel.minCharsIcon.getValue()
                        viewModelMinCharsIconGetValue = viewModelMinCharsIcon.getValue();
                    }
            }
            // safeUnbox turns a null Integer into 0. So with no view model, no LiveData or no
            // value yet, mboundView6 receives text color 0.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minNumbersTextColor
                        viewModelMinNumbersTextColor = viewModel.getMinNumbersTextColor();
                    }
                    updateLiveDataRegistration(6, viewModelMinNumbersTextColor);


                    if (viewModelMinNumbersTextColor != null) {
                        // read viewModel.minNumbersTextColor.getValue()
                        viewModelMinNumbersTextColorGetValue = viewModelMinNumbersTextColor.getValue();
                    }


                    // read safeUnbox(viewModel.minNumbersTextColor.getValue())
                    viewModelMinNumbersTextColorGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMinNumbersTextColorGetValue);
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minLettersTextColor
                        viewModelMinLettersTextColor = viewModel.getMinLettersTextColor();
                    }
                    updateLiveDataRegistration(5, viewModelMinLettersTextColor);


                    if (viewModelMinLettersTextColor != null) {
                        // read viewModel.minLettersTextColor.getValue()
                        viewModelMinLettersTextColorGetValue = viewModelMinLettersTextColor.getValue();
                    }


                    // read safeUnbox(viewModel.minLettersTextColor.getValue())
                    viewModelMinLettersTextColorGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMinLettersTextColorGetValue);
            }
            // Same pattern for minCharsTextColor on slot 8, whose result feeds mboundView4's text
            // color.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minCharsTextColor
                        viewModelMinCharsTextColor = viewModel.getMinCharsTextColor();
                    }
                    updateLiveDataRegistration(8, viewModelMinCharsTextColor);


                    if (viewModelMinCharsTextColor != null) {
                        // read viewModel.minCharsTextColor.getValue()
                        viewModelMinCharsTextColorGetValue = viewModelMinCharsTextColor.getValue();
                    }


                    // read safeUnbox(viewModel.minCharsTextColor.getValue())
                    viewModelMinCharsTextColorGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMinCharsTextColorGetValue);
            }
            // Bit 0x80 comes from newPassword; the value read here is written to firstNameEditText
            // below.
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.getNewPassword();
                }
                if ((dirtyFlags & 0x1880L) != 0) {

                        updateLiveDataRegistration(7, viewModelNewPassword);
                }


                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.getValue()
                    viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                }
            }
            // minLettersIcon on slot 2 supplies mboundView5's start drawable.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minLettersIcon
                        viewModelMinLettersIcon = viewModel.getMinLettersIcon();
                    }
                    updateLiveDataRegistration(2, viewModelMinLettersIcon);


                    if (viewModelMinLettersIcon != null) {
                        // read viewModel.minLettersIcon.getValue()
                        viewModelMinLettersIconGetValue = viewModelMinLettersIcon.getValue();
                    }
            }
            // minSpecialCharsTextColor on slot 10 supplies mboundView7's text color, defaulting to
            // 0 through safeUnbox.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minSpecialCharsTextColor
                        viewModelMinSpecialCharsTextColor = viewModel.getMinSpecialCharsTextColor();
                    }
                    updateLiveDataRegistration(10, viewModelMinSpecialCharsTextColor);


                    if (viewModelMinSpecialCharsTextColor != null) {
                        // read viewModel.minSpecialCharsTextColor.getValue()
                        viewModelMinSpecialCharsTextColorGetValue = viewModelMinSpecialCharsTextColor.getValue();
                    }


                    // read safeUnbox(viewModel.minSpecialCharsTextColor.getValue())
                    viewModelMinSpecialCharsTextColorGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMinSpecialCharsTextColorGetValue);
            }
            // minSpecialCharsIcon on slot 4 supplies mboundView7's start drawable.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minSpecialCharsIcon
                        viewModelMinSpecialCharsIcon = viewModel.getMinSpecialCharsIcon();
                    }
                    updateLiveDataRegistration(4, viewModelMinSpecialCharsIcon);


                    if (viewModelMinSpecialCharsIcon != null) {
                        // read viewModel.minSpecialCharsIcon.getValue()
                        viewModelMinSpecialCharsIconGetValue = viewModelMinSpecialCharsIcon.getValue();
                    }
            }
        }
        // A null value is passed through as well, and it leaves the field empty.
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, viewModelNewPasswordGetValue);
        }
        // Only a full invalidate (0x1000) attaches the two inverse text watchers and the button
        // listener. They are set once per invalidateAll rather than on every value change.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameEditTextandroidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, viewModelConfirmPasswordGetValue);
        }
        // mboundView4 pairs the minChars icon and color; mboundView5 (minLetters), mboundView6
        // (minNumbers) and mboundView7 (minSpecialChars) follow, each with its own pair of masks.
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView4, viewModelMinCharsIconGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.mboundView4.setTextColor(viewModelMinCharsTextColorGetValueInt);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView5, viewModelMinLettersIconGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.mboundView5.setTextColor(viewModelMinLettersTextColorGetValueInt);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView6, viewModelMinNumbersIconGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.mboundView6.setTextColor(viewModelMinNumbersTextColorGetValueInt);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView7, viewModelMinSpecialCharsIconGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.mboundView7.setTextColor(viewModelMinSpecialCharsTextColorGetValueInt);
        }
        // The header's pending bindings run after this binding's views, in the same pass.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drasatra.tpandroid.login.ui.createaccount.CreatePasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, because mCallback19 with id 1 is the only callback routed here;
        // mViewModel is read once into the local above.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {




            // No arguments are passed. The typed values are available through the newPassword and
            // confirmPassword LiveData that the inverse listeners keep updated.
            viewModel.updatePassword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.minNumbersIcon
        flag 1 (0x2L): header
        flag 2 (0x4L): viewModel.minLettersIcon
        flag 3 (0x8L): viewModel.confirmPassword
        flag 4 (0x10L): viewModel.minSpecialCharsIcon
        flag 5 (0x20L): viewModel.minLettersTextColor
        flag 6 (0x40L): viewModel.minNumbersTextColor
        flag 7 (0x80L): viewModel.newPassword
        flag 8 (0x100L): viewModel.minCharsTextColor
        flag 9 (0x200L): viewModel.minCharsIcon
        flag 10 (0x400L): viewModel.minSpecialCharsTextColor
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
