/*
 * Exercises the trip chat screen against the stub's chat log for the booking. Eleven customer
 * messages are seeded, so the first load shows a page of ten and a drag at the top fetches the
 * eleventh. A typed message and a tapped template are each checked in the stub's log and marked
 * sent in the list. One more customer message must then appear without reloading. List positions
 * follow the log order, so the driver's two messages land at positions 11 and 12.
 */
package com.midero.driver.screen.main.ontrip;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midero.driver.R;
import com.midero.driver.screen.main.chat.ChatFragment;

import java.util.Map;

import org.junit.Test;

/** Chat from the trip screen: history pages from the stand-in, a typed message and a template (each marked sent), the customer's answer. */
public class ChatTest extends TripTestBase {
    /**
     * Returns the content of the last element of the booking's chat array, which is the newest
     * message the stub recorded.
     */
    private String lastStubMessage(String bookingId) {
        return stub(s -> { var chat = s.data.getAsJsonObject("chats").getAsJsonArray(bookingId); return chat.get(chat.size() - 1).getAsJsonObject().get("content").getAsString(); });
    }

    /** The driver's message in that row shows its sent time and mark, no longer "Đang gửi…". */
    private static boolean markedSent(RecyclerView list, int position) {
        // findViewByPosition gives null for rows that are not laid out, so the check stays false
        // until the row is on screen and then tests the sent suffix.
        View row = list.getLayoutManager().findViewByPosition(position);
        return row != null && ((TextView) row.findViewById(R.id.tvIndicateDriverChat)).getText().toString().endsWith(" ✓");
    }

    @Test
    public void chatsWithTheCustomer() {
        String bookingId = openBookedTrip(Map.of()).get("booking_id").getAsString();
        // Eleven is one more than the first page of ten awaited below, leaving exactly one message
        // for the older-page load.
        for (int i = 0; i < 11; i++) server.customerMessage("DRV1001", "Tin " + i);
        view(R.id.btnChatFrgOntrip).performClick();
        waitFor("chat screen", () -> activity().getCurrentFragment() instanceof ChatFragment);
        RecyclerView list = view(R.id.rcListMessageChat);
        waitFor("the latest page of the history", () -> list.getAdapter().getItemCount() == 10);
        // The drag sits inside the condition, so it is repeated on every poll until the count
        // reaches 11.
        waitFor("the older page on a drag at the top", () -> { dragDown(list); return list.getAdapter().getItemCount() == 11; });

        ((EditText) view(R.id.edtTextContentChat)).setText("Tôi đang tới");
        view(R.id.btnSendMessage).performClick();
        waitFor("typed message at the stand-in", () -> "Tôi đang tới".equals(lastStubMessage(bookingId)));
        // Positions 0 to 10 hold the customer's eleven messages, so the typed message sits at 11.
        waitFor("typed message marked sent after the customer's 11", () -> markedSent(list, 11));

        RecyclerView templates = view(R.id.rcMessageSample);
        // Waiting for child views as well as the item count makes sure a row exists for tapRow to
        // hit.
        waitFor("templates", () -> templates.getAdapter().getItemCount() == 2 && templates.getChildCount() > 0);
        tapRow(templates, 0);
        waitFor("template at the stand-in", () -> "Tôi đến rồi".equals(lastStubMessage(bookingId)));
        waitFor("template marked sent", () -> markedSent(list, 12));

        server.customerMessage("DRV1001", "Tôi ở cổng chính");
        // 14 is the 11 seeded messages plus the typed one, the template and this new one; the
        // stub's log must hold the same count.
        waitFor("customer's message shown", () -> list.getAdapter().getItemCount() == 14);
        assertEquals(14, (int) stub(s -> s.data.getAsJsonObject("chats").getAsJsonArray(bookingId).size()));
    }
}
