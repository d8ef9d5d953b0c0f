/*
 * Exposes connection kind codes through the shared singleton kind: kindNone 0, connected 1,
 * connecting 2, disconnected 4.
 */
package com.midero.driver.screen.main;

import org.jetbrains.annotations.NotNull;

public interface MainTripTypes {

    final class TripKind {

        static final TripKind INSTANCE = new TripKind();

        private TripKind() {
        }

        public int kindNone() {
            return 0;
        }

        public int connected() {
            return 1;
        }

        public int connecting() {
            return 2;
        }

        /**
         * Disconnected is 4, not 3, so 1, 2 and 4 are each a distinct bit.
         */
        public int disconnected() {
            return 4;
        }
    }

    @NotNull
    TripKind kind = TripKind.INSTANCE;
}
