package journey;

/** Holder of the tracked-point type of JourneyTracking. */
public class LocationJourney {

    /** One tracked point of a journey (the element type of JourneyTracking.tracking). */
    public static class Tracking {
    }
}
