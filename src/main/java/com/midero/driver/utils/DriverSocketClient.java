/*
 * Keeps one Socket.IO connection for the driver app and links it to the GreenRobot EventBus. The
 * public send methods emit named events with JSON payloads. The matching listeners parse each
 * server reply with Gson or org.json and post typed events that screens subscribe to. Several
 * request methods attach their reply listener just before emitting, and many listeners detach
 * themselves after one reply, so a listener must be attached before its request is sent. connect()
 * builds the socket and attaches connection, update-queue and arrived-journey handlers; onConnect
 * adds booking, accept-booking and auth-client handlers on each connect event. Emit, subscribe and
 * unsubscribe methods skip their work while the socket field is null.
 */
package com.midero.driver.utils;

import booking.AcceptBooking;

import com.midero.driver.MainObj;
import com.midero.driver.model.eventbus.AcceptBookingEvent;
import com.midero.driver.model.eventbus.ApiResponseEvent;
import com.midero.driver.model.eventbus.ApiResultEvent;
import com.midero.driver.model.eventbus.InfoMessageEvent;
import com.midero.driver.model.eventbus.BookingId;
import com.midero.driver.model.eventbus.CustomerListEvent;
import com.midero.driver.model.eventbus.DisplayMessageEvent;
import com.midero.driver.model.eventbus.DriverResumeEvent;
import com.midero.driver.model.eventbus.CancelCodeEvent;
import com.midero.driver.model.eventbus.FinishActivityEvent;
import com.midero.driver.model.eventbus.FinishPointEvent;
import com.midero.driver.model.eventbus.FreeTripEvent;
import com.midero.driver.model.eventbus.JourneyErrorEvent;
import com.midero.driver.model.eventbus.DataEvent;
import com.midero.driver.model.eventbus.BookingInfoEvent;
import com.midero.driver.model.eventbus.OnlineFlagEvent;
import com.midero.driver.model.eventbus.ErrorMessageEvent;
import com.midero.driver.model.eventbus.StatusEvent;
import com.midero.driver.model.eventbus.AvailabilityEvent;
import com.midero.driver.model.eventbus.MessageEvent;
import com.midero.driver.model.eventbus.ConnectAttemptEvent;
import com.midero.driver.model.eventbus.StopJourneyEvent;
import com.midero.driver.model.object.TrackingResponse;
import com.midero.driver.model.object.ObjChangeDestination;
import com.midero.driver.model.object.CustomerLocation;
import com.midero.driver.model.object.ObjDriverResume;
import com.midero.driver.model.object.ChatMessageResponse;
import com.midero.driver.model.object.SequencePoint;
import com.midero.driver.model.object.ObjStopJourneyResult;
import com.midero.driver.model.response.ApiResponse;
import com.midero.driver.model.response.NewTripBooking;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.queue.ObjJoinQueue;
import app.queue.ObjLeaveQueue;
import app.queue.ObjUpdateQueue;

/**
 * Process-wide singleton. It owns the socket and the booking Ack, and MainObj.lastOfferedBooking
 * carries auto-trip state between onBooking and onAcceptBooking.
 */
public class DriverSocketClient {

    /**
     * Created on the first getInstance() call and never replaced after that.
     */
    private static DriverSocketClient instance;
    /**
     * Null before the first connect(), and null again after clearSocket(). Every emit and listener
     * change checks it first.
     */
    private Socket socket;
    /**
     * The Ack that came with the most recent booking offer. onBooking overwrites it on each offer,
     * so ackBooking() always answers the latest one.
     */
    private Ack ackCallback;


    /**
     * Event names shared by the emit in joinQueue/leaveQueue and the listener registration, so
     * both sides use the same string.
     */
    private static final String JOIN_QUEUE_EVENT = "join-queue";
    private static final String UPDATE_QUEUE_EVENT = "update-queue";
    private static final String LEAVE_QUEUE_EVENT = "leave-queue";


    /**
     * Private so that getInstance() is the only way to obtain the client.
     */
    private DriverSocketClient() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards. The null
     * check takes no lock.
     */
    public static DriverSocketClient getInstance() {
        if (instance == null) {
            instance = new DriverSocketClient();
        }
        return instance;
    }

    /*
   Emit Event
   */
    public void sendComingCoordinate(JSONObject dataCoordinate) {
        // Position updates are dropped without notice while the socket is null or not connected;
        // nothing is queued for later.
        if (socket != null && socket.connected()) {
            socket.emit("coming-coordinate", dataCoordinate);
        }
    }

    /**
     * Answers the Ack kept by onBooking for a manual offer. It works without checking the socket,
     * because it only calls the stored callback.
     */
    public void ackBooking() {
        if (ackCallback != null) {
            // The string is the payload the server receives as the acknowledgement.
            ackCallback.call("driver android callback onBooking");
        } else {
            // Reached when no booking has arrived since the instance was created, so there is no
            // Ack to answer.
            Logger2.logError("can not call ack booking");
        }
    }

    /**
     * Same connected-only rule as sendComingCoordinate; the payload is passed through unchanged.
     */
    public void sendCoordinateAtJourney(JSONObject dataCoordinate) {
        if (socket != null && socket.connected()) {
            socket.emit("coordinate-at-journey", dataCoordinate);
        }
    }

    /**
     * Sends the caller's JSON as is; the caller decides the coordinate format.
     */
    public void sendCurrentLocation(JSONObject dataCoordinate) {
        if (socket != null && socket.connected()) {
            socket.emit("current-location", dataCoordinate);
        }
    }

    /**
     * The reply comes on the same "arrived-journey" event and is handled by onArrivedJourney.
     */
    public void sendArrivedJourney(JSONObject data) {
        if (socket != null && socket.connected()) {
            // The handler is re-attached before the emit so a fast reply cannot arrive with no
            // listener. subscribeArrivedJourney detaches the same listener first, so it is never
            // registered twice.
            subscribeArrivedJourney();
            // The Ack body is empty; results are read only from the onArrivedJourney listener.
            socket.emit("arrived-journey", data, new Ack() {
                @Override
                public void call(Object... args) {
                }
            });
        }
    }

    /**
     * Checks only that the socket exists, not that it is connected. This differs from the
     * coordinate senders.
     */
    public void sendDriverReady() {
        if (socket != null) {
            socket.emit("ready", "driver ready", new Ack() {
                @Override
                public void call(Object... args) {
                    // Runs only after the server acknowledges "ready". The driver is marked
                    // online, and booking handlers are re-attached so offers can be received from
                    // then on.
                    EventBus.getDefault().post(new OnlineFlagEvent(true));
                    // Both subscribe calls detach their listener before attaching it, so repeated
                    // ready calls still leave one handler each.
                    subscribeBooking();
                    subscribeAcceptBooking();
                }
            });
        }
    }

    /**
     * Emits with no payload besides the Ack callback.
     */
    public void leaveQueue() {
        if (socket != null) {
            socket.emit(LEAVE_QUEUE_EVENT, new Ack() {
                @Override
                public void call(Object... args) {
                    // The leave-queue listener is attached only inside the Ack, so it handles
                    // replies pushed after the server acknowledges.
                    subscribeLeaveQueue();
                }
            });
        }
    }

    /**
     * The payload is {"queue_id": queueId}; for example, joinQueue(7) sends {"queue_id":7}.
     */
    public void joinQueue(int queueId) {
        if (socket != null) {
            try {
                // JSONObject.put returns the object itself, so the payload can be built inline in
                // the emit call.
                socket.emit(JOIN_QUEUE_EVENT, new JSONObject().put("queue_id", queueId), new Ack() {
                    @Override
                    public void call(Object... args) {
                        // As with leaveQueue, the join-queue listener is attached only after the
                        // server acks the request.
                        subscribeJoinQueue();
                    }
                });
            } catch (JSONException e) {
            }
        }
    }

    /**
     * The list arrives on the same "send-customer-location" event and is parsed by
     * onCustomerLocation.
     */
    public void requestCustomerList() {
        if (socket != null) {
            // Called on every request. subscribeCustomerLocation adds the listener without
            // removing an earlier registration first.
            subscribeCustomerLocation();
            socket.emit("send-customer-location", "driver get list customer");
        }

    }

    /**
     * Sends {"driver_id": driverID}; onDriverResume handles one reply and then detaches itself.
     */
    public void resumeDriver(String driverID) {
        if (socket != null) {
            try {
                // Subscribed inside the try before the emit, so a failed put still leaves the
                // listener attached.
                subscribeDriverResume();
                socket.emit("driver-resume", new JSONObject().put("driver_id", driverID));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The server's answer is delivered to onSendMessage only if subscribeSendMessage was called;
     * the Ack body is empty.
     */
    public void sendMessage(JSONObject message) {
        if (socket != null && socket.connected()) {
            socket.emit("send-message", message, new Ack() {
                @Override
                public void call(Object... args) {
                }
            });
        }
    }

    /**
     * Reply goes to onStartJourney, which detaches itself after one reply.
     */
    public void sendStartJourney(JSONObject jsonObject) {
        if (socket != null && socket.connected()) {
            // Attached before the emit so the reply to this request is not missed.
            subscribeStartJourney();
            socket.emit("start-journey", jsonObject, new Ack() {
                @Override
                public void call(Object... args) {
                }
            });
        }
    }

    /**
     * Reply goes to onStartFreeTrip, which removes every "start-free-trip" listener after one
     * reply.
     */
    public void startFreeTrip(JSONObject object) {
        if (socket != null && socket.connected()) {
            subscribeStartFreeTrip();
            socket.emit("start-free-trip", object, new Ack() {
                @Override
                public void call(Object... args) {
                }
            });
        }
    }

    /**
     * Sent without an Ack; the outcome arrives only through onStopJourney.
     */
    public void stopJourney(JSONObject jsonObject) {
        if (socket != null && socket.connected()) {
            subscribeStopJourney();
            socket.emit("stop-journey", jsonObject);
        }
    }

    /**
     * Checks only that the socket exists. The reply listener onCancelTrip is attached separately
     * through subscribeCancelTrip.
     */
    public void cancelTrip(JSONObject jsonObject) {
        if (socket != null) {
            socket.emit("cancel-trip", jsonObject, new Ack() {
                @Override
                public void call(Object... args) {
                    // Posted on the server's ack whatever the ack carries; no reply content is
                    // inspected here.
                    EventBus.getDefault().post(new FinishActivityEvent());
                }
            });
        }
    }

    /**
     * Reply goes to onVehicleConfirmation, which detaches itself after one reply.
     */
    public void sendVehicleConfirmation(JSONObject object) {
        if (socket != null && socket.connected()) {
            subscribeVehicleConfirmation();
            socket.emit("vehicle-confirmation", object, new Ack() {
                @Override
                public void call(Object... args) {
                }
            });
        }
    }

    /**
     * The key is "booking_id" but the value is the sequence ID passed in; finishPoint("12") sends
     * {"booking_id":"12"}.
     */
    public void finishPoint(String sequenceID) {
        if (socket != null) {
            // Attached outside the try, so the listener is in place even if building the payload
            // throws.
            subscribeFinishPoint();
            try {
                // String.valueOf on a null String argument yields the text "null", so a null ID is
                // sent as "null" rather than failing.
                socket.emit("finish-point", new JSONObject().put("booking_id", String.valueOf(sequenceID))
                        , new Ack() {
                            @Override
                            public void call(Object... args) {

                            }
                        });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /*
    Listen Event
     */

    private Emitter.Listener onConnect = new Emitter.Listener() {
        // Runs on each connect event, including reconnects. Each subscribe call detaches its
        // listener before attaching it, so reconnects do not pile up handlers.
        @Override
        public void call(Object... args) {
            // Booking handlers are attached here as well as in sendDriverReady, so offers are
            // handled after a reconnect without sending ready again.
            subscribeBooking();
            subscribeAcceptBooking();
            subscribeAuthClient();
            //eventbus send connect event
            EventBus.getDefault().post(new StatusEvent(true));
        }

    };

    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // The first argument's text, the disconnect reason reported by the socket library, is
            // shown to the user.
            if (args != null) {
                EventBus.getDefault().post(new DisplayMessageEvent(args[0].toString()));
            }
            Logger2.logError("socket disconnect = " + args[0].toString());
        }
    };

    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // The first argument's text becomes the error message shown to subscribers.
            EventBus.getDefault().post(new ErrorMessageEvent(args[0].toString()));

        }
    };

    private Emitter.Listener onReconnectAttempt = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // The first argument is forwarded as text inside ConnectAttemptEvent.
            EventBus.getDefault().post(new ConnectAttemptEvent(args[0].toString()));
        }
    };

    private Emitter.Listener onError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Logged and then forwarded, so the same text reaches both the log and the UI.
            Logger2.logError("socket error = " + args[0].toString());
            EventBus.getDefault().post(new MessageEvent(args[0].toString()));
        }
    };

    private Emitter.Listener onConnecting = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Posts availability as true on the "connecting" event, before the connection is
            // established.
            EventBus.getDefault().post(new AvailabilityEvent(true));
        }
    };

    private Emitter.Listener onChangeDestination = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // The payload is expected to be a JSONObject whose "data" member holds the destination
            // change.
            JSONObject object = (JSONObject) args[0];
            ObjChangeDestination response = null;
            try {
                Gson gson = new Gson();
                // The parsed object is posted directly, so EventBus delivers it to subscribers of
                // ObjChangeDestination.
                response = gson.fromJson(object.get("data").toString(), ObjChangeDestination.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            EventBus.getDefault().post(response);
        }
    };

    private Emitter.Listener onBooking = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                //keep the ack callback so the booking can be acknowledged later
                ackCallback = ((Ack) args[args.length - 1]);
                // The offer is the first argument and the Ack the last. If the last argument is
                // not an Ack, the cast throws and the outer catch only prints the trace, so
                // nothing is posted.
                JSONObject obj = (JSONObject) args[0];
                Logger2.logError("new trip booking-> " + obj.toString());
                Gson gson = new Gson();
                // The whole payload is mapped onto NewTripBooking; isAutoTripBe() then picks the
                // auto or manual path.
                NewTripBooking vehicleResponse = gson.fromJson(obj.toString(), NewTripBooking.class);
                // Auto trip: the Ack is answered at once and the response is kept in
                // MainObj.lastOfferedBooking. Then acceptBooking() runs without the driver
                // choosing. Only this branch writes lastOfferedBooking.
                if (vehicleResponse.isAutoTripBe()) {
                    ackCallback.call("driver auto accept booking");
                    MainObj.lastOfferedBooking = vehicleResponse;
                    acceptBooking();
                } else {
                    // Manual path: the screen shows the offer, and the stored Ack is answered
                    // later through ackBooking().
                    EventBus.getDefault().post(new BookingInfoEvent(vehicleResponse));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Emits with no payload; the server's answer is only logged.
     */
    public void refuseBooking() {
        if (socket != null) {
            socket.emit("refuse-booking", new Ack() {
                @Override
                public void call(Object... args) {
                    // Logs only the first argument of the server's acknowledgement.
                    Logger2.logError("emit refuse booking success =  " + args[0].toString());
                }
            });
        }
    }

    /**
     * Called both by the driver and by onBooking for auto trips. The result arrives on the
     * "accept-booking" listener, onAcceptBooking, which is attached on connect and on ready.
     */
    public void acceptBooking() {
        if (socket != null) {
            socket.emit("accept-booking", "driver accept booking", new Ack() {
                @Override
                public void call(Object... args) {
                    // The ack reply is only logged; the outcome shown to the driver comes from
                    // onAcceptBooking.
                    Logger2.logError("emit accep booking success =  " + args[0].toString());
                }
            });
        }

    }

    private Emitter.Listener onSendMessage = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Any parse or cast failure is swallowed, so a malformed reply produces no event.
            try {
                JSONObject obj = (JSONObject) args[0];
                Logger2.logError("message send result : " + obj.toString());
                Gson gson = new Gson();
                // Posted by type, so subscribers of TrackingResponse receive it directly.
                TrackingResponse response = gson.fromJson(obj.toString(), TrackingResponse.class);
                EventBus.getDefault().post(response);
            } catch (Exception e) {

            }
        }
    };


    private Emitter.Listener onReceiveMessage = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Parses the whole payload; exceptions are swallowed without a log.
            try {
                JSONObject obj = (JSONObject) args[0];
                Gson gson = new Gson();
                ChatMessageResponse response = gson.fromJson(obj.toString(), ChatMessageResponse.class);
                // Only success == 1 passes the data on; any other value is dropped without an
                // event.
                if (response.getSuccess() == 1) {
                    EventBus.getDefault().post(new DataEvent(response.getData()));
                }
            } catch (Exception e) {
            }

        }
    };

    private Emitter.Listener onCancelTrip = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Read before the try, so a payload that is not a JSONObject throws a
            // ClassCastException that this method does not catch.
            JSONObject obj = (JSONObject) args[0];
            try {
                // success == 1 yields CancelCodeEvent carrying data.code. A missing "data" or "code"
                // lands in the outer catch as CancelCodeEvent(0).
                if (obj.getInt("success") == 1) {
                    EventBus.getDefault().post(new CancelCodeEvent(obj.getJSONObject("data").getInt("code")));
                } else {
                    try {
                        int code = obj.getJSONObject("data").getInt("code");
                        // Example: {"success":0,"error_code":100,"data":{"code":1002}} gives
                        // CancelCodeEvent(100). With code 1003, or error_code 99, it gives
                        // CancelCodeEvent(0). A missing "data" also gives 0 through the inner catch.
                        if (obj.getInt("error_code") == 100 && (code == 1001 || code == 1002)) {
                            EventBus.getDefault().post(new CancelCodeEvent(100));
                        } else {
                            EventBus.getDefault().post(new CancelCodeEvent(0));
                        }
                    } catch (Exception e) {
                        EventBus.getDefault().post(new CancelCodeEvent(0));
                    }
                    // Failure payloads are logged raw after the event is posted.
                    Logger2.logError(args[0].toString());
                }
            } catch (JSONException e) {
                // Reached when "success" itself is missing or not an int, or when a success reply
                // lacks data.code.
                EventBus.getDefault().post(new CancelCodeEvent(0));
                Logger2.logError(e.getMessage());
                e.printStackTrace();
            }
            // Always detaches itself, so each subscribeCancelTrip covers exactly one reply.
            unsubscribeCancelTrip();
        }
    };

    private Emitter.Listener onAcceptBooking = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Named object so that the delayed lambda below can read the same reply.
            JSONObject object = (JSONObject) args[0];
            try {
                Logger2.logError("objec accept booking = " + object.toString());
                // On success the auto-trip response from onBooking is offered again as
                // BookingInfoEvent before AcceptBookingEvent. This relies on lastOfferedBooking still
                // holding the latest auto booking.
                if (object.getInt("success") == 1) {
                    //re post booking request of auto book
                    if (MainObj.lastOfferedBooking != null && MainObj.lastOfferedBooking.isAutoTripBe()) {
                        EventBus.getDefault().post(new BookingInfoEvent(MainObj.lastOfferedBooking));
                    }
                    // After a successful accept, destination changes are listened for.
                    subscribeChangeDestination();
                    Gson gson = new Gson();
                    // Only the "data" member is mapped onto AcceptBooking; a missing "data" goes
                    // to the catch and posts AcceptBookingEvent(null).
                    AcceptBooking acceptBooking = gson.fromJson(object.getJSONObject("data").toString(), AcceptBooking.class);
                    EventBus.getDefault().post(new AcceptBookingEvent(acceptBooking));
                } else {
                    if (MainObj.lastOfferedBooking != null && MainObj.lastOfferedBooking.isAutoTripBe()) {
                        // Auto-trip failure: the server message is attached to the stored offer,
                        // which is re-posted so the screen can show why it failed.
                        MainObj.lastOfferedBooking.extraData = object.getString("message");
                        EventBus.getDefault().post(new BookingInfoEvent(MainObj.lastOfferedBooking));
                    } else {
                        // Manual failure: the AcceptBookingEvent carries the error_code and message
                        // read from the same object inside the callback.
                        Observable.timer(1L, TimeUnit.SECONDS).subscribe((x) -> {
                            // Observable.timer emits on RxJava's computation scheduler by default,
                            // so this post happens on that thread one second later.
                            EventBus.getDefault().post(new AcceptBookingEvent(null, object.getInt("error_code"), object.getString("message")));
                        });
                    }
                }


            } catch (JSONException e) {
                // A reply without "success" or a failing read of "data" ends here as an event with
                // no booking.
                EventBus.getDefault().post(new AcceptBookingEvent(null));
                Logger2.logError(e.getMessage());
            }
            // Taken from the last argument and called with no payload. It runs after every branch
            // above, including the catch.
            Ack ack = ((Ack) args[args.length - 1]);
            ack.call();


        }
    };

    private Emitter.Listener onStartFreeTrip = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // The cast, the parse and the success check all sit inside the try, and any exception
            // posts FreeTripEvent(null).
            try {
                JSONObject jsonObject = (JSONObject) args[0];
                Gson gson = new Gson();
                ApiResponse startFreeTripResponse = gson.fromJson(jsonObject.toString(), ApiResponse.class);
                // Example: {"success":0,"error_code":5} posts FreeTripEvent(null) with error code
                // 5 set.
                if (startFreeTripResponse.getSuccess() == 1) {
                    EventBus.getDefault().post(new FreeTripEvent(startFreeTripResponse));
                    // Only a started free trip attaches the change-destination listener.
                    subscribeChangeDestination();
                } else {
                    FreeTripEvent freeTripEvent = new FreeTripEvent(null);
                    freeTripEvent.setErrorCode(startFreeTripResponse.getErrorCode());
                    EventBus.getDefault().post(freeTripEvent);
                }
                // Removing by name detaches every "start-free-trip" listener, not just this one.
                socket.off("start-free-trip");
            } catch (Exception e) {
                EventBus.getDefault().post(new FreeTripEvent(null));
                // Repeated in the catch so the listener is removed on both the normal and the
                // failure path.
                socket.off("start-free-trip");
            }
        }
    };

    private Emitter.Listener onStartJourney = new Emitter.Listener() {
        @Override
        public void call(Object... args) {

            // Cast outside the try, as in the other journey listeners.
            JSONObject jsonObject = (JSONObject) args[0];
            try {
                if (jsonObject.getInt("success") == 1) {
                    // On success JourneyErrorEvent is used to carry data.journey_info_id, and
                    // stop-journey is listened for next.
                    EventBus.getDefault().post(new JourneyErrorEvent(jsonObject.getJSONObject("data").getString("journey_info_id")));
                    subscribeStopJourney();
                } else {
                    // Codes 1001, 1003, 1002 and 210 become CancelCodeEvent with the same number. Any
                    // other failure code gives JourneyErrorEvent with the server's "message".
                    if (jsonObject.getInt("error_code") == 1001) {
                        EventBus.getDefault().post(new CancelCodeEvent(1001));
                    } else if (jsonObject.getInt("error_code") == 1003) {
                        EventBus.getDefault().post(new CancelCodeEvent(1003));
                    } else if (jsonObject.getInt("error_code") == 1002) {
                        EventBus.getDefault().post(new CancelCodeEvent(1002));
                    } else if (jsonObject.getInt("error_code") == 210) {
                        EventBus.getDefault().post(new CancelCodeEvent(210));
                    } else {
                        EventBus.getDefault().post(new JourneyErrorEvent(null, jsonObject.getString("message")));
                    }
                }
            } catch (JSONException e) {
                // Missing "success", "error_code", "message" or data.journey_info_id all end here
                // with the exception text as the message.
                EventBus.getDefault().post(new JourneyErrorEvent(null, e.getMessage()));
                e.printStackTrace();
            }
            // One-shot: sendStartJourney re-attaches it before each request.
            unsubscribeStartJourney();
        }
    };


    /**
     * Unlike the other journey listeners, this one is never detached after a reply. It stays
     * attached from connect() and sendArrivedJourney.
     */
    private Emitter.Listener onArrivedJourney = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject jsonObject = (JSONObject) args[0];
            try {
                // A success reply must also carry "message", "error_code" and "data". Otherwise
                // the catch turns it into ApiResultEvent with the exception text.
                if (jsonObject.getInt("success") == 1) {
                    Gson gson = new Gson();
                    BookingId bookingid = gson.fromJson(jsonObject.getJSONObject("data").toString()
                            , BookingId.class);
                    EventBus.getDefault().post(new ApiResultEvent(jsonObject.getInt("success"), jsonObject.getString("message"), jsonObject.getInt("error_code"), bookingid));
                    // Success prepares for the stop-journey reply.
                    subscribeStopJourney();
                } else {
                    if (jsonObject.getInt("error_code") == 1001) {
                        EventBus.getDefault().post(new CancelCodeEvent(1001));
                    } else if (jsonObject.getInt("error_code") == 1003) {
                        EventBus.getDefault().post(new CancelCodeEvent(1003));
                    } else if (jsonObject.getInt("error_code") == 1002) {
                        EventBus.getDefault().post(new CancelCodeEvent(1002));
                    } else if (jsonObject.getInt("error_code") == 210) {
                        EventBus.getDefault().post(new CancelCodeEvent(210));
                    } else {
                        // Any failure code other than the four above passes the server message on
                        // as ApiResultEvent.
                        EventBus.getDefault().post(new ApiResultEvent(jsonObject.getString("message")));
                    }
                }
            } catch (JSONException e) {
                EventBus.getDefault().post(new ApiResultEvent(e.getMessage()));
                e.printStackTrace();
            }

        }
    };

    /**
     * Same success, error-code and fallback pattern as onArrivedJourney, but it posts
     * ApiResponseEvent and detaches itself afterwards.
     */
    private Emitter.Listener onVehicleConfirmation = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject jsonObject = (JSONObject) args[0];
            try {
                if (jsonObject.getInt("success") == 1) {
                    Gson gson = new Gson();
                    BookingId bookingid = gson.fromJson(jsonObject.getJSONObject("data").toString()
                            , BookingId.class);
                    // Success also requires "message" and "error_code" in the reply; otherwise the
                    // catch posts the exception text.
                    EventBus.getDefault().post(new ApiResponseEvent(jsonObject.getInt("success"), jsonObject.getString("message"), jsonObject.getInt("error_code"), bookingid));
                    subscribeStopJourney();
                } else {
                    if (jsonObject.getInt("error_code") == 1001) {
                        EventBus.getDefault().post(new CancelCodeEvent(1001));
                    } else if (jsonObject.getInt("error_code") == 1003) {
                        EventBus.getDefault().post(new CancelCodeEvent(1003));
                    } else if (jsonObject.getInt("error_code") == 1002) {
                        EventBus.getDefault().post(new CancelCodeEvent(1002));
                    } else if (jsonObject.getInt("error_code") == 210) {
                        EventBus.getDefault().post(new CancelCodeEvent(210));
                    } else {
                        EventBus.getDefault().post(new ApiResponseEvent(jsonObject.getString("message")));
                    }
                }
            } catch (JSONException e) {
                EventBus.getDefault().post(new ApiResponseEvent(e.getMessage()));
                e.printStackTrace();
            }
            // One-shot: sendVehicleConfirmation re-attaches it before each request.
            unsubscribeVehicleConfirmation();
        }
    };

    private Emitter.Listener onFinishPoint = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject jsonObject = (JSONObject) args[0];
            try {
                // On success "data" is mapped onto SequencePoint for the finished point.
                if (jsonObject.getInt("success") == 1) {
                    Gson gson = new Gson();
                    SequencePoint sequence = gson.fromJson(jsonObject.getJSONObject("data").toString()
                            , SequencePoint.class);
                    EventBus.getDefault().post(new FinishPointEvent(sequence));
                    // After a point is finished, the stop-journey reply is listened for.
                    subscribeStopJourney();
                } else {
                    if (jsonObject.getInt("error_code") == 1001) {
                        EventBus.getDefault().post(new CancelCodeEvent(1001));
                    } else if (jsonObject.getInt("error_code") == 1003) {
                        EventBus.getDefault().post(new CancelCodeEvent(1003));
                    } else if (jsonObject.getInt("error_code") == 1002) {
                        EventBus.getDefault().post(new CancelCodeEvent(1002));
                    } else if (jsonObject.getInt("error_code") == 210) {
                        EventBus.getDefault().post(new CancelCodeEvent(210));
                    } else {
                        //can not finish sequence
                        EventBus.getDefault().post(new FinishPointEvent(null));
                    }
                }

            } catch (JSONException e) {
                // A malformed reply is reported the same way as an unmapped error code:
                // FinishPointEvent(null).
                EventBus.getDefault().post(new FinishPointEvent(null));
                e.printStackTrace();
            }
            // Removes every "finish-point" listener by name; finishPoint re-attaches one before
            // each request.
            unsubscribeFinishPoint();
        }
    };

    private Emitter.Listener onStopJourney = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject jsonObject = (JSONObject) args[0];
            // The raw reply is logged before parsing so that failures can be traced.
            Logger2.logError("object stop journey: " + jsonObject.toString());
            try {
                if (jsonObject.getInt("success") == 1) {
                    // Only "data" is mapped onto ObjStopJourneyResult.
                    ObjStopJourneyResult objStopJourneyResult = new Gson().fromJson(jsonObject.getJSONObject("data").toString()
                            , ObjStopJourneyResult.class);
                    EventBus.getDefault().post(new StopJourneyEvent(objStopJourneyResult));
                } else {
                    if (jsonObject.getInt("error_code") == 1001) {
                        EventBus.getDefault().post(new CancelCodeEvent(1001));
                    } else if (jsonObject.getInt("error_code") == 1003) {
                        EventBus.getDefault().post(new CancelCodeEvent(1003));
                    } else if (jsonObject.getInt("error_code") == 1002) {
                        EventBus.getDefault().post(new CancelCodeEvent(1002));
                    } else if (jsonObject.getInt("error_code") == 210) {
                        EventBus.getDefault().post(new CancelCodeEvent(210));
                    } else {
                        // Unmapped failure codes pass the server message on as StopJourneyEvent.
                        EventBus.getDefault().post(new StopJourneyEvent(jsonObject.getString("message")));
                    }
                }
            } catch (JSONException e) {
                EventBus.getDefault().post(new StopJourneyEvent(e.getMessage()));
                e.printStackTrace();
            }
            // Runs after every branch, so the listener handles one reply per subscribeStopJourney.
            unsubscribeStopJourney();
        }
    };

    private Emitter.Listener onCustomerLocation = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject jsonObject = (JSONObject) args[0];
            List<CustomerLocation> carsInfo = new ArrayList<>();
            try {
                // Reads data.list; a missing "data" or "list" goes to the catch and posts nothing.
                JSONArray list_custumer = jsonObject.getJSONObject("data").getJSONArray("list");
                for (int i = 0; i < list_custumer.length(); i++) {
                    JSONObject obj = (JSONObject) list_custumer.get(i);
                    String carName = obj.getString("id");
                    // Coordinates arrive as one string split on a single space; "10.5 106.7" gives
                    // lat "10.5" and lng "106.7".
                    String[] latLng = obj.getString("coordinates").split(" ");
                    String lat = latLng[0];
                    String lng = latLng[1];
                    // The entry's "id" is used as the name of the location.
                    carsInfo.add(new CustomerLocation(carName, lat, lng));
                }
                // Send customer list through Eventbus
                EventBus.getDefault().post(new CustomerListEvent(carsInfo));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * One-shot: resumeDriver attaches it before emitting, and it detaches itself at the end.
     */
    private Emitter.Listener onDriverResume = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject jsonObject = (JSONObject) args[0];
            try {
                if (jsonObject.getInt("success") == 1) {
                    ObjDriverResume data = new Gson().fromJson(jsonObject.getJSONObject("data").toString()
                            , ObjDriverResume.class);
                    // Success maps "data" onto ObjDriverResume.
                    EventBus.getDefault().post(new DriverResumeEvent(data));
                } else {
                    // Only error_code 301 leads to InfoMessageEvent(null). Other failure codes
                    // produce nothing.
                    if (jsonObject.getInt("error_code") == 301) {
                        EventBus.getDefault().post(new InfoMessageEvent(null));
                    }
                }
            } catch (JSONException e) {
                // Parse failures are only logged; subscribers receive no event.
                Logger2.logError(e.getMessage());
                e.printStackTrace();
            }
            unsubscribeDriverResume();
        }
    };

    /**
     * Attached on each connect. The server's "message" is forwarded as InfoMessageEvent.
     */
    private Emitter.Listener onAuthClient = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject jsonObject = (JSONObject) args[0];
            try {
                EventBus.getDefault().post(new InfoMessageEvent(jsonObject.getString("message")));
            } catch (JSONException e) {
                // A reply without "message" still posts an event, with a null message.
                EventBus.getDefault().post(new InfoMessageEvent(null));
            }
        }
    };

    /**
     * The whole payload is mapped and posted by type; there is no try here, so parse errors are
     * not caught.
     */
    private Emitter.Listener onJoinQueue = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject jsonObject = (JSONObject) args[0];
            ObjJoinQueue objJoinQueue = new Gson().fromJson(jsonObject.toString(), ObjJoinQueue.class);
            EventBus.getDefault().post(objJoinQueue);
        }
    };

    /**
     * Attached in connect() before the socket connects, so queue updates are received from the
     * start.
     */
    private Emitter.Listener onUpdateQueue = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject jsonObject = (JSONObject) args[0];
            ObjUpdateQueue objUpdateQueue = new Gson().fromJson(jsonObject.toString(), ObjUpdateQueue.class);
            EventBus.getDefault().post(objUpdateQueue);
        }
    };

    /**
     * Attached inside the leaveQueue Ack; the reply is posted as ObjLeaveQueue.
     */
    private Emitter.Listener onLeaveQueue = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject jsonObject = (JSONObject) args[0];
            ObjLeaveQueue objLeaveQueue = new Gson().fromJson(jsonObject.toString(), ObjLeaveQueue.class);
            EventBus.getDefault().post(objLeaveQueue);
        }
    };

    /*
       Unsubscribe listen event by name
         */
    public void unsubscribeConnectionEvents() {
        if (socket != null) {
            socket.off("connect", onConnect);
            socket.off("disconnect", onDisconnect);
            // off with only a name removes every listener on that event; off with a listener
            // removes only that listener object.
            socket.off("reconnect_attempt");
            socket.off("connect_error", onConnectError);
            socket.off("connecting", onConnecting);
        }
    }

    public void unsubscribeAuthClient() {
        if (socket != null) {
            // Removes every "auth-client" listener; onConnect re-attaches one on the next
            // connection.
            socket.off("auth-client");
        }
    }

    public void unsubscribeBooking() {
        if (socket != null) {
            // Removes only onBooking, so listeners added elsewhere for "booking" stay.
            socket.off("booking", onBooking);
        }
    }

    public void unsubscribeSendMessage() {
        if (socket != null) {
            socket.off("send-message");
        }
    }

    public void unsubscribeChangeDestination() {
        if (socket != null) {
            // Removes every listener on the event by name.
            socket.off("change-destination");
        }
    }

    public void unsubscribeAcceptBooking() {
        if (socket != null) {
            // Removes the onAcceptBooking listener object only.
            socket.off("accept-booking", onAcceptBooking);

        }
    }

    public void unsubscribeReceiveMessage() {
        if (socket != null) {
            socket.off("receive-message");
        }
    }

    public void unsubscribeStartJourney() {
        if (socket != null) {
            // Also called by onStartJourney at the end of each reply.
            socket.off("start-journey", onStartJourney);
        }
    }

    public void unsubscribeArrivedJourney() {
        if (socket != null) {
            socket.off("arrived-journey", onArrivedJourney);
        }
    }

    public void unsubscribeStopJourney() {
        if (socket != null) {
            socket.off("stop-journey", onStopJourney);
        }
    }

    public void unsubscribeCancelTrip() {
        if (socket != null) {
            // Also run by subscribeCancelTrip before it attaches the listener, and by onCancelTrip
            // after each reply.
            socket.off("cancel-trip", onCancelTrip);
        }
    }

    /**
     * Private because only onFinishPoint detaches this event.
     */
    private void unsubscribeFinishPoint() {
        if (socket != null) {
            socket.off("finish-point");
        }
    }

    public void unsubscribeCustomerLocation() {
        if (socket != null) {
            // Removes every registration of onCustomerLocation on the event.
            socket.off("send-customer-location", onCustomerLocation);
        }
    }

    public void unsubscribeUpdateQueue() {
        if (socket != null) {
            // Removes all update-queue listeners by name.
            socket.off(UPDATE_QUEUE_EVENT);
        }
    }

    public void unsubscribeVehicleConfirmation() {
        if (socket != null) {
            // Also called by onVehicleConfirmation after each reply.
            socket.off("vehicle-confirmation", onVehicleConfirmation);
        }
    }

    public void unsubscribeDriverResume() {
        if (socket != null) {
            // Also called by onDriverResume after each reply.
            socket.off("driver-resume", onDriverResume);
        }
    }

    /*
       Subscribe listen event by name
         */

    public void subscribeAuthClient() {
        // Detaching by name before attaching leaves exactly one "auth-client" listener, whatever
        // was registered before.
        if (socket != null) {
            socket.off("auth-client");
            socket.on("auth-client", onAuthClient);
        }
    }

    public void subscribeBooking() {
        if (socket != null) {
            // Clears every "booking" listener, then attaches onBooking, so repeated calls from
            // onConnect and ready leave one handler.
            socket.off("booking");
            socket.on("booking", onBooking);
        }
    }

    /**
     * Private because only finishPoint starts this exchange.
     */
    private void subscribeFinishPoint() {
        if (socket != null) {
            socket.off("finish-point");
            socket.on("finish-point", onFinishPoint);
        }
    }

    public void subscribeChangeDestination() {
        if (socket != null) {
            // Called after accepted bookings and started free trips; detaching first keeps one
            // handler.
            socket.off("change-destination");
            socket.on("change-destination", onChangeDestination);
        }
    }

    public void subscribeAcceptBooking() {
        if (socket != null) {
            // Detaches the same listener object first, so it is never attached twice.
            socket.off("accept-booking", onAcceptBooking);
            socket.on("accept-booking", onAcceptBooking);
        }
    }

    public void subscribeArrivedJourney() {
        if (socket != null) {
            // Called from connect() and before each arrived-journey emit; the off call keeps one
            // registration.
            socket.off("arrived-journey", onArrivedJourney);
            socket.on("arrived-journey", onArrivedJourney);
        }
    }

    /**
     * Adds listeners without detaching first. connect() calls it only on a newly created socket,
     * so each handler is attached once per socket.
     */
    public void subscribeConnectionEvents() {
        if (socket != null) {
            socket.on("connect", onConnect);
            socket.on("disconnect", onDisconnect);
            socket.on("reconnect_attempt", onReconnectAttempt);
            socket.on("connect_error", onConnectError);
            socket.on("error", onError);
            socket.on("connecting", onConnecting);
        }
    }

    public void subscribeReceiveMessage() {
        if (socket != null) {
            socket.off("receive-message");
            // Removes all "receive-message" listeners, then attaches onReceiveMessage.
            socket.on("receive-message", onReceiveMessage);
        }
    }

    public void subscribeSendMessage() {
        if (socket != null) {
            socket.off("send-message");
            // Needed before sendMessage if the "send-message" reply is to reach onSendMessage.
            socket.on("send-message", onSendMessage);
        }
    }

    public void subscribeStartJourney() {
        if (socket != null) {
            // Called by sendStartJourney before each emit.
            socket.off("start-journey", onStartJourney);
            socket.on("start-journey", onStartJourney);
        }
    }

    public void subscribeStartFreeTrip() {
        if (socket != null) {
            // Clears by name because onStartFreeTrip also removes listeners by name.
            socket.off("start-free-trip");
            socket.on("start-free-trip", onStartFreeTrip);
        }
    }

    public void subscribeStopJourney() {
        if (socket != null) {
            // Called before stop-journey requests and after several successful journey steps;
            // detaching first keeps one handler.
            socket.off("stop-journey", onStopJourney);
            socket.on("stop-journey", onStopJourney);
        }
    }

    public void subscribeCancelTrip() {
        if (socket != null) {
            // Same detach-then-attach order, done through the public unsubscribe method.
            unsubscribeCancelTrip();
            socket.on("cancel-trip", onCancelTrip);
        }
    }

    public void subscribeVehicleConfirmation() {
        if (socket != null) {
            // Called by sendVehicleConfirmation before each emit.
            socket.off("vehicle-confirmation", onVehicleConfirmation);
            socket.on("vehicle-confirmation", onVehicleConfirmation);
        }
    }

    /**
     * Adds the listener without removing an earlier registration first, unlike the other subscribe
     * methods.
     */
    public void subscribeCustomerLocation() {
        if (socket != null) {
            socket.on("send-customer-location", onCustomerLocation);
        }
    }

    public void subscribeDriverResume() {
        if (socket != null) {
            // Detaches first so that a repeated resumeDriver keeps a single handler.
            socket.off("driver-resume", onDriverResume);
            socket.on("driver-resume", onDriverResume);
        }
    }

    public void subscribeJoinQueue() {
        if (socket != null) {
            // Called from the joinQueue Ack; clears by name before attaching onJoinQueue.
            socket.off(JOIN_QUEUE_EVENT);
            socket.on(JOIN_QUEUE_EVENT, onJoinQueue);
        }
    }

    public void subscribeUpdateQueue() {
        if (socket != null) {
            // Called from connect() before socket.connect(), so queue updates are received from
            // the first connection.
            socket.off(UPDATE_QUEUE_EVENT);
            socket.on(UPDATE_QUEUE_EVENT, onUpdateQueue);
        }
    }

    public void subscribeLeaveQueue() {
        if (socket != null) {
            // Called from the leaveQueue Ack.
            socket.off(LEAVE_QUEUE_EVENT);
            socket.on(LEAVE_QUEUE_EVENT, onLeaveQueue);
        }
    }

    /*
    connect socket to server
     */
    public void connect(String ip, String token, String appCode, String language, String serviceID, String current_location,
                        String u_id, int vehicleId, String licensePlate, String state) {
        // Any existing socket is detached, disconnected and dropped before a new one is built, so
        // handlers from the old socket do not remain.
        if (socket != null) {
            disconnect();
            clearSocket();
        }
        try {
            // Reconnection is on with a 5000 ms delay between attempts and a 30000 ms connection
            // timeout.
            IO.Options option = new IO.Options();
            // With forceNew false the IO client may reuse an existing Manager for the same
            // address.
            option.forceNew = false;
            option.reconnection = true;
            option.reconnectionDelay = 5000;
            option.timeout = 30000;
            // Built by plain concatenation in this fixed key order; token "t1" and app code "a"
            // give "token=t1&app_code=a&language=...".
            option.query = "token=" + token + "&app_code=" + appCode
                    + "&language=" + language + "&service_id=" + serviceID
                    + "&cur_location=" + current_location
                    + "&u_id=" + u_id + "&vehicle_id=" + vehicleId
                    + "&license_plate=" + licensePlate + "&state=" + state;

            // Only IO.socket can raise URISyntaxException here. On failure the field stays null, and
            // every method in this class then does nothing.
            socket = IO.socket(ip, option);
            // Connection, update-queue and arrived-journey handlers go on the new socket before
            // connect() is called.
            subscribeConnectionEvents();
            // Update-queue and arrived-journey handlers are attached here, before the first
            // connect, rather than in onConnect.
            subscribeUpdateQueue();
            subscribeArrivedJourney();
            // Starts the connection; onConnect then attaches the booking and auth handlers.
            socket.connect();

        } catch (URISyntaxException e) {
            // The failure is only printed, so a bad address leaves the client with no socket.
            e.printStackTrace();
        }

    }

    /*
    disconnect socket from server
     */
    public void disconnect() {
        // Only the listed events are detached here, then socket.disconnect() is called. The field is kept;
        // connect() clears it afterwards with clearSocket().
        if (socket != null) {
            unsubscribeAuthClient();
            unsubscribeCancelTrip();
            unsubscribeBooking();
            unsubscribeAcceptBooking();
            unsubscribeDriverResume();
            unsubscribeCustomerLocation();
            unsubscribeStartJourney();
            unsubscribeArrivedJourney();
            unsubscribeVehicleConfirmation();
            unsubscribeStopJourney();
            unsubscribeConnectionEvents();
            socket.disconnect();
        }
    }

    /**
     * After this every socket-checking method does nothing until connect() builds a new socket.
     */
    public void clearSocket() {
        socket = null;
    }

    /*
    get connected state
     */
    public boolean isConnected() {
        // True only when a socket exists and the library reports it connected.
        if (socket != null && socket.connected()) {
            return true;
        }
        return false;
    }

}
