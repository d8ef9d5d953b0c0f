/*
 * Drives the drawer's e-wallet linking flow end to end against the stub server. The test opens the
 * drawer entry, waits for the form to be prefilled with the driver's name, types a phone and an ID
 * number, and submits. It then reads the OTP the stub generated for that phone and types it into
 * the verify screen. The success dialog and the stored account number confirm the link, and
 * confirming the dialog leads back to home.
 */
package com.midero.driver.screen.main.linkvnpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.midero.driver.ResourceIds.ViewIds;
import com.midero.driver.screen.main.MainDrawerTestBase;
import com.midero.driver.screen.main.home.HomeFragment;
import com.midero.driver.screen.start.verify.VerifyFragment;
import com.midero.stub.StubState;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The drawer's "link VNPAY" with the form the stand-in fills (name, phone, ID number); the
 * link request sends an OTP, VerifyFragment takes it, the stand-in links the e-wallet.
 */
public class LinkVnpayTest extends MainDrawerTestBase {

    @Test
    public void theEwalletIsLinkedWithTheOtpSentToThePhone() {
        open(101);
        LinkVnpayFragment link = drawer(ViewIds.nav_link_vnpay, LinkVnpayFragment.class);
        TextView name = link.requireView().findViewById(ViewIds.edtFullName);
        // The name field fills in after the fragment loads, so waiting for it makes sure the form
        // is ready before the other fields are typed.
        waitFor("the form", () -> name.getText().toString().equals("Nguyễn Văn An"));
        type(link.requireView(), ViewIds.edtPhoneNumber, "0912345678");
        type(link.requireView(), ViewIds.edtIndentify, "001089001234");
        link.requireView().findViewById(ViewIds.btnLinkAccount).performClick();

        waitFor("the OTP screen", () -> activity.getCurrentFragment() instanceof VerifyFragment && activity.getCurrentFragment().getView() != null);
        String otp;
        // The OTP is read under the state object's lock, as every other read of the stub's state
        // in these tests is.
        synchronized (server.state()) { otp = server.state().otp("0912345678"); }
        type(activity.getCurrentFragment().requireView(), ViewIds.pinCodeView, otp);

        waitFor("linked", () -> dialogText(ViewIds.tvTilte).equals("Liên kết VNPAY thành công"));
        synchronized (server.state()) {
            // A linked wallet shows up in the driver's record as an ewallet object whose account
            // number starts with EW.
            assertTrue(StubState.s(server.state().driver("DRV1001").getAsJsonObject("ewallet"), "ew_acc_no").startsWith("EW"));
        }
        ShadowDialog.getLatestDialog().findViewById(ViewIds.btnConfirm).performClick();
        waitFor("Home", () -> activity.getCurrentFragment() instanceof HomeFragment);
        // The drawer entry stays visible after the link and the return home.
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.nav_link_vnpay).getVisibility());
    }
}
