/*
 * Tests the "forgot password" path for the seeded driver. After the OTP, a 5-character password is
 * refused on the form itself. A 6-character one is sent to the stub, shows the success toast,
 * returns to phone sign-in and replaces the stored password.
 */
package com.midero.driver.start;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.midero.driver.R;
import com.midero.driver.ResourceIds.ViewIds;
import com.midero.driver.screen.start.StartActivity;
import com.midero.driver.screen.start.resetpassword.ResetPasswordFragment;
import com.midero.driver.screen.start.signin.phonenumber.PhoneNumberFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** "forgot password", the OTP, then a new password of at least 6 characters. */
public class ResetPasswordTest extends LauncherTestBase {

    @Test
    public void forgottenPasswordIsReplacedAfterTheOtp() {
        StartActivity start = openPhoneSignIn();
        View form = verifyPhone(start, "0912345678", ViewIds.tvForgetPwFrgSignInByPhone, ResetPasswordFragment.class).getView();

        // "12345" is one character short of the minimum of 6, so the check should fail before any
        // request is sent.
        type(form, R.id.edtNewPasswordFrgResetPw, "12345");
        type(form, R.id.edtPasswordConfirmFrgResetPw, "12345");
        click(form, R.id.tvResetPassword);
        // The error is attached to the new-password field through setError, and it is checked
        // there rather than in a toast.
        assertEquals(start.getString(R.string.password_minimum_6_symbols),
                String.valueOf(((TextView) form.findViewById(R.id.edtNewPasswordFrgResetPw)).getError()));

        // "654321" is exactly 6 characters, the shortest length this path accepts.
        type(form, R.id.edtNewPasswordFrgResetPw, "654321");
        type(form, R.id.edtPasswordConfirmFrgResetPw, "654321");
        click(form, R.id.tvResetPassword);
        waitFor("the success message", () -> start.getString(R.string.change_password_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        waitForScreen(start, PhoneNumberFragment.class);
        synchronized (server.state()) {
            // The stub's driver record now holds the new password, so the change really reached
            // the server.
            assertEquals("654321", server.state().driverByPhone("0912345678").get("password").getAsString());
        }
    }
}
