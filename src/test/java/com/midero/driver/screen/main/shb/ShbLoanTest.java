/*
 * Submits an SHB loan application from the drawer and then checks how the same screen tracks it.
 * The form opens with phone, name and ID number already filled, and the company field appears once
 * the SHB config has loaded. The remaining fields are typed, the four spinners are picked through
 * their dialogs, and the form is submitted. The lead stored in the server state is then checked
 * field by field. Opening the drawer entry again must show the tracked status of that lead.
 */
package com.midero.driver.screen.main.shb;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.midero.driver.R;
import com.midero.driver.screen.main.MainActivity;
import com.midero.driver.screen.main.SignedInMainTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The drawer's SHB entry opens the loan form filled from the signed-in driver; the rest is
 * typed and picked, the form is submitted to the stand-in; opened again, the screen finds the
 * driver's lead (check lead answers SHB100) and shows its tracked status.
 */
public class ShbLoanTest extends SignedInMainTestBase {

    @Test
    public void aLoanApplicationIsSubmittedAndTracked() {
        MainActivity main = openMain();
        tap(main, R.id.nav_shbfinance);
        View form = waitForFragment(main, ShbLoanFragment.class).requireView();
        // These three values come from the signed-in driver without any typing.
        assertEquals("0912345678", text(form, R.id.edtPhoneNumber));
        assertEquals("Nguyễn Văn An", text(form, R.id.edtFullName));
        assertEquals("001089001234", text(form, R.id.edtCccd));
        // The company field is filled later, once the SHB config arrives, so it is polled rather
        // than read once.
        waitFor("the SHB config", () -> "SHB Finance".equals(text(form, R.id.edtCompanyAddress)));

        type(form, R.id.edtAge, "1990-05-01");
        type(form, R.id.edtCccdDate, "2015-01-01");
        type(form, R.id.edtCccdAddress, "Cục Cảnh sát QLHC");
        type(form, R.id.edtAddress, "12 Láng Hạ, Ba Đình");
        type(form, R.id.edtInComeLevel, "15000000");
        type(form, R.id.edtAvgInCome, "12000000");
        type(form, R.id.edtBankLoan, "50000000");
        // The field shows the typed amount grouped with dots, yet the lead stored below holds the
        // plain digits 50000000.
        assertEquals("50.000.000", text(form, R.id.edtBankLoan));
        pick(form, R.id.spinnerAdrressProvince, 0);
        pick(form, R.id.spinnerAdrressDistrict, 0);
        pick(form, R.id.spinnerPurposeLoan, 1);
        // These spinner positions, together with the typed fields, yield the loanTerm 12, province
        // 01, district 001 and loanPurpose MX checked below.
        pick(form, R.id.spinnerLengthOfLoan, 3);
        form.findViewById(R.id.btnSubmit).performClick();

        // The count is polled on a copy taken under the lock, and the first lead is read only
        // after exactly one has arrived.
        waitFor("the lead at the stand-in", () -> leads().size() == 1);
        JsonObject lead = leads().get(0).getAsJsonObject();
        assertEquals("0912345678", lead.get("phoneNumber").getAsString());
        assertEquals("50000000", lead.get("loanProposeAmt").getAsString());
        assertEquals("12", lead.get("loanTerm").getAsString());
        assertEquals("01", lead.get("province").getAsString());
        assertEquals("001", lead.get("district").getAsString());
        assertEquals("MX", lead.get("loanPurpose").getAsString());
        // After a successful submit the same form view switches to its tracking layout and shows
        // the success message.
        waitFor("the tracking form", () -> form.findViewById(R.id.layoutFormTracklead).getVisibility() == View.VISIBLE);
        assertEquals("Hồ sơ đã được gửi thành công", text(form, R.id.tvNotiMessage));

        // Back, and the drawer entry again: the lead on file is found and its status shown.
        main.onBackPressed();
        tap(main, R.id.nav_shbfinance);
        // The current fragment can be briefly absent or of another class while the screen reopens,
        // so both conditions are checked before reading the status text.
        waitFor("the tracked status", () -> main.getCurrentFragment() instanceof ShbLoanFragment && main.getCurrentFragment() != null
                && "Hồ sơ đang chờ xử lý".equals(text(main.getCurrentFragment().requireView(), R.id.tvInfoShbTracklead)));
    }

    private JsonArray leads() {
        // deepCopy gives a snapshot detached from the shared state, so it can be read after the
        // lock is released.
        synchronized (server.state()) { return server.state().objAt("shb").getAsJsonArray("leads").deepCopy(); }
    }

    /**
     * Reads the text of the TextView with the given id; a missing view makes the cast target null
     * and throws NullPointerException.
     */
    private static String text(View root, int id) { return ((TextView) root.findViewById(id)).getText().toString(); }

    private static void type(View root, int id, String s) { ((TextView) root.findViewById(id)).setText(s); }

    /** Opens the spinner's list and taps the item. */
    private static void pick(View root, int id, int position) {
        root.findViewById(id).performClick();
        // The cast holds only if the spinner's popup is shown as an AlertDialog; any other popup
        // throws ClassCastException here.
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        // The position is passed as both the position and the row id of the clicked item.
        list.getListView().performItemClick(null, position, position);
        // The condition is always true, so the call ends on its first check.
        waitFor("the choice", () -> true);
    }
}
