/*
 * Tests the login screen: a stored session goes straight to home, and a sign-in is checked by the
 * server before the user is stored. Blank fields stop sign-in, and the sign-up button opens
 * registration.
 */
package com.business.goter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.business.goter.activity.HomeActivity;
import com.business.goter.activity.LoginActivity;
import com.business.goter.activity.RegisterActivity;
import com.business.goter.utils.PrefrenceManager;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void signedInStartGoesStraightHome() {
        // Signing in beforehand stores a session, so LoginActivity starts HomeActivity and
        // finishes itself without showing the form.
        signIn(DISTRIBUTOR_ID, DISTRIBUTOR);
        LoginActivity login = start(LoginActivity.class);
        assertEquals(HomeActivity.class.getName(), next(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void signInChecksThePasswordAndStoresTheUser() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.txtUserMobile, DISTRIBUTOR);
        type(login, R.id.txtUserPassword, "wrong");
        click(login, R.id.btnSignIn);
        // A wrong password gets the server's message and starts nothing.
        idleUntil(() -> "Invalid mobile or password".equals(toast()));
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.txtUserPassword, "demo123");
        click(login, R.id.btnSignIn);
        assertEquals(HomeActivity.class.getName(), next(login).getComponent().getClassName());
        // A good sign-in stores the user id and the mobile number in preferences.
        PrefrenceManager prefs = new PrefrenceManager(login);
        assertEquals(DISTRIBUTOR_ID, prefs.fetchUserId());
        assertEquals(DISTRIBUTOR, prefs.fetchMobileNo());
    }

    @Test
    public void emptyFieldsStopSignInAndSignUpOpensRegister() {
        LoginActivity login = start(LoginActivity.class);
        // With both fields blank, the mobile number is the field reported.
        click(login, R.id.btnSignIn);
        assertEquals("Mobile number should not be blank", ((android.widget.EditText) login.findViewById(R.id.txtUserMobile)).getError().toString());
        click(login, R.id.btnSignUp);
        assertEquals(RegisterActivity.class.getName(), next(login).getComponent().getClassName());
    }
}
