/*
 * Opens TransactionDetailsActivity for seeded transaction ids as the signed-in distributor. It
 * checks the fields shown and the colour, help text, button visibility and logo chosen by status.
 * It also checks the clipboard copy, a complaint the server accepts only once, and a share of a
 * file-provider image. The base class's @Before resets the server before this class stores the
 * distributor, so a complaint made in one test does not carry over to the next.
 */
package com.business.goter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.business.goter.activity.TransactionDetailsActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;

public class DetailsTest extends AppTestBase {

    @Before
    public void signInAsDistributor() {
        signIn(DISTRIBUTOR_ID, DISTRIBUTOR);
    }

    /**
     * Starts the screen with the id as the txnId extra, then runs the looper until the id field
     * shows it, so the server's reply has been applied before anything is asserted.
     */
    private static TransactionDetailsActivity details(String txnId) {
        TransactionDetailsActivity screen = start(TransactionDetailsActivity.class, intent(TransactionDetailsActivity.class).putExtra("txnId", txnId));
        idleUntil(() -> txnId.equals(text(screen, R.id.txnId)));
        return screen;
    }

    /**
     * Checks everything that follows from one status. Both status texts share the colour, shareBtn
     * and complained both have the visibility given as buttons, and logo is the drawable resource
     * the operator icon was created from.
     */
    private static void assertBranch(TransactionDetailsActivity screen, int color, String help, int buttons, int logo) {
        assertEquals(ContextCompat.getColor(screen, color), ((TextView) screen.findViewById(R.id.statusTv)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(screen, color), ((TextView) screen.findViewById(R.id.paymentstatustv)).getCurrentTextColor());
        assertEquals(help, text(screen, R.id.complainthelp));
        assertEquals(buttons, screen.findViewById(R.id.shareBtn).getVisibility());
        assertEquals(buttons, screen.findViewById(R.id.complained).getVisibility());
        assertEquals(logo, shadowOf(((ImageView) screen.findViewById(R.id.rechargelogo)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void successShowsTheFieldsCopiesDisputesOnceAndShares() {
        TransactionDetailsActivity screen = details("GT1001");
        assertEquals("9876543210", text(screen, R.id.mobileTv));
        assertEquals("₹ 239.00", text(screen, R.id.amount));
        assertEquals("Jio Mobile", text(screen, R.id.Operator));
        assertEquals("Profit", text(screen, R.id.profitTV));
        assertEquals("OP5581001", text(screen, R.id.referenceTv));
        assertBranch(screen, R.color.green, "Need help? Transaction successful but not received?", View.VISIBLE, R.drawable.ic_jo);

        click(screen, R.id.copyIv);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy puts the transaction id itself on the primary clip.
        assertEquals("GT1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(screen, R.id.complained);
        // The copy's own toast starts with Copied, so waiting for any other toast waits for the
        // first complaint's reply.
        idleUntil(() -> toast() != null && !toast().startsWith("Copied"));
        String sent = toast();
        click(screen, R.id.complained);
        idleUntil(() -> "Complaint already registered for this transaction".equals(toast()));
        // The second complaint must give a different message from the first, which shows the
        // server refused the duplicate.
        assertTrue(!sent.equals(toast()));

        click(screen, R.id.shareBtn);
        // Sharing starts a chooser; its EXTRA_INTENT holds the real share intent, which carries
        // the image Uri.
        Intent chooser = next(screen);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.business.goter.provider", image.getAuthority());
        File[] images = new File(screen.getFilesDir(), "images").listFiles();
        // Exactly one image is written under files/images, and its name carries the transaction
        // id.
        assertEquals(1, images.length);
        assertTrue(images[0].getName().startsWith("transaction_GT1001_") && images[0].length() > 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.shareBtn).getVisibility());
        // the image was laid out with the badge that only it shows
        assertTrue(screen.findViewById(R.id.shareBadge).getWidth() > 0);
    }

    @Test
    public void failedAndPendingHideTheButtons() {
        TransactionDetailsActivity failed = details("GT1002");
        assertBranch(failed, R.color.red, "Need help? Transaction failed but amount debited?", View.GONE, R.drawable.ic_at);
        // A failed transaction also hides the reference row.
        assertEquals(View.GONE, failed.findViewById(R.id.refernce).getVisibility());

        TransactionDetailsActivity pending = details("GT1003");
        // A pending status is neither SUCCESS nor FAILED, so it takes colorPrimary and hides the
        // buttons like a failure.
        assertBranch(pending, R.color.colorPrimary, "Need help? Transaction pending but not received?", View.GONE, R.drawable.ic_ts);
    }

    @Test
    public void impsLabelsTheProfitAsFees() {
        // For this IMPS row the profit is labelled Fees and the logo is the bank icon.
        TransactionDetailsActivity screen = details("GT1006");
        assertEquals("Fees", text(screen, R.id.profitTV));
        assertEquals(R.drawable.ic_bank, shadowOf(((ImageView) screen.findViewById(R.id.rechargelogo)).getDrawable()).getCreatedFromResId());
    }
}
