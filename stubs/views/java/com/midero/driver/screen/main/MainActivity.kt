// TEMPORARY stand-in, not the app's screen: src/main/java/com/midero/driver/screen/main/MainActivity.kt
// is still in excluded-sources.txt (it waits on HomeFragment, ForegroundService and other missing
// classes), and the start chain (SplashActivity, PhoneNumberFragment) opens it by class. Delete this
// file in the same change that takes MainActivity.kt out of excluded-sources.txt (the build then
// reports the two classes as a redeclaration until it is gone).
package com.midero.driver.screen.main

class MainActivity : androidx.appcompat.app.AppCompatActivity()
