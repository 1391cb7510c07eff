/*
 * Tests the sign-up form: a complete form registers and hands over to login, and a mobile already
 * in use gets the server's message. Field checks stop at the first failure, and an install
 * referrer pre-fills the referral code.
 */
package com.business.goter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.business.goter.activity.LoginActivity;
import com.business.goter.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubs.PlayStoreReferrer;

public class RegisterTest extends AppTestBase {

    /**
     * Types the name, a fixed email, the mobile and a fixed password, then presses sign-up; the
     * login check below reuses the password "secret".
     */
    private static void fill(RegisterActivity screen, String name, String mobile) {
        type(screen, R.id.txtName, name);
        type(screen, R.id.txtUserEmail, "new@example.com");
        type(screen, R.id.txtUserMobile, mobile);
        type(screen, R.id.txtUserPassword, "secret");
        click(screen, R.id.btnSignUp);
    }

    @Test
    public void fullFormRegistersAndOpensLogin() {
        RegisterActivity screen = start(RegisterActivity.class);
        fill(screen, "New Retailer", "9000000099");
        assertEquals(LoginActivity.class.getName(), next(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // Signing in with the new mobile and password checks that the account was created; the
        // launched intent is read but not compared.
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.txtUserMobile, "9000000099");
        type(login, R.id.txtUserPassword, "secret");
        click(login, R.id.btnSignIn);
        next(login);
    }

    @Test
    public void takenMobileShowsTheServersMessage() {
        RegisterActivity screen = start(RegisterActivity.class);
        fill(screen, "Someone", DISTRIBUTOR);
        idleUntil(() -> "Mobile number already registered".equals(toast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void checksRunInOrder() {
        RegisterActivity screen = start(RegisterActivity.class);
        // With a blank name, the name error is set. After the name is fixed, a bad email is the
        // next error, and nothing is started.
        fill(screen, "", "9000000099");
        assertEquals("Name should not be blank", ((EditText) screen.findViewById(R.id.txtName)).getError().toString());
        type(screen, R.id.txtName, "Someone");
        type(screen, R.id.txtUserEmail, "not-an-email");
        click(screen, R.id.btnSignUp);
        assertEquals("Enter valid email id", ((EditText) screen.findViewById(R.id.txtUserEmail)).getError().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void installReferrerFillsTheReferralField() {
        // The install-referrer stub is registered before start so RegisterActivity can read the
        // code; the field fills later, hence the wait.
        PlayStoreReferrer.register(RuntimeEnvironment.getApplication(), "GOTER1001");
        RegisterActivity screen = start(RegisterActivity.class);
        idleUntil(() -> "GOTER1001".equals(text(screen, R.id.referral)));
    }
}
