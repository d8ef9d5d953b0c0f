package com.midero.driver.screen.main

/** TrackingFragment's name for TrackingAdapter (the same list of tracking rows). */
typealias TripAdapter = TrackingAdapter
