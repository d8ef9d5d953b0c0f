/*
 * Creates MyFCMService through Robolectric and hands it RemoteMessages built as data payloads. The
 * tests then check three results: notices stored in AppPreferences, events posted on the default
 * EventBus, and notifications recorded by the shadow NotificationManager. The bus events are
 * captured by this class's own subscriber methods. Before each test the AppPreferences and
 * EventBus singletons are dropped, so a new bus and new preferences are used. The test object
 * registers on that new bus only after the service exists and unregisters after the test.
 */
package com.midero.driver.fcm;

import com.midero.driver.TestSession;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.midero.driver.MainObj;
import com.midero.driver.model.eventbus.RefreshEvent;
import com.midero.driver.screen.notifycation.notifymsgdriver.NotifyItem;
import com.midero.driver.screen.notifycation.notifymsgdriver.NotifyMessageActivity;
import com.midero.driver.utils.AppPreferences;

import app.message.CustomerNotice;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A role-15 (customer message) data payload, handed to MyFCMService the way Firebase
 * delivers it, is stored for MainActivity's pending check, posted as NotifyItem (title, body,
 * customer phone) and shown as a notification that opens NotifyMessageActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRoleTest {
    /**
     * JUnit makes a new instance for each test method, so this list and the counter start empty in
     * every test.
     */
    private final List<NotifyItem> posted = new ArrayList<>();
    private MyFCMService service;
    private int refreshes;

    /**
     * Under EventBus's default posting-thread delivery, a post made on the calling thread reaches
     * this method before the post returns, so the tests can assert right after onMessageReceived.
     */
    @Subscribe
    public void onNotifyItem(NotifyItem item) {
        posted.add(item);
    }

    @Subscribe
    public void onRefresh(RefreshEvent refresh) {
        refreshes++;
    }

    @Before
    public void createService() throws Exception {
        // Each test is a new application: drop the AppPreferences and the EventBus (with the
        // subscribers, e.g. a MainActivity) a previous test's application left.
        TestSession.dropSingletons(AppPreferences.class, EventBus.class);
        // create() runs the service's onCreate before any message is handed to it.
        service = Robolectric.buildService(MyFCMService.class).create().get();
        // Registering after dropSingletons makes this object a subscriber on the new default bus;
        // its two @Subscribe methods are what EventBus needs to accept the registration.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        // Removes this test object from the bus as a subscriber.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void role15StoresTheNoticePostsItAndNotifies() {
        RemoteMessage msg = new RemoteMessage.Builder("driver@fcm.googleapis.com")
                .addData("role", "15").addData("title", "Khách nhắn").addData("body", "Em đứng ở cổng chính")
                .addData("customer_phone", "0987000111").build();
        service.onMessageReceived(msg);

        // The store is read through AppPreferences.getInstance, which after the drop is the
        // instance created during this test.
        ArrayList<CustomerNotice> stored = AppPreferences.getInstance(MainObj.getInstance()).getNotifications();
        assertEquals(1, stored.size());
        assertEquals("Em đứng ở cổng chính", stored.get(0).getContent());
        assertEquals("0987000111", stored.get(0).getCustomerPhone());
        // A newly stored notice must start out as not yet viewed.
        assertFalse(stored.get(0).getViewed());

        assertEquals(1, posted.size());
        assertEquals("Khách nhắn", posted.get(0).getTitle());
        assertEquals("Em đứng ở cổng chính", posted.get(0).getMessage());
        // The customer phone reaches the posted NotifyItem through its date field, and that is the
        // value asserted here.
        assertEquals("0987000111", posted.get(0).getDate());

        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Khách nhắn", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        // The tap target is read from the PendingIntent's saved intent and must name
        // NotifyMessageActivity.
        assertEquals(NotifyMessageActivity.class.getName(),
                shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aDataOnlyDashboardPushRefreshesAndNotifies() {
        // A payload with only role 9 and no title or body must still refresh once and notify once.
        service.onMessageReceived(new RemoteMessage.Builder("driver@fcm.googleapis.com").addData("role", "9").build());
        assertEquals(1, refreshes);
        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
    }

    @Test
    public void anEmptyPayloadShowsNothing() {
        service.onMessageReceived(new RemoteMessage.Builder("driver@fcm.googleapis.com").build());
        // A title without a role must be ignored in the same way as an empty payload.
        service.onMessageReceived(new RemoteMessage.Builder("driver@fcm.googleapis.com").addData("title", "Tin mới").build()); // no role
        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
        assertEquals(0, posted.size());
    }
}
