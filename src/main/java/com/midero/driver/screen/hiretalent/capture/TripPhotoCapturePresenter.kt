/*
 * Collects photo paths for a booking, uploads each one as a resized JPEG and then registers the
 * uploaded files with the backend. onCaptureStarted must run first because it creates the path
 * list and the adapter that the other callbacks read with non-null assertions. showCaptureError
 * adds paths and onImageClick removes them, and both refresh the shared adapter. showCaptureResult
 * gets one upload URL per path, PUTs each image and counts HTTP 200 replies. Only when every path
 * succeeds does it call postBookingPhotos, which sends the collected names and URLs tagged "after"
 * or "before".
 */
package com.midero.driver.screen.hiretalent.capture

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.util.Log
import api.request.RentalDriverRequest
import app.ui.imagelist.ImageListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.midero.driver.MainObj
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.network.ApiClient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class TripPhotoCapturePresenter(view: HireTalentCapturePresenterView) :
    BasePresenter<HireTalentCapturePresenterView>(view),
    HireTalentCaptureView, ImageListAdapter.ImageActionCallback {

    /**
     * Only uploadResizedImage increments this, on an HTTP 200 reply; the total is compared with
     * the path count afterwards.
     */
    private var uploadedCount = 0
    val disposables = CompositeDisposable()
    private var photoPaths: ArrayList<String>? = null
    private var adapter: ImageListAdapter? = null
    /**
     * This list and uploadedUrls get one entry per upload URL received, added before the PUT runs,
     * so a failed PUT still leaves its entries.
     */
    private val uploadedIds: MutableList<String> = ArrayList()
    private val uploadedUrls: MutableList<String> = ArrayList()


    @SuppressLint("CheckResult")
    override fun showCaptureResult(note: String,isAfter:Boolean) {

        view.showLoading(1)
        // Resetting here keeps a retry from counting or sending entries from an earlier run.
        uploadedCount = 0
        uploadedIds.clear()
        uploadedUrls.clear()
        Observable.fromIterable(this.photoPaths!!)
            .flatMap({ image ->
                return@flatMap ApiClient.getApiService().getUploadUrl()
                    .flatMap {


                        uploadedIds.add(it.data.fileName)
                        uploadedUrls.add(it.data.imageUrl)

                        // This runs synchronously inside flatMap, and subscribeOn(Schedulers.io())
                        // keeps its blocking network and Glide work off the main thread.
                        uploadResizedImage(image,it.data.clientUrl) // Đưa file đã resize lên URL

                        return@flatMap Observable.just(it)

                    }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .toList()
            .subscribe({
             // For example, three paths with two HTTP 200 replies gives 2 against 3, so loading is
             // hidden and nothing is posted.
             if (uploadedCount == photoPaths!!.size) {
                 postBookingPhotos(note,isAfter)
             } else {
                 view!!.hideLoading()
             }
            }) {
                it.printStackTrace()
                view!!.hideLoading()
            }
    }


    override fun onImageClick(position: Int) {
        // An out-of-range position is ignored, but the empty check below still runs.
        if (position>=0&&position < photoPaths!!.size) {
            photoPaths?.removeAt(position)
            adapter?.notifyDataSetChanged()
        }

        if (photoPaths!!.size<1) {
            view.showCameraPermission()

        }
    }

    override fun showCaptureError(path: String) {
        // A path is added only while the list holds 13 or fewer entries, so it caps at 14; at 14
        // the path is dropped and showCaptureProgress is called.
        if((photoPaths?.size?:0)+1 <15){
            photoPaths?.add(path)
            adapter?.notifyDataSetChanged()
            // Once the list exists the add makes this true, so the else branch is reached only
            // when the list was never created.
            if((photoPaths?.size?:0)>=1){
                view!!.showCaptureHint()
            }else{
                view.showCameraPermission()
            }
        }else{
            view!!.showCaptureProgress()
        }

    }

    override fun onCaptureStarted() {
        this.photoPaths = ArrayList()
        this.adapter = ImageListAdapter(photoPaths!!, context!!, this)

        view!!.showCaptureDetail(adapter!!)
    }


    private fun uploadResizedImage(path: String,_previewImg: String)
    {
        var connection: HttpURLConnection? = null
        var dos: DataOutputStream? = null
        try {
            val url = URL(_previewImg)
            connection = url.openConnection() as HttpURLConnection
            connection.doOutput = true
            connection.requestMethod = "PUT"
            dos = DataOutputStream(connection.outputStream)

            val file = File(path)

            // get() blocks until Glide delivers the bitmap at this target size, which is why the
            // caller must stay off the main thread.
            val requestOptions = RequestOptions().override(500, 500)

            val resizedBitmap = Glide.with(context!!)
                .asBitmap()
                .load(file)
                .apply(requestOptions)
                .submit()
                .get()

            val stream = ByteArrayOutputStream()
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            dos.write(stream.toByteArray())

            dos.close()

            // Reading responseCode completes the request, and only exactly 200 counts, so other
            // 2xx codes are logged as failures.
            val responseCode = connection.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                uploadedCount++
            } else {
                Log.e("PhotoUpload", "resizeAndUploadImage: Có lỗi xảy ra khi xử lý ảnh")
            }
            stream.close()
            connection.disconnect()


        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // runCatching keeps a second close, or a close after a failure, from throwing out of
            // finally.
            runCatching { dos?.close() }
            connection?.disconnect()
        }
    }



    override fun onImageAction(path: String, position: Int) {

    }

    private fun postBookingPhotos(note:String,isAfter:Boolean) {



        // Both lists are sent as gathered, in the order their upload URLs arrived, and the
        // subscription is held in disposables.
        disposables.add(ApiClient.getApiService()
            .createRentalDriver(RentalDriverRequest(uploadedIds,if(isAfter) "after" else "before",MainObj.newTripBooking.bookingId,note,uploadedUrls))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // "after" photos confirm the capture, while "before" photos only close the
                    // progress view.
                    if (isAfter){
                        view!!.onCaptureConfirmed()
                    }else{
                        view!!.hideCaptureProgress()
                    }
                    // The counter is reset on success, and hideLoading is called on
                    // both paths.
                    uploadedCount=0
                    view!!.hideLoading()
                },
                {
                    view!!.hideLoading()
                }
            ))
    }
}
