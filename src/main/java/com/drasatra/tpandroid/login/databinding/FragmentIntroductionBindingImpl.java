/*
 * Implements the introduction screen binding: it passes the view model to both nested bindings and
 * keeps three Integer LiveData values of the model (initial UI visibility, login screen visibility
 * and a background image resource) reflected on the views. Changes are recorded as bits in
 * mDirtyFlags under the object lock by setViewModel, invalidateAll and the onChange handlers that
 * onFieldChange routes to by observed slot. requestRebind later leads to executeBindings, which
 * takes and clears the bits and applies only the updates they select. Nested bindings share this
 * binding's lifecycle owner, invalidation and pending-binding checks, and run after the parent's
 * own updates.
 */
package com.drasatra.tpandroid.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasatra.tpandroid.login.BR;
import com.drasatra.tpandroid.login.R;

public class FragmentIntroductionBindingImpl extends FragmentIntroductionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes are registered under the view at index 0, placing
        // fragment_introduction_layout at slot 2 and fragment_login at slot 3 of the five-entry
        // bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_introduction_layout", "fragment_login"},
            new int[] {2, 3},
            new int[] {R.layout.fragment_introduction_layout,
                R.layout.fragment_login});
        sViewsWithIds = new SparseIntArray();
        // The background VideoView is found by its id and stored at slot 4, which the private
        // constructor casts back to VideoView.
        sViewsWithIds.put(R.id.bg_video_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    /**
     * mapBindings walks the root and fills a five-entry array from sIncludes and sViewsWithIds;
     * the private constructor then unpacks that array by index.
     */
    public FragmentIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 counts observed local fields, matching the five cases in onFieldChange, not the
        // five view slots.
        super(bindingComponent, root, 5
            , (android.widget.VideoView) bindings[4]
            , (com.drasatra.tpandroid.login.databinding.FragmentIntroductionLayoutBinding) bindings[2]
            , (com.drasatra.tpandroid.login.databinding.FragmentLoginBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on bound views removes the markers mapBindings used to locate them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the nested bindings lets their changes reach onFieldChange, which handles
        // them under slots 0 and 1.
        setContainedBinding(this.introductionContent);
        setContainedBinding(this.loginContent);
        setRootTag(root);
        // Starting with invalidateAll makes the first executeBindings apply every update, even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 6 (0x40). Every mask tested in executeBindings
                // includes 0x40, so all branches run, falling back to null-safe defaults when no
                // model is set.
                mDirtyFlags = 0x40L;
        }
        // The nested bindings are invalidated too, so they also redraw fully on the next pass.
        introductionContent.invalidateAll();
        loginContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards mDirtyFlags against concurrent writers; the nested checks run
            // outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (introductionContent.hasPendingBindings()) {
            return true;
        }
        if (loginContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.login.ui.IntroductionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drasatra.tpandroid.login.ui.IntroductionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 (0x20) selects the branches that re-read all three LiveData fields and the
            // branch that passes the model down to both nested bindings.
            mDirtyFlags |= 0x20L;
        }
        // Notifies Bindable observers, then schedules the rebind; the flag set above is what
        // executeBindings acts on.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Propagated to the nested bindings so that their LiveData observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        introductionContent.setLifecycleOwner(lifecycleOwner);
        loginContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered under: 0 and 1 for the nested bindings,
        // and 2 to 4 for the LiveData passed to updateLiveDataRegistration in executeBindings.
        // Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIntroductionContent((com.drasatra.tpandroid.login.databinding.FragmentIntroductionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLoginContent((com.drasatra.tpandroid.login.databinding.FragmentLoginBinding) object, fieldId);
            case 2 :
                return onChangeViewModelInitialUiVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelLoginScreenVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelBackgroundColorResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIntroductionContent(com.drasatra.tpandroid.login.databinding.FragmentIntroductionLayoutBinding IntroductionContent, int fieldId) {
        // Only whole-object changes (BR._all) mark the binding dirty. Bit 0 is in none of the
        // masks in executeBindings, so it only causes a pass that reaches executeBindingsOn for
        // the nested bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginContent(com.drasatra.tpandroid.login.databinding.FragmentLoginBinding LoginContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInitialUiVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelInitialUiVisibility, int fieldId) {
        // A LiveData change arrives as BR._all; bit 2 (0x4) reruns only the initial-visibility
        // branch, which is guarded by mask 0x64.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginScreenVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLoginScreenVisibility, int fieldId) {
        // Bit 3 (0x8) falls only within mask 0x68, so just the login visibility is reapplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColorResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBackgroundColorResId, int fieldId) {
        // Bit 4 (0x10) falls only within mask 0x70, so just the background image is reapplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so flags set while the views
            // are being updated are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelInitialUiVisibilityGetValue = 0;
        int viewModelLoginScreenVisibilityViewGONEViewVISIBLEViewGONE = 0;
        com.drasatra.tpandroid.login.ui.IntroductionViewModel viewModel = mViewModel;
        int viewModelBackgroundColorResIdGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelInitialUiVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoginScreenVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBackgroundColorResId = null;

        // 0x7c is the union of bits 2 to 6; when only the nested-binding bits 0 or 1 are set,
        // nothing in this block runs.
        if ((dirtyFlags & 0x7cL) != 0) {


            // 0x64 is bits 2, 5 and 6: the initial-visibility LiveData changed, the model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getInitialUiVisibility()
                    viewModelInitialUiVisibility = viewModel.getInitialUiVisibility();
                }
                // Re-registers slot 2 on the current LiveData, or drops the observer when it is
                // null, so a replaced model stops driving this view.
                updateLiveDataRegistration(2, viewModelInitialUiVisibility);


                // safeUnbox turns a null value into 0, which setVisibility treats as View.VISIBLE.
                if (viewModelInitialUiVisibility != null) {
                    // read viewModel.getInitialUiVisibility().getValue()
                    viewModelInitialUiVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelInitialUiVisibility.getValue());
                }
            }
            // 0x68 is bits 3, 5 and 6; this branch re-registers slot 3 on the login-visibility
            // LiveData.
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getLoginScreenVisibility()
                    viewModelLoginScreenVisibility = viewModel.getLoginScreenVisibility();
                }
                updateLiveDataRegistration(3, viewModelLoginScreenVisibility);


                // As above, a missing model or a null value yields 0 (View.VISIBLE).
                if (viewModelLoginScreenVisibility != null) {
                    // read viewModel.getLoginScreenVisibility().getValue()
                    viewModelLoginScreenVisibilityViewGONEViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelLoginScreenVisibility.getValue());
                }
            }
            // 0x70 is bits 4, 5 and 6; with no model or a null value the resource id stays 0.
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getBackgroundColorResId()
                    viewModelBackgroundColorResId = viewModel.getBackgroundColorResId();
                }
                updateLiveDataRegistration(4, viewModelBackgroundColorResId);


                if (viewModelBackgroundColorResId != null) {
                    // read viewModel.getBackgroundColorResId().getValue()
                    viewModelBackgroundColorResIdGetValue = ViewDataBinding.safeUnbox(viewModelBackgroundColorResId.getValue());
                }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The integer is handed straight to setVisibility, so the model must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.introductionContent.getRoot().setVisibility(viewModelInitialUiVisibilityGetValue);
        }
        // 0x60 is bits 5 and 6: the nested bindings get the model only when it is replaced or on
        // full invalidation, not on every LiveData change.
        if ((dirtyFlags & 0x60L) != 0) {

            this.introductionContent.setViewModel(viewModel);
            this.loginContent.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.loginContent.getRoot().setVisibility(viewModelLoginScreenVisibilityViewGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The value is used as a drawable resource id on the image view at slot 1.
            this.mboundView1.setImageResource(viewModelBackgroundColorResIdGetValue);
        }
        // The nested bindings run after this pass, so they see the model set just above within the
        // same pass.
        executeBindingsOn(introductionContent);
        executeBindingsOn(loginContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): introductionContent
        flag 1 (0x2L): loginContent
        flag 2 (0x4L): viewModel.initialUiVisibility
        flag 3 (0x8L): viewModel.loginScreenVisibility
        flag 4 (0x10L): viewModel.backgroundColorResId
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
