/*
 * Concrete add-user binding. A static table gives each id'd view a slot. mapBindings fills a
 * 13-slot array from the root, and the private constructor casts each slot into the parent's
 * fields. Slot 0, the root ConstraintLayout, is kept locally. With no binding variables, the dirty
 * flag only says whether a rebind is pending.
 */
package com.business.goter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

public class ActivityAdduserBindingImpl extends ActivityAdduserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 12. Each RelativeLayout id takes the slot just before an EditText
        // id: username is at 4 and txtName at 5.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.linear, 3);
        sViewsWithIds.put(R.id.username, 4);
        sViewsWithIds.put(R.id.txtName, 5);
        sViewsWithIds.put(R.id.email1, 6);
        sViewsWithIds.put(R.id.txtUserEmail, 7);
        sViewsWithIds.put(R.id.mobile, 8);
        sViewsWithIds.put(R.id.txtUserMobile, 9);
        sViewsWithIds.put(R.id.password, 10);
        sViewsWithIds.put(R.id.txtUserPassword, 11);
        sViewsWithIds.put(R.id.btnSignUp, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAdduserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots hold the root at 0 plus the 12 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAdduserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. backIv comes from slot 2 and
        // btnSignUp from slot 12, so these indexes are not sequential.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the binding invalid. requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable, though none is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, because 0 was passed as the count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
