package com.midero.driver.screen.main.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.midero.driver.MainObj;
import com.midero.driver.model.response.ApiResponse2;
import com.midero.driver.model.response.FavoriteResponse;
import com.midero.driver.model.response.PlaceAutocompleteResponse;
import com.midero.driver.network.ApiClient;
import com.midero.driver.network.dto.LoginData;
import com.midero.driver.utils.AppPreferences;
import com.midero.driver.utils.JsonUtils;
import com.midero.stub.StubServer;

import app.trip.AppConstants;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J15: the favorite-point presenter against the stand-in, with the maps server taken from the
 * maps_api_url setting: search "san bay" through autocomplete, add the first prediction as home
 * (geocoded by its place id), activate it, turn it off.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritePointsTest {
    private StubServer server;
    private final List<Object[]> calls = new ArrayList<>();
    private FavoritePresenter presenter;

    @Before
    public void signIn() throws Exception {
        server = new StubServer();
        server.start(0, 0);
        Context app = MainObj.getInstance();
        AppPreferences prefs = AppPreferences.getInstance(app);
        prefs.setString("main_api_url", server.restBaseUrl());
        prefs.setString("maps_api_url", server.restBaseUrl() + "maps/");
        ApiClient.reset();
        ApiResponse2<LoginData> login = ApiClient.getApiServiceForUrl(server.restBaseUrl())
                .login(AppConstants.LANGUAGE, "YOUR_API_AUTH_KEY", "0912345678", "123456").blockingFirst();
        prefs.setString("user_info", JsonUtils.toJson(login.getData()));
        prefs.setString("master_token", login.getData().getMasterToken());
        ApiClient.reset();
        FavoritePresenter2 view = (FavoritePresenter2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{FavoritePresenter2.class}, (p, m, a) -> {
                    if (m.getName().equals("getContext")) return app;
                    synchronized (calls) { calls.add(new Object[]{m.getName(), a}); }
                    return null;
                });
        presenter = new FavoritePresenter(view);
    }

    @After
    public void stop() {
        server.stop();
    }

    private Object[] await(String name) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (calls) {
                for (Object[] c : calls) if (c[0].equals(name)) { calls.remove(c); return (Object[]) c[1]; }
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no " + name + " call");
    }

    private JsonObject favorites() {
        synchronized (server.state()) {
            return server.state().driver("DRV1001").getAsJsonObject("favorites").deepCopy();
        }
    }

    @Test
    public void searchAddActivateAndTurnOff() throws Exception {
        presenter.showEmptyFavorites();
        FavoriteResponse empty = (FavoriteResponse) await("loadFavorites")[0];
        assertEquals(0, empty.getPointId());

        presenter.showMessage("san bay");
        Object[] found = await("handleFavoriteResult");
        assertEquals(FavoriteStatus.OK, found[0]);
        PlaceAutocompleteResponse.Prediction first = ((PlaceAutocompleteResponse) found[1]).getPredictions().get(0);
        assertEquals("Sân bay Nội Bài", first.getStructuredFormatting().getMainText());

        FavoriteResponse.FavoritePoint point = new FavoriteResponse.FavoritePoint().copyFromPrediction(first);
        presenter.showFavoriteRemoved(point, 1);
        Object[] added = await("onFavoriteClicked");
        assertEquals(1, added[1]);
        assertTrue(point.getId() > 0);
        JsonObject home = favorites().getAsJsonObject("home");
        assertEquals("21.2187 105.8019", home.get("location").getAsString());
        assertEquals("PL_NOIBAI", home.get("place_id").getAsString());

        presenter.showFavoriteDetail(point);
        assertNotNull(await("deleteFavorite"));
        assertEquals(point.getId(), favorites().get("point_id").getAsInt());

        ApiResponse2<Object> off = ApiClient.getApiService().inactivateFavoritePoint().blockingFirst();
        assertEquals(1, off.getSuccess());
        assertEquals(0, favorites().get("point_id").getAsInt());
    }

    @Test
    public void searchWithNoMatchReportsFail() throws Exception {
        presenter.showEmptyFavorites();
        await("loadFavorites");
        presenter.showMessage("zzzz không có");
        assertEquals(FavoriteStatus.FAIL, await("handleFavoriteResult")[0]);
    }
}
