package com.midero.driver.screen.main;

import org.jetbrains.annotations.NotNull;

public interface MainRequestCodes {

    /**
     * The three codes are 101, 102 and 103. They must stay distinct so the retry dialog can tell
     * which request to run again.
     */
    final class RequestCodes {

        static final RequestCodes INSTANCE = new RequestCodes();

        private RequestCodes() {
        }

        public int retryResumeTrip() {
            return 101;
        }

        public int retryResume() {
            return 102;
        }

        public int retryLoadConfig() {
            return 103;
        }
    }

    /**
     * Implicitly public static final, so it is one shared instance for all implementers.
     */
    @NotNull
    RequestCodes codes = RequestCodes.INSTANCE;
}
