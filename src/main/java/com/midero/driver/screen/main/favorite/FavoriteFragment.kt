/*
 * Manages the driver's saved points: one home point, one work point, and a list of other points.
 * fetchFavorites loads all of them, and loadFavorites draws them. The search box feeds
 * searchAddress, whose predictions come back through handleFavoriteResult. Long-pressing a
 * prediction adds it under addType, and onFavoriteClicked then resets the form and reloads.
 * Activation goes through a FavoritePointDialog and ends in deleteFavorite, which closes the
 * screen. Removal ends in selectFavoriteTab, which reloads. home and work hold the last loaded
 * points for the click handlers.
 */
package com.midero.driver.screen.main.favorite

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentFavoriteBinding
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.dialog.favorite.FavoriteListener
import com.midero.driver.dialog.favorite.FavoritePointDialog
import com.midero.driver.model.adapter.AdapterCallback
import com.midero.driver.model.adapter.ClickableListAdapter
import com.midero.driver.model.response.FavoriteResponse
import com.midero.driver.model.response.PlaceAutocompleteResponse
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.utils.AppPreferences
import com.midero.driver.utils.JsonUtils

/**
 * Favorite destinations (go-home mode): home, work and other points. Typing in the search box
 * asks the maps autocomplete; picking a prediction adds it as the point being added (home = 1,
 * work = 2, other = 3); a tap on a point asks to activate it; "delete" removes it.
 */
class FavoriteFragment : ViewBindingFragment<FavoriteView, MainActivity, FragmentFavoriteBinding>(FragmentFavoriteBinding::inflate),
    FavoritePresenter2 {

    /**
     * addType is the type for the next prediction added. It is reset to TYPE_OTHER after each add,
     * so using the search box directly adds an other point.
     */
    private var addType = TYPE_OTHER
    /**
     * Null when the server has no such point. The matching click and delete handlers then do
     * nothing, and the add layout is shown instead.
     */
    private var home: FavoriteResponse.FavoritePoint? = null
    private var work: FavoriteResponse.FavoritePoint? = null

    override fun createPresenter(): FavoriteView {
        return FavoritePresenter(this)
    }

    override fun initViews() {
        binding.favoritePointList.layoutManager = LinearLayoutManager(context)
        binding.searchPointList.layoutManager = LinearLayoutManager(context)
        binding.back.setOnClickListener { baseActivity?.supportFragmentManager?.popBackStack() }
        binding.addHomePointLayout.setOnClickListener { startAdding(TYPE_HOME) }
        binding.addCompanyPointLayout.setOnClickListener { startAdding(TYPE_WORK) }
        binding.homePointLayout.setOnClickListener { home?.let { confirmActivate(it) } }
        binding.companyPointLayout.setOnClickListener { work?.let { confirmActivate(it) } }
        // Removal passes TYPE_HOME or TYPE_WORK here, while removal from the list of other points
        // passes TYPE_OTHER.
        binding.deleteHomePointText.setOnClickListener { home?.let { mPresenter.removeFavorite(it, TYPE_HOME) } }
        binding.deleteCompanyPointText.setOnClickListener { work?.let { mPresenter.removeFavorite(it, TYPE_WORK) } }
        binding.searchPointInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()?.trim() ?: ""
                // A query shorter than two characters after trimming is not sent and hides the
                // results list.
                if (text.length >= 2) mPresenter.searchAddress(text)
                else binding.searchPointList.visibility = View.GONE
            }
        })
        binding.messageText.visibility = View.GONE
        mPresenter.fetchFavorites()
    }

    private fun startAdding(type: Int) {
        addType = type
        // Focusing the search box is all that starts an add. The chosen type is kept until a
        // prediction is long-pressed.
        binding.searchPointInput.requestFocus()
    }

    private fun confirmActivate(point: FavoriteResponse.FavoritePoint) {
        FavoritePointDialog(requireContext(), title = point.text, message = point.geocode,
            callback = object : FavoriteListener {
                override fun onFavoriteClick() {
                    mPresenter.activateFavorite(point)
                }
            }).show()
    }

    override fun loadFavorites(response: FavoriteResponse?) {
        // home and work arrive as separate objects and are copied into FavoritePoint, so the same
        // dialog and remove calls serve all three kinds.
        home = response?.home?.let { FavoriteResponse.FavoritePoint().copyFromHome(it) }
        work = response?.work?.let { FavoriteResponse.FavoritePoint().copyFromWork(it) }
        binding.homePointLayout.visibility = if (home != null) View.VISIBLE else View.GONE
        binding.addHomePointLayout.visibility = if (home != null) View.GONE else View.VISIBLE
        binding.homeNameText.text = home?.text
        binding.homeFullNameText.text = home?.geocode
        binding.companyPointLayout.visibility = if (work != null) View.VISIBLE else View.GONE
        binding.addCompanyPointLayout.visibility = if (work != null) View.GONE else View.VISIBLE
        binding.companyNameText.text = work?.text
        binding.companyFullNameText.text = work?.geocode
        // In the saved list, a plain tap removes the point at once without a dialog, and a long
        // press asks to activate it. The search list below uses the long press to add instead.
        binding.favoritePointList.adapter = ClickableListAdapter(requireContext(), response?.favoritePoint ?: ArrayList(), true,
            object : AdapterCallback {
                override fun onItemClick(item: FavoriteResponse.FavoritePoint, position: Int) {
                    mPresenter.removeFavorite(item, TYPE_OTHER)
                }

                override fun onItemLongClick(item: FavoriteResponse.FavoritePoint) {
                    confirmActivate(item)
                }
            })
        // The message banner appears only for a non-empty changeMessage.
        binding.messageText.visibility = if (response?.changeMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.messageText.text = response?.changeMessage
    }

    override fun handleFavoriteResult(status: FavoriteStatus, result: PlaceAutocompleteResponse?) {
        if (status == FavoriteStatus.OK && result != null) {
            // A null predictions list gives an empty list that is still shown. Any other status,
            // or a null result, hides the list.
            val points = (result.predictions ?: ArrayList()).map { FavoriteResponse.FavoritePoint().copyFromPrediction(it) }
            binding.searchPointList.visibility = View.VISIBLE
            binding.searchPointList.adapter = ClickableListAdapter(requireContext(), points, false,
                object : AdapterCallback {
                    override fun onItemClick(item: FavoriteResponse.FavoritePoint, position: Int) {}

                    override fun onItemLongClick(item: FavoriteResponse.FavoritePoint) {
                        mPresenter.addFavorite(item, addType)
                    }
                })
        } else {
            binding.searchPointList.visibility = View.GONE
        }
    }

    /** The point was added under the given type; the lists are read again. */
    override fun onFavoriteClicked(location: FavoriteResponse.FavoritePoint, position: Int) {
        addType = TYPE_OTHER
        binding.searchPointInput.setText("")
        binding.searchPointList.visibility = View.GONE
        mPresenter.fetchFavorites()
    }

    /** The point is now active: it is kept as `favorite_point_active` and the home bar shows it. */
    override fun deleteFavorite(location: FavoriteResponse.FavoritePoint) {
        // The activated point is stored as JSON text under this key, replacing any earlier value,
        // before the screen closes.
        AppPreferences.getInstance(requireContext()).setString("favorite_point_active", JsonUtils.toJson(location))
        Toast.makeText(requireContext(), location.text ?: "", Toast.LENGTH_SHORT).show()
        baseActivity?.supportFragmentManager?.popBackStack()
    }

    /** The point was removed. */
    override fun selectFavoriteTab(position: Int) {
        // After a removal the whole screen is redrawn from a fresh fetch, so a removed home or
        // work point switches back to its add layout.
        mPresenter.fetchFavorites()
    }

    override fun searchFavorites(query: String?) {
        showLoadError(query)
    }

    override fun showLoadError(message: String?) {
        if (context != null) Toast.makeText(context, message ?: "", Toast.LENGTH_SHORT).show()
    }

    override fun showDeleteError(message: String?) {
        showLoadError(message)
    }

    companion object {
        const val TYPE_HOME = 1
        const val TYPE_WORK = 2
        const val TYPE_OTHER = 3
    }
}
