/*
 * Runs the app's own ApiClient against a StubServer that is started fresh for each test and
 * stopped after it. The login call is given the server's address directly. The vehicle call goes
 * through the default service, and the token reaches it only by writing the master_token
 * preference in between. One test follows a successful login into the vehicle list; the other
 * checks the codes for a refused login (101) and for a token the server never issued (201).
 */
package com.midero.driver.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.midero.driver.MainObj;
import com.midero.driver.model.response.ApiResponse2;
import com.midero.driver.network.dto.LoginData;
import com.midero.driver.network.dto.ObjVehicle;
import com.midero.driver.utils.AppPreferences;
import com.midero.stub.StubServer;

import app.trip.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's own ApiClient and DriverApi against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendStandInTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        server.start(0, 0);
        // The address is stored before ApiClient.reset(), so the default service used later in the
        // test works with this test's server and not one kept from an earlier test.
        AppPreferences.getInstance(MainObj.getInstance()).setString("main_api_url", server.restBaseUrl());
        ApiClient.reset();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void logsInThenListsTheDriversVehicles() throws Exception {
        // getApiServiceForUrl takes the address as given, and blockingFirst waits for the first
        // response so the asserts run on it directly.
        ApiResponse2<LoginData> login = ApiClient.getApiServiceForUrl(server.restBaseUrl())
                .login(AppConstants.LANGUAGE, "YOUR_API_AUTH_KEY", "0912345678", "123456").blockingFirst();
        assertEquals(1, login.getSuccess());
        assertFalse(login.getData().getMasterToken().isEmpty());

        // The login's token is handed to the next request by writing it where the app keeps it.
        // The seeded driver's first vehicle must then carry plate 30A-123.45.
        AppPreferences.getInstance(MainObj.getInstance()).setString("master_token", login.getData().getMasterToken());
        ApiResponse2<ObjVehicle> vehicles = ApiClient.getApiService().getVehicles().blockingFirst();
        assertEquals(1, vehicles.getSuccess());
        assertEquals("30A-123.45", vehicles.getData().getVehicles().get(0).getLicensePlate());
    }

    @Test
    public void wrongPasswordAndStaleTokenGetTheCodesTheAppHandles() throws Exception {
        ApiResponse2<LoginData> login = ApiClient.getApiServiceForUrl(server.restBaseUrl())
                .login(AppConstants.LANGUAGE, "YOUR_API_AUTH_KEY", "0912345678", "wrong").blockingFirst();
        // A wrong password is not an HTTP failure: the body comes back with success 0 and error
        // code 101.
        assertEquals(0, login.getSuccess());
        assertEquals(101, login.getErrorCode());

        // The server never issued "expired", so the vehicle request is refused with code 201, the
        // ended-session code.
        AppPreferences.getInstance(MainObj.getInstance()).setString("master_token", "expired");
        ApiResponse2<ObjVehicle> vehicles = ApiClient.getApiService().getVehicles().blockingFirst();
        assertEquals(201, vehicles.getErrorCode());
    }
}
