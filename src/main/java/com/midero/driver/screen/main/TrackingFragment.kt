/*
 * Shows stored location-tracking rows from the local database as a list and, when asked, as
 * colored polylines on a Google map. initViews loads a first batch into a TripAdapter, fetches the
 * map asynchronously and wires the buttons. Each button runs a DAO query on the io scheduler and
 * updates the views on the main thread. Three query buttons use count2, count3 and count4 to cycle
 * through list, map and cleared steps, while the search button keeps its results in listTest for
 * the draw button. All subscriptions go into one CompositeDisposable, which is cleared when the
 * view is destroyed.
 */
package com.midero.driver.screen.main

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.base.mvp.BaseView
import com.midero.driver.base.mvp.BaseView2
import com.midero.driver.base.mvp.ViewBindingFragment
import app.binding.TrackingListBinding
import com.midero.driver.db.MideroDB
import com.midero.driver.dialog.confirm.ConfirmDialog
import com.midero.driver.utils.DateUtils.formatMillis
import com.midero.driver.utils.Logger2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.PolylineOptions
import app.entity.LctTrackingEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Fragment whose view binding is built by the inflate lambda; it also acts as its own BaseView2 by
 * supplying a presenter and a context.
 */
class TrackingFragment : ViewBindingFragment<BaseView, MainActivity, TrackingListBinding>(
    { inflater -> TrackingListBinding.inflate(inflater) }
), BaseView2<BaseView> {
    // Created only when the first query in initViews returns; every later handler calls updateList
    // on it, so they rely on that load having finished.
    lateinit var adapter: TripAdapter
    // Set only in initMap once getMapAsync delivers the map; drawRoutes and the step-2 branches
    // need it to be set.
    lateinit var mMap: GoogleMap

    // Click counters of the three query buttons: 0 shows the list, 1 draws it on the map, 2 clears the map
    var count2 = 0
    var count3 = 0
    var count4 = 0
    // All query and delete subscriptions are collected here so onDestroyView can dispose of them
    // together.
    var compositeDisposable = CompositeDisposable()

    // Holds a copy of the latest search results for onShowTracksClicked; it stays empty until a
    // search succeeds.
    var listTest: MutableList<LctTrackingEntity> = mutableListOf()

    override fun initViews(savedInstanceState: Bundle?) {
        // Loads the DAO's getFirst500 rows off the main thread; the layout manager and the adapter
        // are attached only when this result arrives.
        compositeDisposable.add(
            MideroDB.getDatabase(requireContext()).lctTrackingDao().getFirst500()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tracks ->
                    binding!!.list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    // The result is copied into a new mutable list, so the adapter works on its
                    // own list rather than on the query's result.
                    adapter = TripAdapter(tracks.toList().toMutableList())
                    binding!!.list.adapter = adapter
                    binding!!.tvTotalList.text = "Count => ${tracks.size}."
                }, { error ->
                    Logger2.logError("exception = ${error.message}")
                })
        )
        // The map lives in a child SupportMapFragment, and getMapAsync calls back later, so mMap
        // stays unset until then.
        val mapFragment =
            childFragmentManager.findFragmentById(ResourceIds.ViewIds.map_) as SupportMapFragment
        mapFragment.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(map: GoogleMap) {
                initMap(map)
            }
        })
        binding?.floatingActionButton?.setOnClickListener(View.OnClickListener { onDeleteAllClicked() })

        // Hides the action bar while this screen is shown; onDestroyView shows it again.
        baseActivity?.setActionBarVisible(false)

        binding?.floatingActionButton2?.setOnClickListener(View.OnClickListener { onSummaryClicked() })
        binding?.floatingActionButton3?.setOnClickListener(View.OnClickListener { onClearClicked() })
        binding?.floatingActionButton4?.setOnClickListener(View.OnClickListener { onLoadTripsClicked() })
        binding?.floatingActionButton5?.setOnClickListener(View.OnClickListener { onToggleListClicked() })
        binding?.btnDraw?.setOnClickListener(View.OnClickListener { onShowTracksClicked() })
        binding?.btnQuery?.setOnClickListener(View.OnClickListener { onSearchClicked() })
        // Pre-fills the search range. The start keeps the part of formatMillis' text before the
        // first space and appends 00:00:00, so it reads as midnight today, and the end is the
        // current time in full.
        binding?.edt1?.setText(
            "${formatMillis(System.currentTimeMillis()).split(" ")[0]} 00:00:00"
        )
        binding?.edt2?.setText(formatMillis(System.currentTimeMillis()))
    }

    override fun initListeners() {

    }

    // Stores the map, clears any overlays and applies the raw style resource; if that resource is
    // missing, the NotFoundException is swallowed and the default style stays.
    private fun initMap(map: GoogleMap) {
        mMap = map
        try {
            mMap.clear()
            mMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    ResourceIds.RawIds.style
                )
            )
        } catch (e: Resources.NotFoundException) {
        }
    }

    // Shows a confirm dialog, and only the callback passed as negativeCallback deletes every
    // tracking row. On success the activity pops the back stack; on failure the error is logged
    // and a toast is shown.
    private fun onDeleteAllClicked() {
        ConfirmDialog(
            requireContext(),
            "Huy",
            "xoa",
            "Xóa cơ sở dữ liệu",
            "Bạn có muốn xóa toàn bộ cơ sở dữ liệu hành trình đã lưu?",
            negativeCallback = {
                compositeDisposable.add(
                    MideroDB.getDatabase(context!!).lctTrackingDao().deleteAll()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            baseActivity?.popBackStack()
                        }, { error ->
                            Logger2.logError("exception = ${error.message}")
                            Toast.makeText(context, "Xóa dữ liệu thất bại", Toast.LENGTH_SHORT).show()
                        })
                )
            }
        ).show()
    }

    // Each press re-runs the getStateOne query and then acts on count2. Step 0 hides the map and
    // lists the rows, step 1 shows the map and draws the freshly fetched rows, and step 2 clears
    // and hides the map and goes back to 0. The counter moves only when the query succeeds.
    private fun onSummaryClicked() {
        compositeDisposable.add(
            MideroDB.getDatabase(requireContext()).lctTrackingDao().getStateOne()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ summary ->
                    count3 = 0
                    count4 = 0
                    // The other two counters are reset first, so switching buttons always starts
                    // at the list step. For example, after two summary presses count2 is 2; one
                    // clear press then sets count2 to 0 and moves count3 from 0 to 1.
                    when (count2) {
                        0 -> {
                            // mMap is assigned only in initMap, so this step skips clearing
                            // until the map has loaded.
                            if (::mMap.isInitialized) mMap.clear()
                            binding!!.layoutMap.visibility = View.GONE
                            adapter.updateList(summary)
                            count2++
                            binding?.let {
                                it.tvTotalList.text = "Count => ${summary.size}."
                            }
                        }

                        1 -> {
                            binding!!.layoutMap.visibility = View.VISIBLE
                            drawRoutes(summary)
                            count2++
                        }

                        2 -> {
                            count2 = 0
                            mMap.clear()
                            binding!!.layoutMap.visibility = View.GONE
                        }
                    }
                }, { error ->
                    Logger2.logError("exception = ${error.message}")
                })
        )
    }

    // Same three-step cycle as onSummaryClicked, driven by count3 and the getStateTwo query, with
    // count2 and count4 reset first.
    private fun onClearClicked() {
        compositeDisposable.add(
            MideroDB.getDatabase(requireContext()).lctTrackingDao().getStateTwo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tracks ->
                    count2 = 0
                    count4 = 0
                    when (count3) {
                        0 -> {
                            if (::mMap.isInitialized) mMap.clear()
                            binding!!.layoutMap.visibility = View.GONE
                            adapter.updateList(tracks)
                            count3++
                            binding?.let {
                                it.tvTotalList.text = "Count => ${tracks.size}."
                            }
                        }

                        1 -> {
                            binding!!.layoutMap.visibility = View.VISIBLE
                            drawRoutes(tracks)
                            count3++
                        }

                        2 -> {
                            count3 = 0
                            mMap.clear()
                            binding!!.layoutMap.visibility = View.GONE
                        }
                    }
                }, { error ->
                    Logger2.logError("exception = ${error.message}")
                })
        )
    }

    // Same cycle again with count4 and the getStateThree query, resetting count2 and count3 first.
    private fun onLoadTripsClicked() {
        compositeDisposable.add(
            MideroDB.getDatabase(requireContext()).lctTrackingDao().getStateThree()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tracks ->
                    count2 = 0
                    count3 = 0
                    when (count4) {
                        0 -> {
                            if (::mMap.isInitialized) mMap.clear()
                            binding!!.layoutMap.visibility = View.GONE
                            adapter.updateList(tracks)
                            count4++
                            binding?.let {
                                it.tvTotalList.text = "Count => ${tracks.size}."
                            }
                        }

                        1 -> {
                            binding!!.layoutMap.visibility = View.VISIBLE
                            drawRoutes(tracks)
                            count4++
                        }

                        2 -> {
                            count4 = 0
                            mMap.clear()
                            binding!!.layoutMap.visibility = View.GONE
                        }
                    }
                }, { error ->
                    Logger2.logError("exception = ${error.message}")
                })
        )
    }

    // Toggles the date search panel between visible and gone.
    private fun onToggleListClicked() {
        if (binding!!.layoutDate.visibility == View.VISIBLE) {
            binding!!.layoutDate.visibility = View.GONE
        } else {
            binding!!.layoutDate.visibility = View.VISIBLE
        }
    }

    // Draws the last search results. If no search has succeeded, or the last one returned no rows,
    // it only shows a toast.
    private fun onShowTracksClicked() {
        if (listTest.isNotEmpty()) {
            binding!!.layoutDate.visibility = View.GONE
            binding!!.layoutMap.visibility = View.VISIBLE
            drawRoutes(listTest)
        } else {
            Toast.makeText(context, "Không có dữ liệu hiển thị", Toast.LENGTH_SHORT).show()
        }
    }

    // Both date fields must be non-blank, or a toast is shown and nothing is queried; the dates go
    // to the DAO as the raw text of the fields.
    private fun onSearchClicked() {
        if (binding!!.edt1.text.isNullOrBlank()
            || binding!!.edt2.text.isNullOrBlank()
        ) {
            Toast.makeText(context, "Điền thiếu thông tin", Toast.LENGTH_SHORT).show()
            return
        } else {
            // A blank state field or exactly "0" queries by date range alone. Any other text must
            // parse as an Int: "2" filters to state 2, while "abc" gives null and a toast.
            if (binding!!.edt3.text.isNullOrBlank() || binding!!.edt3.text.toString() == "0") {
                compositeDisposable.add(
                    MideroDB.getDatabase(requireContext()).lctTrackingDao().getByDateRange(
                        binding!!.edt1.text.toString(),
                        binding!!.edt2.text.toString()
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ trackingEntities ->
                            binding!!.layoutMap.visibility = View.GONE
                            // listTest is replaced, not appended to, so the draw button shows only
                            // this search's rows.
                            listTest.clear()
                            listTest.addAll(trackingEntities)
                            adapter.updateList(trackingEntities)
                            binding?.let {
                                it.tvTotalList.text = "Count => ${trackingEntities.size}."
                            }
                            // The panel closes only after a successful query, so on failure the
                            // entered values stay in view.
                            binding!!.layoutDate.visibility = View.GONE
                        }, { error ->
                            Logger2.logError("exception = ${error.message}")
                            Toast.makeText(context, "Truy vấn thất bại", Toast.LENGTH_SHORT).show()
                        })
                )
            } else {
                val state = binding!!.edt3.text.toString().toIntOrNull()
                if (state == null) {
                    Toast.makeText(context, "Trạng thái không hợp lệ", Toast.LENGTH_SHORT).show()
                    return
                }
                // Same result handling as the date-only branch, with the parsed state as an extra
                // filter.
                compositeDisposable.add(
                    MideroDB.getDatabase(requireContext()).lctTrackingDao().getByStateInDateRange(
                        state,
                        binding!!.edt1.text.toString(),
                        binding!!.edt2.text.toString()
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ trackingEntities ->
                            binding!!.layoutMap.visibility = View.GONE
                            listTest.clear()
                            listTest.addAll(trackingEntities)
                            adapter.updateList(trackingEntities)
                            binding?.let {
                                it.tvTotalList.text = "Count => ${trackingEntities.size}."
                            }
                            binding!!.layoutDate.visibility = View.GONE
                        }, { error ->
                            Logger2.logError("exception = ${error.message}")
                            Toast.makeText(context, "Truy vấn thất bại", Toast.LENGTH_SHORT).show()
                        })
                )
            }
        }
    }

    // Clearing disposes of pending queries so their callbacks do not run against a view that is
    // gone; the action bar hidden in initViews is shown again.
    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
        baseActivity?.setActionBarVisible(true)
    }

    // Splits the rows by state into three polylines for states 1, 2 and 3, each with its own
    // color, and adds all three to the map; rows with any other state are not drawn. An empty list
    // returns before the map is touched, so the earlier lines stay.
    fun drawRoutes(tracks: List<LctTrackingEntity>) {
        if (tracks.isEmpty()) return
        mMap.clear()
        val workRoute: PolylineOptions = PolylineOptions()
        val emptyRoute: PolylineOptions = PolylineOptions()
        val orderRoute: PolylineOptions = PolylineOptions()
        workRoute.geodesic(false)
        emptyRoute.geodesic(false)
        orderRoute.geodesic(false)

        // Within each state, points are joined in list order, so for states [1, 2, 1, 3] the first
        // line links rows 0 and 2 directly. Latitude and longitude must be non-null, or the !!
        // throws.
        tracks.filter { it.state == 1 }.forEach {
            workRoute.add(LatLng(it.latitude!!, it.longitude!!))
        }
        tracks.filter { it.state == 2 }.forEach {
            emptyRoute.add(LatLng(it.latitude!!, it.longitude!!))
        }
        tracks.filter { it.state == 3 }.forEach {
            orderRoute.add(LatLng(it.latitude!!, it.longitude!!))
        }

        workRoute.width(8.0f)
        emptyRoute.width(8.0f)
        orderRoute.width(8.0f)
        workRoute.color(resources.getColor(ResourceIds.ColorIds.LawnGreen))
        emptyRoute.color(resources.getColor(ResourceIds.ColorIds.pink))
        orderRoute.color(resources.getColor(ResourceIds.ColorIds.colorPrimaryLight))
        mMap.addPolyline(workRoute)
        mMap.addPolyline(emptyRoute)
        mMap.addPolyline(orderRoute)
        // The camera moves to zoom 12 on the middle row by index, not the geographic center: 7
        // rows use index 3, and 4 rows use index 2.
        val center = tracks[tracks.size / 2]
        mMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    center.latitude!!,
                    center.longitude!!
                ), 12f
            )
        )
    }

    // The presenter is a BasePresenter bound to this fragment, returned as a BaseView.
    override fun createPresenter(): BaseView {
        return BasePresenter(this)
    }

    // Returns null when the fragment is not attached.
    override fun provideContext(): Context? {
        return context
    }

}
