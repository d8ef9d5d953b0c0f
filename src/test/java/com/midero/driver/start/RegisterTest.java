/*
 * Registers a new driver from start to finish. verifyPhone passes the OTP step, and the sign-up
 * form is filled with an invite code the stub refuses. The terms screen's agree button submits the
 * form. After error 127 the form comes back with the invite code cleared, and a second agree
 * registers the driver. The stub's stored record is then checked field by field, including that
 * the account is inactive.
 */
package com.midero.driver.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.midero.driver.R;
import com.midero.driver.ResourceIds.ViewIds;
import com.midero.driver.screen.start.StartActivity;
import com.midero.driver.screen.start.signin.phonenumber.PhoneNumberFragment;
import com.midero.driver.screen.start.signup.SignupFragment;
import com.midero.driver.screen.start.term.TermsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * After the OTP, the sign-up form, then the terms; accepting them registers the driver, who
 * then waits for an admin. A rejected invite code (error 127) is cleared from the form.
 */
public class RegisterTest extends LauncherTestBase {

    @Test
    public void formAndTermsRegisterTheDriver() {
        StartActivity start = openPhoneSignIn();
        // verifyPhone types the number, follows the register link and enters the code the stub
        // sent, ending on SignupFragment.
        View form = verifyPhone(start, "0987654321", ViewIds.tvRegisterFrgSignInByPhone, SignupFragment.class).getView();
        type(form, R.id.edtPwFrgSignup, "abc123");
        type(form, R.id.edtPwConfirmFrgSignup, "abc123");
        type(form, R.id.edtFullnameFrgSignup, "Trần Thị Bình");
        ((Spinner) form.findViewById(R.id.spinnerChoiceRegionFrgSignup)).setSelection(1);
        // An invite code that matches no driver, so the submission from the terms screen fails
        // with error 127.
        type(form, R.id.edtInviteCodeFrgSignup, "NOBODY");
        click(form, R.id.tvRegisterFrgSignup);

        View terms = waitForScreen(start, TermsFragment.class).getView();
        WebView content = terms.findViewById(R.id.webViewTermAndCondition);
        // The terms text arrives through loadDataWithBaseURL, so the wait polls the WebView shadow
        // until some data has been loaded.
        waitFor("the terms", () -> shadowOf(content).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("Tài xế tuân thủ"));
        click(terms, R.id.btnAgreeFrgTermAndCondition);

        // The server refuses the invite code: back on the form, the code is gone.
        waitFor("error 127", () -> start.getString(R.string.error_127).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Error 127 sends the user back to the sign-up form.
        waitForScreen(start, SignupFragment.class);
        // The same form view is read again, so this passes only if the fragment returned with the
        // view it had before and the field was emptied.
        assertEquals("", ((TextView) form.findViewById(R.id.edtInviteCodeFrgSignup)).getText().toString());

        // The second submission goes out with no invite code, so the stub accepts it.
        click(form, R.id.tvRegisterFrgSignup);
        terms = waitForScreen(start, TermsFragment.class).getView();
        click(terms, R.id.btnAgreeFrgTermAndCondition);

        waitFor("the registered message",
                () -> start.getString(R.string.register_success_wait_admin_activer).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A registered driver is returned to phone sign-in rather than signed in, because the
        // account still waits for an admin.
        waitForScreen(start, PhoneNumberFragment.class);
        synchronized (server.state()) {
            JsonObject driver = server.state().driverByPhone("0987654321");
            assertNotNull(driver);
            assertEquals("Trần Thị Bình", driver.get("full_name").getAsString());
            assertEquals("abc123", driver.get("password").getAsString());
            assertEquals("Ha Noi", driver.get("region_name").getAsString());
            assertEquals("+84", driver.get("country_code").getAsString());
            // A new registration is stored inactive, which matches the "wait for admin" message.
            assertEquals(false, driver.get("active").getAsBoolean());
        }
    }
}
