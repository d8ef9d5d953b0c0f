package com.midero.driver.screen.main.shb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.midero.driver.MainObj;
import com.midero.driver.model.response.ApiResponse2;
import com.midero.driver.model.response.SHBResponse;
import com.midero.driver.network.ApiClient;
import com.midero.driver.network.DriverApi;
import com.midero.driver.network.dto.LoginData;
import com.midero.driver.network.dto.SkyBoxLoginResponse;
import com.midero.driver.utils.AppPreferences;
import com.midero.stub.StubServer;

import api.request.SHBRequest;
import app.trip.AppConstants;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The calls J58 (SHB loan form) and J28 (taxi-meter OTP) rest on, through the app's ApiClient
 * against the stand-in: a lead already on file answers SHB100, a wrong meter OTP is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ShbAndTaxiMeterApiTest {
    private StubServer server;
    private DriverApi api;

    @Before
    public void signIn() throws Exception {
        server = new StubServer();
        server.start(0, 0);
        AppPreferences prefs = AppPreferences.getInstance(MainObj.getInstance());
        prefs.setString("main_api_url", server.restBaseUrl());
        ApiClient.reset();
        ApiResponse2<LoginData> login = ApiClient.getApiServiceForUrl(server.restBaseUrl())
                .login(AppConstants.LANGUAGE, "YOUR_API_AUTH_KEY", "0912345678", "123456").blockingFirst();
        prefs.setString("master_token", login.getData().getMasterToken());
        api = ApiClient.getApiService();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aSubmittedLeadIsTrackedAndCannotBeFiledTwice() {
        ApiResponse2<SHBResponse> config = api.getShbConfig().blockingFirst();
        assertEquals(2, config.getData().getLoanPurpose().size());
        assertEquals(1, api.checkLead("0912345678", "001099012345").blockingFirst().getSuccess());

        SHBRequest req = new SHBRequest();
        req.setPhoneNumber("0912345678");
        req.setFullName("Nguyễn Văn An");
        req.setNationalId("001099012345");
        req.setLoanProposeAmt("50,000,000");
        assertEquals(1, api.submitShb(req).blockingFirst().getSuccess());

        ApiResponse2<Object> again = api.checkLead("0912345678", "001099012345").blockingFirst();
        assertEquals(0, again.getSuccess());
        assertTrue(String.valueOf(again.getData()).contains("SHB100"));
        assertTrue(String.valueOf(api.trackShbLead("0912345678").blockingFirst().getData()).contains("NEW"));
    }

    @Test
    public void theMeterOtpPairsOnlyWhenRight() {
        MediaType json = MediaType.parse("application/json");
        ApiResponse2<SkyBoxLoginResponse> wrong = api.loginTaxiMeter(
                RequestBody.create("{\"otp\":\"000000\",\"license_plate\":\"30A-123.45\"}", json)).blockingFirst();
        assertEquals(100, wrong.getErrorCode());
        ApiResponse2<SkyBoxLoginResponse> right = api.loginTaxiMeter(
                RequestBody.create("{\"otp\":\"123456\",\"license_plate\":\"30A-123.45\"}", json)).blockingFirst();
        assertEquals(1, right.getSuccess());
        assertTrue(right.getData().getSkyboxVehicleId().startsWith("SKY"));
    }
}
