/*
 * Drives the wallet presenters and the card-withdrawal dialog under Robolectric against a
 * StubServer started for each test, then checks both the callbacks they report and the server's
 * own state. Before each test, the setup signs in over REST and writes the server's base URL, the
 * user info, the master token and the password into AppPreferences, all before any presenter is
 * built. Each test builds a fresh Views object whose inner classes receive every callback and
 * write it into fields they share. A test calls one presenter, or clicks through the dialog, and
 * then asserts on those fields; a second presenter then reloads the wallet to prove that the
 * balance did not change.
 */
package com.midero.driver.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.midero.driver.MainObj;
import com.midero.driver.ResourceIds;
import com.midero.driver.dialog.wallet.CardWithdrawDialog;
import com.midero.driver.dialog.wallet.WalletListener;
import com.midero.driver.model.response.ApiResponse2;
import com.midero.driver.model.response.HistoryCardWithDraw;
import com.midero.driver.network.ApiClient;
import com.midero.driver.network.dto.DriverInfo;
import com.midero.driver.network.dto.LoginData;
import com.midero.driver.presenter.wallet.down.WalletDownPresenter;
import com.midero.driver.presenter.wallet.down.WalletDownPresenterView;
import com.midero.driver.presenter.wallet.down.WalletDownView;
import com.midero.driver.screen.main.linkvnpay.LinkVnPayPresenter;
import com.midero.driver.screen.main.linkvnpay.LinkVnPayPresenterImpl;
import com.midero.driver.screen.main.linkvnpay.LinkVnPayView;
import com.midero.driver.screen.main.wallet.down.withdraw.WithdrawPresenter;
import com.midero.driver.screen.main.wallet.down.withdraw.WithdrawPresenterImpl;
import com.midero.driver.screen.main.wallet.down.withdraw.WithdrawView;
import com.midero.driver.screen.start.verify.VerifyPresenter;
import com.midero.driver.screen.start.verify.VerifyPresenter2;
import com.midero.driver.screen.start.verify.VerifyView;
import com.midero.driver.utils.AppPreferences;
import com.midero.driver.utils.JsonUtils;
import com.midero.stub.StubServer;

import java.util.List;

import app.trip.AppConstants;
import app.wallet.RealWallet;
import app.wallet.WalletHistory;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wallet's refusals (the paths themselves: screen/main/wallet, screen/main/linkvnpay): the wallet's presenters and the card dialog against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletStandInTest {
    private StubServer server;

    @Before
    public void signIn() throws Exception {
        // Trampoline runs each scheduled task on the calling thread, so a presenter's request and
        // its view callback have both finished when the presenter call returns. Without this, the
        // assertions that follow would run before any answer arrived.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        server = new StubServer();
        server.start(0, 0);
        AppPreferences prefs = AppPreferences.getInstance(MainObj.getInstance());
        // The URL is stored before ApiClient.reset() is called, and that order is kept here.
        prefs.setString("main_api_url", server.restBaseUrl());
        ApiClient.reset();
        // Logs in directly through the API service without going through any screen, and
        // blockingFirst waits for the reply. The phone and password must match a driver in the
        // server's state, or the response carries an error instead of login data.
        ApiResponse2<LoginData> login = ApiClient.getApiServiceForUrl(server.restBaseUrl())
                .login(AppConstants.LANGUAGE, "YOUR_API_AUTH_KEY", "0912345678", "123456").blockingFirst();
        prefs.setString("user_info", JsonUtils.toJson(login.getData()));
        prefs.setString("master_token", login.getData().getMasterToken());
        prefs.setString("m_password", "123456");
    }

    @After
    public void stop() {
        server.stop();
        // The plugin handlers are global and static, so resetting them keeps the trampoline
        // schedulers from carrying over into later test classes in the same JVM.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void transferBeyondTheBalanceIsRefusedAndChangesNothing() {
        Views views = new Views();
        // The amount 2000000 is above the 1250000 balance asserted below, so the server's check
        // amount > real balance refuses it with "Số dư ví không đủ". One of the Withdraw callbacks
        // that write to error records that message.
        new WithdrawPresenterImpl(views.withdraw).showWithdrawResult(1, "2000000", "", "đ");
        assertEquals("Số dư ví không đủ", views.error);
        // Only Down.showDownloadSummary sets views.real, so reloading through onRetry and finding
        // 1250000 still there shows that the refusal moved no money.
        new WalletDownPresenter(views.down).onRetry();
        assertEquals(1250000, views.real.getRealWallet().getAmount());
    }

    @Test
    public void cardWithdrawalMustLeaveTheMinimumBalance() {
        Views views = new Views();
        // Row 0 picks the first card in the dialog's list. The balance would become 1250000 −
        // 1200000 = 50000. Because the expected message comes from the balance-minimum check and
        // not from the card or range checks, the card is accepted, the amount is in range, and
        // 50000 falls below the server's real_wallet_min.
        withdrawToCard(0, "1200000", views);
        assertEquals("Số dư ví không đủ", views.error);
        new WalletDownPresenter(views.down).onRetry();
        assertEquals(1250000, views.real.getRealWallet().getAmount());
    }

    @Test
    public void aWrongOtpLinksNothing() {
        Views views = new Views();
        new LinkVnPayPresenterImpl(views.link).openPaymentLink("Nguyễn Văn An", "0912345678", "001089001234");
        // otpAsked is set only by Link.loadLinkStatus, so this shows that the link request reached
        // the OTP step.
        assertTrue(views.otpAsked);
        // Reads the code the server issued for this phone directly from its state, so the next
        // line can send a value that is certain to differ from it.
        String otp = server.state().otp("0912345678");
        // Sends whichever of 000000 and 111111 does not equal the real OTP, which guarantees a
        // mismatch.
        new VerifyPresenter(views.verify).showVerifyCode(otp.equals("000000") ? "111111" : "000000");
        // Verify.verifyCode stores the code and drops the message, and 12 is the code the server
        // returns for a wrong OTP.
        assertEquals("12", views.otpError);
        // linked is written only by checkVerifyStatus, so null means that no success was reported
        // to the view.
        assertEquals(null, views.linked);
        // The driver record has no ewallet entry, which confirms that the server linked nothing.
        assertTrue(!server.state().driver("DRV1001").has("ewallet"));
    }

    /** Opens CardWithdrawDialog, taps the card at {@code row}, types the amount and confirms. */
    private void withdrawToCard(int row, String amount, Views views) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before the dialog is built, because the dialog inflates its views from
        // this activity.
        activity.setTheme(ResourceIds.StyleIds.AppTheme);
        CardWithdrawDialog dialog = new CardWithdrawDialog(activity, views.withdraw, null);
        dialog.show();
        // Idling runs the main looper's pending tasks so that the dialog and its card list are
        // laid out before the RecyclerView is queried.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cards = dialog.findViewById(ResourceIds.ViewIds.rcvListBank);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the
        // click below would then throw a NullPointerException.
        RecyclerView.ViewHolder card = cards.findViewHolderForAdapterPosition(row);
        card.itemView.performClick();
        ((EditText) dialog.findViewById(ResourceIds.ViewIds.edtEnterPrice)).setText(amount);
        dialog.findViewById(ResourceIds.ViewIds.btnAccept).performClick();
        // Idles again so that the work posted by the confirm click, including the answer reaching
        // the WalletListener, runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stands in for the wallet screens: records what the presenters and the dialog report. */
    static class Views {
        /**
         * Each field is written only by the callback classes below. Several callbacks share error,
         * so a test sees only the last message reported.
         */
        boolean transferred, ordered;
        String error;
        RealWallet real;
        List<WalletHistory.History> downHistory;
        HistoryCardWithDraw cardHistory;
        /**
         * The inner classes are not static, so each instance writes into the fields of the Views
         * object that created it.
         */
        final Withdraw withdraw = new Withdraw();
        final Down down = new Down();
        final Link link = new Link();
        final Verify verify = new Verify();
        DriverInfo linkForm;
        boolean otpAsked;
        String otpError, linked, account;

        class Link implements LinkVnPayPresenter {
            @Override public void handleLinkResponse(DriverInfo response) { linkForm = response; }
            @Override public void onLinkFailed(String accountNo) { account = accountNo; }
            @Override public void loadLinkStatus() { otpAsked = true; }
            @Override public void showLinkInfo(String code, String message) { error = message; }
            @Override public Context getContext() { return MainObj.getInstance(); }
            @Override public LinkVnPayView createPresenter() { return null; }
        }

        class Verify implements VerifyPresenter2 {
            @Override public void checkVerifyStatus(String message) { linked = message; }
            @Override public void verifyCode(String code, String message) { otpError = code; }
            @Override public void requestVerifyCode() { }
            @Override public void resendCode() { }
            @Override public void onSmsSent() { }
            @Override public Context getContext() { return MainObj.getInstance(); }
            @Override public VerifyView createPresenter() { return null; }
        }

        class Withdraw implements WithdrawPresenter, WalletListener {
            @Override public void requestWithdraw() { transferred = true; }
            @Override public void handleWithdrawResponse(HistoryCardWithDraw response) { cardHistory = response; }
            @Override public void checkWithdrawable() { cardHistory = null; }
            @Override public void loadBankInfo() { }
            @Override public void showError(int errorCode, String message) { error = message; }
            @Override public void onTopUpClicked() { ordered = true; }
            @Override public void onAmountSelected(String message) { error = message; }
            @Override public Context getContext() { return MainObj.getInstance(); }
            @Override public WithdrawView createPresenter() { return null; }
        }

        class Down implements WalletDownPresenterView {
            @Override public void showDownloadSummary(RealWallet wallet) { real = wallet; }
            @Override public void showPendingItems(List<WalletHistory.History> items) { downHistory = items; }
            @Override public void showDownloadedItems(List<WalletHistory.History> items) { }
            @Override public void showLoading() { }
            @Override public Context getContext() { return MainObj.getInstance(); }
            @Override public WalletDownView createPresenter() { return null; }
        }
    }
}
