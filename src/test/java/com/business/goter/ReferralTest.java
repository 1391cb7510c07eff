/*
 * Checks that the referral screen shows the user's code, referral count and earning from the
 * server, and that Share sends a plain-text ACTION_SEND message made of the on-screen text, then "
 * \n ", then an install link with the code as referrer.
 */
package com.business.goter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.business.goter.activity.ReferralActivity;

import org.junit.Test;

public class ReferralTest extends AppTestBase {

    @Test
    public void showsTheCodeCountAndEarningAndSharesTheLink() {
        signIn(DISTRIBUTOR_ID, DISTRIBUTOR);
        ReferralActivity screen = start(ReferralActivity.class);
        idleUntil(() -> "GOTER1001".equals(text(screen, R.id.referalCode)));
        assertEquals("1", text(screen, R.id.totalRefferal));
        assertEquals("₹ 10.00", text(screen, R.id.totalEarning));
        click(screen, R.id.share);
        Intent share = next(screen);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(text(screen, R.id.msg) + " \n "));
        assertTrue(text.endsWith("page/install?referrer=GOTER1001"));
    }
}
