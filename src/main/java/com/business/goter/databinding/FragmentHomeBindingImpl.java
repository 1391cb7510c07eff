/*
 * Connects the home screen layout to FragmentHomeBinding. mapBindings fills a 38-slot array, with
 * the root ScrollView in slot 0 and the views numbered in sViewsWithIds in slots 1 to 37. The
 * private constructor casts those slots into the superclass fields, tags the root and marks the
 * binding dirty. There are no variables or observed fields, so each rebind only clears mDirtyFlags
 * and leaves the views as the layout and the fragment code set them.
 */
package com.business.goter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

/**
 * Binding of R.layout.fragment_home: no variables and no observed fields, so a rebind only clears the
 * dirty flag.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of this table, 1 to 37, and slot 0 is the root, which
        // gives the size 38 passed to mapBindings. Adding a view with an id needs a new slot, a
        // larger size and a new cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shortCharcterTV, 1);
        sViewsWithIds.put(R.id.nameTv, 2);
        sViewsWithIds.put(R.id.mobileTv, 3);
        sViewsWithIds.put(R.id.emailTv, 4);
        sViewsWithIds.put(R.id.SupportTv, 5);
        sViewsWithIds.put(R.id.walletBalanceTv, 6);
        sViewsWithIds.put(R.id.llAddFundTop, 7);
        sViewsWithIds.put(R.id.flashNews, 8);
        sViewsWithIds.put(R.id.flashTv, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.llRecharge, 11);
        sViewsWithIds.put(R.id.llDth, 12);
        sViewsWithIds.put(R.id.llElectricity, 13);
        sViewsWithIds.put(R.id.llBroadband, 14);
        sViewsWithIds.put(R.id.llPostPaid, 15);
        sViewsWithIds.put(R.id.landline, 16);
        sViewsWithIds.put(R.id.llGas, 17);
        sViewsWithIds.put(R.id.llWater, 18);
        sViewsWithIds.put(R.id.llLPG, 19);
        sViewsWithIds.put(R.id.llFASTag, 20);
        sViewsWithIds.put(R.id.llLoan, 21);
        sViewsWithIds.put(R.id.llInsurance, 22);
        sViewsWithIds.put(R.id.llLic, 23);
        sViewsWithIds.put(R.id.llGplay, 24);
        sViewsWithIds.put(R.id.llccPay, 25);
        sViewsWithIds.put(R.id.llSubscription, 26);
        sViewsWithIds.put(R.id.llRentPayment, 27);
        sViewsWithIds.put(R.id.llmoneytransfer, 28);
        sViewsWithIds.put(R.id.llApplyLoan, 29);
        sViewsWithIds.put(R.id.applyLoanIv, 30);
        sViewsWithIds.put(R.id.applyLoanTv, 31);
        sViewsWithIds.put(R.id.llearning, 32);
        sViewsWithIds.put(R.id.llcommission, 33);
        sViewsWithIds.put(R.id.dist, 34);
        sViewsWithIds.put(R.id.llAdduser, 35);
        sViewsWithIds.put(R.id.llusers, 36);
        sViewsWithIds.put(R.id.llbtReport, 37);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and places each view found in the table at its slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, not slot order. For example,
        // slot 5 (SupportTv) is passed first, slot 30 (applyLoanIv) second and slot 6
        // (walletBalanceTv) last. A cast to the wrong view type here fails with ClassCastException
        // when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // The root ScrollView is not in the id table and is held only through slot 0; its tag is
        // cleared on the next line.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so the first frame after creation runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit this binding uses; setting it here replaces the
                // field's initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run once, and again after
            // each invalidateAll.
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
            // Clearing the flag is all a rebind does here, since nothing else is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
