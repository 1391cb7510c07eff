/*
 * Maps the daybook layout onto ActivityDaybookBinding. The eleven views with ids get slots 1 to
 * 11, and mapBindings collects them into a twelve-element array with the LinearLayout root in slot
 * 0. The private constructor casts each slot into a superclass field. The only state tracked is a
 * dirty flag, which invalidateAll sets and executeBindings clears.
 */
package com.business.goter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

/**
 * Binding of R.layout.activity_daybook: no variables and no observed fields, so a rebind only clears the
 * dirty flag.
 */
public class ActivityDaybookBindingImpl extends ActivityDaybookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, and ids take slots 1 to 11; a new id'd view needs the next
        // free slot and a larger count below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.filterIv, 4);
        sViewsWithIds.put(R.id.from_date_txtView, 5);
        sViewsWithIds.put(R.id.from_date_imgView, 6);
        sViewsWithIds.put(R.id.to_date_txtView, 7);
        sViewsWithIds.put(R.id.to_date_imgView, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.myprogressbar, 10);
        sViewsWithIds.put(R.id.tvNoData, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDaybookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: eleven ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDaybookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not the slots, e.g. fromDateImgView
        // reads slot 6 and fromDateTxtView reads slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // This cast fails with ClassCastException if the layout's root stops being a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after setRootTag, so the rebind request runs against a fully wired binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones value it starts with, means a rebind is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock that invalidateAll uses to set it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
