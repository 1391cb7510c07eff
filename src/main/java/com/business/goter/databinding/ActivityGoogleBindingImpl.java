/*
 * Turns an inflated activity_google view tree into a binding and keeps the base class's rebind
 * cycle, though there is nothing to bind. The static table gives each view id a slot, mapBindings
 * fills a 16-slot array from the tree, and the private constructor casts the slots into the base
 * constructor, keeping slot 0 as the root LinearLayout. mDirtyFlags is the only mutable state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package com.business.goter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

/**
 * Binding of R.layout.activity_google: no variables and no observed fields, so a rebind only clears the
 * dirty flag.
 */
public class ActivityGoogleBindingImpl extends ActivityGoogleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so ids start at 1; for example, R.id.payButton gets 15,
        // which the constructor casts to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.edtAmount, 4);
        sViewsWithIds.put(R.id.quick10, 5);
        sViewsWithIds.put(R.id.quick50, 6);
        sViewsWithIds.put(R.id.quick100, 7);
        sViewsWithIds.put(R.id.quick500, 8);
        sViewsWithIds.put(R.id.quick1000, 9);
        sViewsWithIds.put(R.id.confirmTv, 10);
        sViewsWithIds.put(R.id.et1, 11);
        sViewsWithIds.put(R.id.et2, 12);
        sViewsWithIds.put(R.id.et3, 13);
        sViewsWithIds.put(R.id.et4, 14);
        sViewsWithIds.put(R.id.payButton, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGoogleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the top slot, 15, plus one for the root; an id given slot 16 would index past the
        // end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityGoogleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first
        // executeBindings.
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, executing only clears the flag, so hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
