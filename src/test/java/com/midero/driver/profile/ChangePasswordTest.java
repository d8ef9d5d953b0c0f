package com.midero.driver.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.midero.driver.MainObj;
import com.midero.driver.history.HistoryTestBase;
import com.midero.driver.screen.main.profile.password.ChangePasswordPresenter;
import com.midero.driver.screen.main.profile.password.ChangePasswordView;
import com.midero.driver.screen.main.profile.password.PasswordPresenter;
import com.midero.stub.StubState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * J49: the password screens' presenter (CheckPasswordFragment then ChangePasswordFragment need
 * MainActivity as host) against the stub with a signed-in session: the old password is checked,
 * then the new one is stored by the server.
 */
public class ChangePasswordTest extends HistoryTestBase {

    /** Records what the presenter calls back, as the two fragments would receive it. */
    static final class Screen implements ChangePasswordPresenter {
        final List<String> calls = new ArrayList<>();
        @Override public ChangePasswordView createPresenter() { return new PasswordPresenter(this); }
        @Override public Context getContext() { return MainObj.getInstance(); }
        @Override public void submitPassword() { calls.add("changed"); }
        @Override public void cancelPasswordChange() { calls.add("checked"); }
        @Override public void showError(int errorCode, String message) { calls.add("error " + errorCode); }
    }

    private String storedPassword() {
        synchronized (server.state()) {
            return StubState.s(server.state().driverByPhone("0912345678"), "password");
        }
    }

    @Test
    public void checkThenChangeStoresTheNewPassword() {
        Screen screen = new Screen();
        ChangePasswordView presenter = screen.createPresenter();

        presenter.showPasswordError("123456");           // CheckPasswordFragment: old password
        waitFor("the check", () -> !screen.calls.isEmpty());
        assertEquals("checked", screen.calls.get(0));

        presenter.showPasswordChanged("654321", "123456"); // ChangePasswordFragment: new, old (m_password)
        waitFor("the change", () -> screen.calls.size() == 2);
        assertEquals("changed", screen.calls.get(1));
        assertEquals("654321", storedPassword());
    }

    @Test
    public void aWrongOldPasswordIsRefusedAndNothingChanges() {
        Screen screen = new Screen();
        ChangePasswordView presenter = screen.createPresenter();

        presenter.showPasswordError("000000");
        waitFor("the check", () -> !screen.calls.isEmpty());
        assertEquals("error 101", screen.calls.get(0));

        presenter.showPasswordChanged("654321", "000000");
        waitFor("the change", () -> screen.calls.size() == 2);
        assertEquals("error 101", screen.calls.get(1));
        assertFalse(screen.calls.contains("changed"));
        assertTrue(storedPassword().equals("123456"));
    }
}
