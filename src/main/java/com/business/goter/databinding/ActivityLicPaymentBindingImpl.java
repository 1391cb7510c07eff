/*
 * Concrete binding for the LIC payment layout that maps thirty-one view ids to array slots and
 * passes the views found there to ActivityLicPaymentBinding's constructor. A single dirty flag
 * tracks whether a rebind is pending. No variables or observable fields are bound, so
 * executeBindings just clears that flag and onFieldChange always returns false. The constructor
 * ends by setting the flag and requesting a rebind, so hasPendingBindings is true until the first
 * executeBindings runs.
 */
package com.business.goter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

public class ActivityLicPaymentBindingImpl extends ActivityLicPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 31, and slot 0 is reserved for the root ConstraintLayout. Neighbouring
        // slots often hold a RelativeLayout and an EditText, for example R.id.billunit at 5 and
        // R.id.billunitEt at 6, both read back in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.consumerEt, 4);
        sViewsWithIds.put(R.id.billunit, 5);
        sViewsWithIds.put(R.id.billunitEt, 6);
        sViewsWithIds.put(R.id.billdob, 7);
        sViewsWithIds.put(R.id.billdobEt, 8);
        sViewsWithIds.put(R.id.amount, 9);
        sViewsWithIds.put(R.id.edtAmount, 10);
        sViewsWithIds.put(R.id.billDetail, 11);
        sViewsWithIds.put(R.id.dueamount, 12);
        sViewsWithIds.put(R.id.dueAmountTV, 13);
        sViewsWithIds.put(R.id.duedate, 14);
        sViewsWithIds.put(R.id.dueDateTv, 15);
        sViewsWithIds.put(R.id.custmername, 16);
        sViewsWithIds.put(R.id.customerNameTv, 17);
        sViewsWithIds.put(R.id.billno, 18);
        sViewsWithIds.put(R.id.billNumberTv, 19);
        sViewsWithIds.put(R.id.billdate, 20);
        sViewsWithIds.put(R.id.billDateTv, 21);
        sViewsWithIds.put(R.id.billperiod, 22);
        sViewsWithIds.put(R.id.billPeriodTv, 23);
        sViewsWithIds.put(R.id.mpinTV, 24);
        sViewsWithIds.put(R.id.et1, 25);
        sViewsWithIds.put(R.id.et2, 26);
        sViewsWithIds.put(R.id.et3, 27);
        sViewsWithIds.put(R.id.et4, 28);
        sViewsWithIds.put(R.id.fetchBill, 29);
        sViewsWithIds.put(R.id.submitBtn, 30);
        sViewsWithIds.put(R.id.confirmTv, 31);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLicPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the highest slot, 31, plus one for the root. The map above and this count must
        // change together, or mapBindings has no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityLicPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The first is
        // slot 9, the view with id R.id.amount, cast to RelativeLayout; the second is slot 2,
        // backIv. The four EditTexts in slots 25 to 28, et1 to et4, are passed one after another.
        // If a slot's view does not match its cast, building the binding throws
        // ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view,
        // where DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so the first rebind pass calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the binding's only flag. requestRebind then schedules
                // executeBindings instead of calling it directly.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any non-zero value, including the all-ones start value set before the
            // constructor runs.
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
            // Nothing is written to the views because the layout has no expressions. Clearing the
            // flag under the lock that invalidateAll uses means hasPendingBindings reads false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
