/*
 * Takes the seeded driver through changing a password using only MainActivity's own views, against
 * the stub server kept by HistoryTestBase. The drawer header opens the profile and then the check
 * screen. A wrong old password is sent first and must leave that screen in place; the right one
 * then moves on to the change screen. The new password is typed twice and confirmed, and the
 * server's stored copy is compared. Finally the success dialog's logout button must start
 * StartActivity with the task cleared.
 */
package com.midero.driver.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.midero.driver.ResourceIds.ViewIds;
import com.midero.driver.history.HistoryTestBase;
import com.midero.driver.screen.main.MainActivity;
import com.midero.driver.screen.main.profile.ProfileFragment;
import com.midero.driver.screen.main.profile.password.ChangePasswordFragment;
import com.midero.driver.screen.main.profile.password.CheckPasswordFragment;
import com.midero.driver.screen.start.StartActivity;
import com.midero.stub.StubState;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drawer header → profile → change password: the old password is checked by the server (a
 * wrong one is refused and the screen stays), the new one is stored, and the driver signs in again.
 */
public class ChangePasswordTest extends HistoryTestBase {

    private String storedPassword() {
        // The stub's state is read while holding its lock, the same object the other tests lock
        // before touching it.
        synchronized (server.state()) {
            return StubState.s(server.state().driverByPhone("0912345678"), "password");
        }
    }

    @Test
    public void theOldPasswordIsCheckedAndTheNewOneStored() {
        MainActivity main = openMain();
        main.findViewById(ViewIds.headerNav).performClick();
        waitFor("ProfileFragment", () -> main.getCurrentFragment() instanceof ProfileFragment);
        main.findViewById(ViewIds.vChangePwAccount).performClick();
        waitFor("CheckPasswordFragment", () -> main.getCurrentFragment() instanceof CheckPasswordFragment);
        EditText old = main.getCurrentFragment().requireView().findViewById(ViewIds.edtOldPwFrgCheckPw);

        // 000000 differs from the seeded password 123456, so the server refuses it.
        old.setText("000000");
        main.getCurrentFragment().requireView().findViewById(ViewIds.layoutBtnCheckPw).performClick();
        // The wait ends when the field is enabled again after the tap; the assert that follows
        // then shows the screen did not move on.
        waitFor("the refusal", () -> old.isEnabled());
        assertTrue(main.getCurrentFragment() instanceof CheckPasswordFragment);

        old.setText("123456");
        main.getCurrentFragment().requireView().findViewById(ViewIds.layoutBtnCheckPw).performClick();
        waitFor("ChangePasswordFragment", () -> main.getCurrentFragment() instanceof ChangePasswordFragment);
        ((EditText) main.getCurrentFragment().requireView().findViewById(ViewIds.edtNewPw)).setText("654321");
        ((EditText) main.getCurrentFragment().requireView().findViewById(ViewIds.edtConfirmNewPw)).setText("654321");
        main.getCurrentFragment().requireView().findViewById(ViewIds.layoutBtnChangePw).performClick();

        // The lambda returns the latest dialog only once it holds the logout button. An earlier
        // dialog, such as the refusal, is therefore not mistaken for the success one.
        Dialog done = dialog(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(ViewIds.btnLogoutChangPwSuccess) != null ? ShadowDialog.getLatestDialog() : null);
        // This is checked before logging out, which shows the change reached the server itself.
        assertEquals("654321", storedPassword());
        done.findViewById(ViewIds.btnLogoutChangPwSuccess).performClick();
        Intent start = startedIntent(main, StartActivity.class);
        // With the clear-task flag set, the main screen is not left behind under StartActivity.
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
