/*
 * Follows the phone verification step of registration. A number is entered, "register" opens the
 * code screen and its countdown, and a wrong code must show error_110. The code the stub actually
 * sent then opens the sign-up form, carrying the number in international form, and the stub
 * records the number as verified.
 */
package com.midero.driver.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.midero.driver.R;
import com.midero.driver.ResourceIds.ViewIds;
import com.midero.driver.screen.start.StartActivity;
import com.midero.driver.screen.start.signup.SignupFragment;
import com.midero.driver.screen.start.verify.PhoneVerifyFragment;

import org.junit.Test;

/** "register" sends a code to the number; a wrong code is refused, the right one opens the sign-up form. */
public class PhoneVerifyTest extends LauncherTestBase {

    @Test
    public void wrongCodeIsRefusedAndTheSentCodeOpensSignUp() {
        StartActivity start = openPhoneSignIn();
        View screen = current(start).getView();
        type(screen, ViewIds.edtPhoneNumberFrgSignInByPhone, "0987654321");
        // The "create new account" link both sends the code and opens PhoneVerifyFragment.
        click(screen, ViewIds.tvCreateNewAccountFrgSignInByPhone);

        View otp = waitForScreen(start, PhoneVerifyFragment.class).getView();
        // The timer row: "expires in", the seconds left of the code's five minutes, "seconds".
        TextView timeout = otp.findViewById(R.id.tvTimeout);
        // Waits until the timer text is digits only, meaning the countdown has started; a limit of
        // at most 300 follows from the five minutes.
        waitFor("the countdown", () -> timeout.getText().toString().matches("\\d+"));
        assertTrue(Integer.parseInt(timeout.getText().toString()) <= 300);
        assertEquals(start.getString(R.string.text_code_expires_in), ((TextView) otp.findViewById(R.id.tv2)).getText().toString());
        assertEquals(start.getString(R.string.second), ((TextView) otp.findViewById(R.id.tvTemp2)).getText().toString());
        // The code is read from the stub's state, so the test waits until the send request has
        // reached the server.
        waitFor("the code to be sent", () -> sentCode("0987654321") != null);
        String code = sentCode("0987654321");
        // Picks a wrong code that can never equal the sent one: if the stub sent 000000, the test
        // types 111111 instead.
        String wrong = code.equals("000000") ? "111111" : "000000";
        type(otp, R.id.pinCodeView, wrong);
        TextView message = otp.findViewById(R.id.tvTitleMsg);
        // The refusal appears as the error_110 text in the screen's message view, not as a toast.
        waitFor("the refusal", () -> message.getText().toString().equals(start.getString(R.string.error_110)));

        type(otp, R.id.pinCodeView, code);
        SignupFragment signup = waitForScreen(start, SignupFragment.class);
        // The local number 0987654321 reaches the form as +84987654321: the leading 0 is dropped
        // and +84 is prefixed.
        assertEquals("+84987654321", signup.getArguments().getString("PHONE_NUMBER"));
        // The stub handles requests on its own threads, so its state is read under its lock.
        synchronized (server.state()) {
            assertEquals(true, server.state().verifiedPhones.contains("0987654321"));
        }
    }
}
