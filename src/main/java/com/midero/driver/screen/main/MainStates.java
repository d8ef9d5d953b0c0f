/*
 * Exposes eleven int state codes through the shared singleton states. They run from stateNone 0 to
 * stateClosed 10, each one greater than the one before.
 */
package com.midero.driver.screen.main;

import org.jetbrains.annotations.NotNull;

public interface MainStates {

    final class States {

        /**
         * The private constructor keeps this as the only instance, so codes are read through
         * MainStates.states.
         */
        static final States INSTANCE = new States();

        private States() {
        }

        public int stateNone() {
            return 0;
        }

        public int stateEmpty() {
            return 1;
        }

        public int stateError() {
            return 2;
        }

        public int stateRetry() {
            return 3;
        }

        public int stateOffline() {
            return 4;
        }

        public int stateLoading() {
            return 5;
        }

        public int stateWaiting() {
            return 6;
        }

        public int stateBusy() {
            return 7;
        }

        public int stateSuccess() {
            return 8;
        }

        public int stateDone() {
            return 9;
        }

        public int stateClosed() {
            return 10;
        }
    }

    /**
     * Interface fields are implicitly public static final, so every implementer sees the same
     * States object.
     */
    @NotNull
    States states = States.INSTANCE;
}
