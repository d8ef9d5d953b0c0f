package com.midero.driver.screen.main.shb

import android.widget.ArrayAdapter
import androidx.room.EmptyResultSetException
import api.request.SHBRequest
import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.db.MideroDB
import com.midero.driver.model.response.District
import com.midero.driver.model.response.LeadStatus
import com.midero.driver.model.response.LoanPurpose
import com.midero.driver.model.response.Province
import com.midero.driver.network.ApiClient
import com.midero.driver.utils.AppPreferences
import com.midero.driver.utils.Logger2
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Presenter for the SHB form screen. It holds the option lists for the spinners, fills in one
 * SHBRequest from spinner selections and text fields, and reports the outcome of each network call
 * back to the view. The lists come from getShbConfig, or from the local Room cache when the cache
 * is recent.
 */
class FragmentShbPresenterImpl(override var view :ShbPresenter):BasePresenter<ShbPresenter>(view),ShbView {
    /**
     * Every network subscription and the cache read are added here, so onDetach can stop them all
     * at once.
     */
    var disposables =  CompositeDisposable()
    /**
     * One request object for the whole screen. The selection callbacks set province, district and
     * loanPurpose, and submitShbForm sets the rest. Values stay in it between submissions.
     */
    var request = SHBRequest()
    /**
     * leads, banks, areas, leadStatuses and selectedCode are always assigned together, either from
     * the config response or from the cached row.
     */
    var leads : List<LoanPurpose>? = null
    var banks : List<District>? = null
    /**
     * Holds only the banks in the selected area. Positions passed to showShbProgress index into
     * this list, not into banks.
     */
    var filteredBanks : List<District>? = null
    var areas : List<Province>? = null
    var leadStatuses : List<LeadStatus>?=null
    /**
     * Kept so showShbStep can swap the bank spinner's items in place after the area changes.
     */
    var adapter: ArrayAdapter<String>? = null
    var selectedCode : String? = null

    fun bindAdapters() {
        // If any of the three spinner lists is missing or empty, no adapters are bound.
        // leadStatuses is not checked here, because only showShbMessage uses it.
        if (leads.isNullOrEmpty() || areas.isNullOrEmpty() || banks.isNullOrEmpty()){
            Logger2.logError("ko có dữ liệu ")
            return
        }

        val leadName = leads!!.map {
            it.name
        }
        val provinceName= areas!!.map {
            it.name
        }
        val bankName = banks!!.map {
            it.name
        }

        val adapterResult= ArrayAdapter(context!!,ResourceIds.LayoutIds.item_text_frg_shb,leadName)
        val adapterArea = ArrayAdapter(context!!,ResourceIds.LayoutIds.item_text_frg_shb,provinceName)
        // The bank adapter starts with every bank, unfiltered. It narrows only once showShbStep
        // runs for a chosen area.
        adapter = ArrayAdapter(context!!,ResourceIds.LayoutIds.item_text_frg_shb,bankName)
        view.bindShbSpinners(adapterResult,adapterArea,adapter!!,selectedCode)
    }

    override fun resetShbForm() {
        // Fetches the config on the io scheduler and handles the result on the main thread, since
        // the callback touches adapters and the view.
        disposables.add(ApiClient.getApiService().getShbConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            if (response.success == 1) {
                                val data = response.data!!
                                // Replaces every cached list with the server's data before
                                // binding.
                                leads = data?.loanPurpose
                                areas = data?.province
                                banks = data?.district
                                leadStatuses=data?.lead_status
                                selectedCode=data?.office?.officeName

                                // Saves the response for clearShbForm to read later. The insert
                                // runs on io, and nothing below waits for it.
                                MideroDB.getDatabase(context!!).shbResponseDao().insert(data!!)
                                        .subscribeOn(Schedulers.io()).subscribe()
                                // Records the save time. clearShbForm compares against it to
                                // decide whether the cache is still within 15 minutes.
                                AppPreferences.getInstance(context).timeInsertShbInfo = System.currentTimeMillis()
                                Logger2.logError("data info SHB = ${leads?.size} - ${banks?.size} - ${areas?.size} - ${leadStatuses?.size}")
                                bindAdapters()
                            } else {
                                // When success is not 1, the old lists stay as they were and no
                                // adapters are rebound.
                                Logger2.logError("error = ${response.message}")
                            }
                        },
                        { error ->
                            Logger2.logError(error.message.toString())
                        }
                )

        )
    }

    override fun showShbStep(position: Int) {
        // position is an index into areas. For example, if areas holds codes ["01", "02"] and
        // position is 1, only banks whose provinceCode is "02" are kept.
        filteredBanks = banks!!.filter { (it.provinceCode == areas?.get(position)?.code)  }

        // Changes the same adapter object the view already holds, so the bank spinner refreshes
        // without being rebound.
        adapter?.clear()
        adapter?.addAll(filteredBanks!!.map { it.name })
        adapter?.notifyDataSetChanged()

        request.province = areas?.get(position)?.code
    }

    override fun showShbProgress(position: Int) {
        // Depends on showShbStep having run first. If filteredBanks is still null, district is set
        // to null.
        request.district = filteredBanks?.get(position)?.code
    }

    override fun showShbError(position: Int) {
       // position indexes leads, the same order the first adapter was built from.
       request.loanPurpose = leads?.get(position)?.code
    }

    override fun submitShbForm(phoneNUmber: String,fullNam: String, dateAge: String, cccdId: String, cccdDate: String, cccdAddress: String, companyAddress: String, address: String, inComeMoney: String, bankLoanMonney: String, lengtOfLoan: String,edtAvgIncome: String) {
        // Only the text fields are copied here. province, district and loanPurpose must already be
        // set by the selection callbacks.
        view.showProgress(0)

        // Rewrites every "+84" in the string, so "+84912345678" becomes "0912345678".
        request.phoneNumber = phoneNUmber.replace("+84","0")
        request.fullName = fullNam
        request.nationalId = cccdId
        request.issueDate=cccdDate
        request.issuePlace = cccdAddress
        request.companyName = companyAddress
        request.address=address
        // Removes both kinds of grouping separator, so "12.500.000" and "12,500,000" both become
        // "12500000".
        request.incomeLevel= inComeMoney.replace(".", "").replace(",","")
        request.recentAvgIncome= edtAvgIncome.replace(".","").replace(",","")
        request.loanProposeAmt= bankLoanMonney.replace(".", "").replace(",", "")
        // Keeps the text before the first space, so "12 months" gives "12". Input with no space is
        // kept whole.
        request.loanTerm= lengtOfLoan.split(" ")[0]

        disposables.add(ApiClient.getApiService().submitShb(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            view.hideProgress()
                            if (response.success == 1) {
                                // The view is told to reload only when the server reports success
                                // as 1. Otherwise the server's own code and message are shown.
                                view.loadShbData()
                            } else {
                                view.showError(response.errorCode,response.message)
                            }
                        },
                        { error ->
                            view.hideProgress()
                            // Known app error types each get their own screen. Any other failure
                            // is shown with code 999 and the exception message.
                            when (error) {
                                is LimitException -> {
                                    view.showLimitError()
                                }
                                is ValidationException -> {
                                    view.showValidationError()
                                }
                                is StateException -> {
                                    view.showStateError()
                                }
                                else -> {
                                    view.showError(999,"${error.message}")
                                }
                            }

                        }
                )

        )

    }

    override fun showShbResult(phoneNumber: String?,userId:String?) {
        view.showProgress(0)
        // Both arguments are passed through as given, even when null.
        disposables.add(ApiClient.getApiService().checkLead(phoneNumber,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            view.hideProgress()
                            if (response.success == 1) {
                                // A success here leads to onShbCancel. Only the SHB100 failure
                                // case reaches onShbSaved.
                                view.onShbCancel()
                            } else {
                                // The data payload is turned back into a string and parsed as a
                                // JSON object so its errorCode field can be read.
                                val jsObj = Gson().fromJson<JsonObject>(response.data.toString(), JsonObject::class.java)

                                // Calling toString on a JsonElement string keeps the JSON quotes,
                                // so the comparison is against the quoted literal.
                                if (jsObj.get("errorCode").toString()=="\"SHB100\""){
                                    view.onShbSaved()
                                }else{
                                    view.showError(response.errorCode,response.message)
                                }
                            }
                        },
                        { error ->
                            view.hideProgress()
                            // Same error-type routing as in submitShbForm.
                            when (error) {
                                is LimitException -> {
                                    view.showLimitError()
                                }
                                is ValidationException -> {
                                    view.showValidationError()
                                }
                                is StateException -> {
                                    view.showStateError()
                                }
                                else -> {
                                    view.showError(999,"${error.message}")
                                }
                            }

                        }
                )

        )
    }

    override fun showShbMessage(phoneNumber: String) {
        view.showProgress(0)

        // Looks up the lead's current status using only the phone number.
        disposables.add(ApiClient.getApiService().trackShbLead(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            view.hideProgress()
                            if (response.success == 1) {
                                val jsObj = Gson().fromJson<JsonObject>(response.data.toString(), JsonObject::class.java)
                                var countInquiry: String? = null
                                leadStatuses?.forEach {
                                    // The quotes are stripped from leadStatus before comparing it
                                    // with keyStatus. forEach does not stop at a match, so if
                                    // several statuses share a key, the last one wins.
                                    if (it.keyStatus == jsObj.get("leadStatus").toString().replace("\"","")){
                                        countInquiry = it.content
                                    }
                                }
                                // Falls back to the server message when no status matches or
                                // leadStatuses was never loaded.
                                if (countInquiry==null) {
                                    view.showShbDialog(response.message)
                                }else{
                                    view.showShbDialog(countInquiry!!)
                                }
                            } else {
                                view.showError(response.errorCode,response.message)
                            }
                        },
                        {error ->
                            Logger2.logError(error.message.toString())
                            view.hideProgress()
                            when (error) {
                                is LimitException -> {
                                    view.showLimitError()
                                }
                                is ValidationException -> {
                                    view.showValidationError()
                                }
                                is StateException -> {
                                    view.showStateError()
                                }
                                else -> {
                                    view.showError(999,"${error.message}")
                                }
                            }

                        }
                )
        )
    }



    /**
     * Decides whether to reuse the cached config or fetch it again.
     */
    override fun clearShbForm () {
        // Cached SHB info is reused for up to 15 minutes before reloading from the server
        var countTime: Float = (System.currentTimeMillis() - AppPreferences.getInstance(context!!).timeInsertShbInfo).toFloat()
        // Converts milliseconds to minutes. For example, 1,200,000 ms divided by 60,000 gives 20,
        // which is over 15, so the config is fetched again.
        countTime /=(1*60*1000).toFloat()
        if (countTime > 15){
            resetShbForm()
        }else {
            // Reads the single cached response on io. Results are delivered on the main thread for
            // the adapter work.
            disposables.add(MideroDB.getDatabase(context!!).shbResponseDao().getAll()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { response ->
                                leads = response.loanPurpose
                                // Uses the same assignments as the network path, so bindAdapters
                                // sees the same shape of data either way.
                                banks = response.district
                                areas = response.province
                                leadStatuses = response.lead_status
                                selectedCode=response.office?.officeName

                                bindAdapters()
                            },
                            { e ->
                                if (e is EmptyResultSetException) {
                                    // An empty table means nothing was ever cached, so the network
                                    // fetch takes over. Other read errors are only logged, and the
                                    // spinners stay unbound.
                                    resetShbForm()
                                }
                                Logger2.logError(e.message.toString())
                            }
                    )
            )
        }
    }

    override fun onDetach() {
        // CompositeDisposable.clear, unlike dispose, leaves the container usable. Subscriptions
        // added after a later reattach still work.
        super<BasePresenter>.onDetach()
        // The screen is going away: pending requests must not call back into it.
        disposables.clear()
    }
}
