package interceptor

import app.errors.StateException
import app.network.NetworkUtils
import com.midero.driver.MainObj
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stops a request before it is sent when the device has no network: the call fails with
 * StateException, which the presenters show as "no internet".
 */
class NetworkInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!NetworkUtils.isConnected(MainObj.getAppContext())) {
            throw StateException("no network connection")
        }
        return chain.proceed(chain.request())
    }
}
