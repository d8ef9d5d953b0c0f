/*
 * Pairs an unpaired taxi meter through the OTP screen and then checks that the driver goes online.
 * The test first marks vehicle 101 in the server state as needing a meter login. It then opens the
 * main screen and turns the online switch on, which must open PinCodeFragment instead of starting
 * a service. A wrong code is typed and the refusal awaited, the code view is reset, and the right
 * code is entered. The test then checks that the server state cleared the flag and that
 * ForegroundService was started. Each access to server.state() is synchronized on that object.
 */
package com.midero.driver.screen.main.pincode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonObject;
import com.midero.driver.MainObj;
import com.midero.driver.R;
import com.midero.driver.screen.main.MainActivity;
import com.midero.driver.screen.main.SignedInMainTestBase;
import com.midero.driver.screen.main.home.HomeFragment;
import com.midero.driver.services.ForegroundService;

import org.junit.Test;

/**
 * The chosen vehicle has a third-party taxi meter not yet paired: going online asks the
 * stand-in (validate_paired), which says unpaired, so the OTP screen opens; a wrong code is
 * refused, the right one pairs the meter (login_taxi_meter) and the driver goes online: the service starts.
 */
public class TaxiMeterPairingTest extends SignedInMainTestBase {

    @Test
    public void anUnpairedMeterIsPairedWithTheOtp() {
        // The flag is written as the string "true", and the check after pairing reads it back as
        // the string "false", so both ends compare JSON string values.
        synchronized (server.state()) { vehicle101().addProperty("third_party_required_login", "true"); }
        MainActivity main = openMain();
        SwitchCompat online = main.findViewById(R.id.btnSwitchCompat);
        online.setChecked(true);
        PinCodeFragment otp = waitForFragment(main, PinCodeFragment.class);
        // No service may start while the meter is unpaired; the online switch only opened the OTP
        // screen.
        assertNull(shadowOf(MainObj.getInstance()).getNextStartedService());

        TextView code = otp.requireView().findViewById(R.id.pinCodeView);
        TextView message = otp.requireView().findViewById(R.id.tvTitleMsg);
        code.setText("000000");
        // The answer to a typed code arrives asynchronously, so the title text is polled until it
        // shows the refusal.
        waitFor("the refusal", () -> "Mã OTP không đúng".equals(message.getText().toString()));
        // The reset is tapped between the two attempts, so the right code is entered only after
        // the refused one has been cleared.
        otp.requireView().findViewById(R.id.btnResetPinCode).performClick();
        code.setText("123456");
        waitFor("the OTP screen to close", () -> main.getCurrentFragment() instanceof HomeFragment);
        synchronized (server.state()) { assertEquals("false", vehicle101().get("third_party_required_login").getAsString()); }

        // getNextStartedService removes the intent it returns, so the one-slot array keeps the
        // polled intent for the assertion below instead of asking a second time.
        Intent[] started = new Intent[1];
        waitFor("the service", () -> (started[0] = shadowOf(MainObj.getInstance()).getNextStartedService()) != null);
        assertEquals(ForegroundService.class.getName(), started[0].getComponent().getClassName());
    }

    private JsonObject vehicle101() {
        // Looks up vehicle 101 among DRV1001's vehicles; get() throws NoSuchElementException if no
        // vehicle has that id. Callers hold the state lock.
        return server.state().vehiclesOf("DRV1001").stream().filter(v -> v.get("id").getAsInt() == 101).findFirst().get();
    }
}
