/*
 * Keeps the five bindable values of the empty layout in sync with its views, using one bit per
 * value in mDirtyFlags. Each setter stores its field, sets its bit under the lock and requests a
 * rebind; executeBindings later snapshots and clears the bits and updates only the views whose
 * bits are set. Bit 0x20, set by invalidateAll, forces every view and the click listener to be
 * written. Button clicks pass through mCallback1 to _internalCallbackOnClick, which forwards them
 * to the current view model.
 */
package com.drasatra.tpandroid.utilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatra.tpandroid.utilities.BR;

public class EmptyLayoutBindingImpl extends EmptyLayoutBinding implements com.drasatra.tpandroid.utilities.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id map, none of the five views is looked up by plain id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Requests five slots: 0 for the root, 1 for the image, 2 for the title, 3 for the subtitle
     * and 4 for the button, matching the casts in the private constructor.
     */
    public EmptyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmptyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.drasatra.tpandroid.core.ui.button.TPButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[3]
            , (com.drasatra.tpandroid.core.ui.textview.TPTextView) bindings[2]
            );
        // Clears each captured view's tag now that the view is held in a field.
        this.emptyViewButton.setTag(null);
        this.emptyViewImage.setTag(null);
        this.emptyViewSubtitle.setTag(null);
        this.emptyViewTitle.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drasatra.tpandroid.utilities.generated.callback.OnClickListener(this, 1);
        // Forces a full first binding, since 0x20 matches every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x20 alone already
                // selects every update and makes the per-value bits redundant.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so callers can tell the value was ignored; a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.textResId == variableId) {
            setTextResId((java.lang.String) variable);
        }
        else if (BR.titleResId == variableId) {
            setTitleResId((java.lang.String) variable);
        }
        else if (BR.iconResId == variableId) {
            setIconResId((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.drasatra.tpandroid.utilities.BaseViewModel) variable);
        }
        else if (BR.buttonTextResId == variableId) {
            setButtonTextResId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextResId(@Nullable java.lang.String TextResId) {
        this.mTextResId = TextResId;
        synchronized(this) {
            // For example, setTextResId("No items") sets bit 0x1; in executeBindings only the 0x21
            // mask then matches, so only emptyViewSubtitle is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textResId);
        super.requestRebind();
    }
    @Override
    public void setTitleResId(@Nullable java.lang.String TitleResId) {
        this.mTitleResId = TitleResId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleResId);
        super.requestRebind();
    }
    @Override
    public void setIconResId(@Nullable android.graphics.drawable.Drawable IconResId) {
        this.mIconResId = IconResId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.iconResId);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.drasatra.tpandroid.utilities.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches no mask in executeBindings, so a new view model repaints nothing;
            // clicks read mViewModel at the moment they happen.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setButtonTextResId(@Nullable java.lang.String ButtonTextResId) {
        this.mButtonTextResId = ButtonTextResId;
        synchronized(this) {
            // Bit 0x10 pairs with 0x20 in the 0x30 mask that rewrites the button label.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.buttonTextResId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a setter that races with this pass
            // re-marks its bit for the next pass instead of losing the update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textResId = mTextResId;
        java.lang.String titleResId = mTitleResId;
        android.graphics.drawable.Drawable iconResId = mIconResId;
        com.drasatra.tpandroid.utilities.BaseViewModel viewModel = mViewModel;
        java.lang.String buttonTextResId = mButtonTextResId;
        // The listener is set only on full invalidation; mCallback1 never changes, so later passes
        // skip it.
        if ((dirtyFlags & 0x20L) != 0) {

            this.emptyViewButton.setOnClickListener(mCallback1);
        }
        // Each mask is one value bit plus 0x20, so a view is rewritten when its value changed or
        // when everything was invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyViewButton, buttonTextResId);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.emptyViewImage, iconResId);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyViewSubtitle, textResId);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyViewTitle, titleResId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.drasatra.tpandroid.utilities.BaseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set does nothing: no exception is thrown and no fallback
        // action runs.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onEmptyStateClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textResId
        flag 1 (0x2L): titleResId
        flag 2 (0x4L): iconResId
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): buttonTextResId
        flag 5 (0x20L): null
    flag mapping end*/
}
