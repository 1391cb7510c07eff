/*
 * Covers recharge flows from the operator screens to ReviewActivity, and from review to the
 * result. Each operator screen must refuse incomplete input with a toast, and otherwise start
 * ReviewActivity with type, operator, number and amount extras. ReviewActivity then confirms with
 * the server and shows a result dialog on success, or the server's message on failure. The confirm
 * test also checks the home screen's wallet balance after the recharge.
 */
package com.business.goter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.activity.BillPaymentActivity;
import com.business.goter.activity.DthRechargeActivity;
import com.business.goter.activity.GoogleActivity;
import com.business.goter.activity.HomeActivity;
import com.business.goter.activity.RechargeActivity;
import com.business.goter.activity.ReviewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RechargeTest extends AppTestBase {

    /**
     * Builds the intent ReviewActivity expects from an operator screen: a Mobile recharge with
     * operator code JO, an empty circle and the given amount, after signing in as the distributor.
     */
    private static ReviewActivity review(String amount) {
        signIn(DISTRIBUTOR_ID, DISTRIBUTOR);
        Intent intent = intent(ReviewActivity.class).putExtra("mobileNumber", "9876543210").putExtra("userId", DISTRIBUTOR_ID)
                .putExtra("amount", amount).putExtra("type", "Mobile").putExtra("operator", "JO").putExtra("circle", "");
        return start(ReviewActivity.class, intent);
    }

    @Test
    public void googlePlayChipFillsTheAmountAndPayOpensReview() {
        signIn(DISTRIBUTOR_ID, DISTRIBUTOR);
        GoogleActivity screen = start(GoogleActivity.class);
        // Paying with an empty amount is refused with a toast and starts nothing.
        click(screen, R.id.payButton);
        assertEquals("Enter recharge amount first", toast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The 500 quick-amount chip writes its value into the amount field.
        click(screen, R.id.quick500);
        assertEquals("500", text(screen, R.id.edtAmount));
        click(screen, R.id.payButton);
        Intent review = next(screen);
        assertEquals(ReviewActivity.class.getName(), review.getComponent().getClassName());
        // The number sent is the signed-in user's own mobile, not one typed on screen, and type
        // and operator are fixed codes for this screen.
        assertEquals(DISTRIBUTOR, review.getStringExtra("mobileNumber"));
        assertEquals(DISTRIBUTOR_ID, review.getStringExtra("userId"));
        assertEquals("500", review.getStringExtra("amount"));
        assertEquals("PlayCode", review.getStringExtra("type"));
        assertEquals("GPR", review.getStringExtra("operator"));
        assertEquals("", review.getStringExtra("circle"));
    }

    @Test
    public void confirmRechargesAndTheBalanceDrops() {
        ReviewActivity screen = review("100");
        // The amount is shown with a rupee sign and a space, without decimals.
        assertEquals("₹ 100", text(screen, R.id.amountTv));
        click(screen, R.id.confirmBtn);
        // The result dialog appears only after the server replies, hence the wait for an
        // AlertDialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.sucess_iv).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.failure_iv).getVisibility());
        // Closing the result dialog sends the user back to HomeActivity.
        dialog.findViewById(R.id.back_btn).performClick();
        assertEquals(HomeActivity.class.getName(), next(screen).getComponent().getClassName());

        // A fresh home screen reloads the balance; starting from 5000.00, 5000 − 100 + 3 gives the
        // expected 4903.00.
        HomeActivity home = start(HomeActivity.class);
        // 100 debited, 3% commission on Jio credited
        idleUntil(() -> "₹4903.00".equals(text(home, R.id.walletBalanceTv)));
    }

    @Test
    public void amountAboveTheBalanceShowsTheServersMessage() {
        // 99999 is more than the 5000.00 balance, so the failure must come as the server's toast,
        // with no result dialog.
        ReviewActivity screen = review("99999");
        click(screen, R.id.confirmBtn);
        idleUntil(() -> "Insufficient balance".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    /**
     * Forces a measure and a 1000×2000 layout so the RecyclerView binds its view holders; without
     * that, findViewHolderForAdapterPosition returns null and the click throws. position counts
     * within the current list, which may be filtered.
     */
    private static void pick(BillPaymentActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void mobileRechargeSearchesPicksAndPays() {
        signIn(DISTRIBUTOR_ID, DISTRIBUTOR);
        RechargeActivity screen = start(RechargeActivity.class);
        assertEquals("Mobile Recharge", text(screen, R.id.toolbarTitle));
        // Five operators load, and typing Air narrows the list to one row.
        assertEquals(5, rows(screen, R.id.recyclerView));
        type(screen, R.id.searchEt, "Air");
        assertEquals(1, rows(screen, R.id.recyclerView));
        // The pay checks run in order, operator first and then amount; the number is typed before
        // the amount check is reached.
        click(screen, R.id.payButton);
        assertEquals("Select an operator first", toast());
        // Position 0 is the only row left after filtering, so its code AT is what the review
        // intent carries.
        pick(screen, 0);
        assertEquals("Airtel", text(screen, R.id.operatorTv));
        type(screen, R.id.numberEt, "9876543210");
        click(screen, R.id.payButton);
        assertEquals("Enter the amount first", toast());
        type(screen, R.id.amountEt, "199");
        click(screen, R.id.payButton);
        Intent review = next(screen);
        assertEquals("AT", review.getStringExtra("operator"));
        assertEquals("Mobile", review.getStringExtra("type"));
        assertEquals("9876543210", review.getStringExtra("mobileNumber"));
        assertEquals("199", review.getStringExtra("amount"));
    }

    @Test
    public void dthAndBillPaymentLoadTheirOperators() {
        signIn(DISTRIBUTOR_ID, DISTRIBUTOR);
        DthRechargeActivity dth = start(DthRechargeActivity.class);
        assertEquals(5, rows(dth, R.id.recyclerView));
        // The second DTH operator, whose code TS is expected on the review intent.
        pick(dth, 1);
        type(dth, R.id.numberEt, "1234567890");
        type(dth, R.id.amountEt, "300");
        click(dth, R.id.payButton);
        Intent review = next(dth);
        assertEquals("DTH", review.getStringExtra("type"));
        assertEquals("TS", review.getStringExtra("operator"));

        // These are the same extras the home screen's electricity tile sends.
        Intent intent = intent(BillPaymentActivity.class).putExtra("operator_type", "ElectriCity")
                .putExtra("titel", "Electricity Bill Payment").putExtra("type", "1");
        BillPaymentActivity bill = start(BillPaymentActivity.class, intent);
        assertEquals("Electricity Bill Payment", text(bill, R.id.toolbarTitle));
        assertEquals(3, rows(bill, R.id.recyclerView));
        pick(bill, 0);
        type(bill, R.id.numberEt, "170012345678");
        type(bill, R.id.amountEt, "820");
        click(bill, R.id.payButton);
        review = next(bill);
        // For a bill, the review type is the operator_type extra, not the numeric type the screen
        // was started with.
        assertEquals("ElectriCity", review.getStringExtra("type"));
        assertEquals("MSEB", review.getStringExtra("operator"));
    }
}
