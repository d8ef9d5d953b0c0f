/*
 * Lets the user choose one of four ringtone types and a maximum-volume flag, then stores them as
 * JSON in app preferences. initData loads any saved RingtoneSetting into objSetting, and initView
 * uses it to preset the checkbox and spinner. The spinner listener keeps typeRingToneSelect in
 * step with the selection, and Save writes a fresh RingtoneSetting under "setting_ringtone" before
 * finishing the host activity.
 */
package com.midero.driver.screen.setting

import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast
import com.midero.driver.R
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.base.mvp.BaseView
import com.midero.driver.base.mvp.BaseView2
import com.midero.driver.base.mvp.BaseView3
import com.midero.driver.base.mvp.ViewBindingFragment
import app.binding.FragmentSettingRingtoneBinding
import com.midero.driver.screen.main.enterprice.EnterpriseCallback
import com.midero.driver.screen.main.enterprice.SpinnerSelectionListener
import com.midero.driver.utils.AppPreferences
import com.midero.driver.utils.JsonUtils

class RingtoneSettingFragment : ViewBindingFragment<BaseView, ActivitySetting, FragmentSettingRingtoneBinding>(FragmentSettingRingtoneBinding::inflate), BaseView2<BaseView>, BaseView3 {
    /**
     * Index of the chosen spinner entry, 0 to 3. It stays 0 until the listener reports a position,
     * so saving without a reported selection stores 0.
     */
    var typeRingToneSelect: Int = 0
    /**
     * Set only by initData; while it is null, initView leaves the checkbox and spinner at their
     * defaults.
     */
    var objSetting: RingtoneSetting? = null
    override fun onViewDestroy() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        var list = arrayOf<String?>("Mặc định", "Nhạc chuông báo thức", "Nhạc chuông thông báo", "Nhạc chuông điện thoại")
        // Without a context the adapter and row click handler are not installed, but the listener
        // below still is.
        if (getViewContext() != null) {
            var adpater = ArrayAdapter(getViewContext()!!, R.layout.item_spinner_frg_signup, list)
            adpater.setDropDownViewResource(R.layout.item_spinner_frg_enterprice)
            binding.spinnerChoiceRingtone.adapter = adpater
            binding.layoutChoiceRingtone.setOnClickListener {
                binding.spinnerChoiceRingtone.performClick()
            }
        }
        // A reported position from 0 to 3 is copied into typeRingToneSelect; any other position
        // keeps the previous value.
        binding.spinnerChoiceRingtone.onItemSelectedListener = SpinnerSelectionListener(object : EnterpriseCallback {
            override fun onTimeChanged(position: Int, selectedTime: Long) {
                when (position) {
                    0 -> {
                        typeRingToneSelect = 0
                    }

                    1 -> {
                        typeRingToneSelect = 1
                    }

                    2 -> {
                        typeRingToneSelect = 2
                    }

                    3 -> {
                        typeRingToneSelect = 3
                    }
                }
            }

            override fun onFinished() {
            }
        })

        objSetting?.let { ring ->
            binding.checkboxMaxRingtone.isChecked = ring.maxVolume
            // The stored type maps straight to a spinner index; a value outside 0 to 3, e.g. 5,
            // falls back to entry 0.
            when (ring.typeRingtone) {
                0 -> {
                    binding.spinnerChoiceRingtone.setSelection(0)
                }

                1 -> {
                    binding.spinnerChoiceRingtone.setSelection(1)
                }

                2 -> {
                    binding.spinnerChoiceRingtone.setSelection(2)
                }

                3 -> {
                    binding.spinnerChoiceRingtone.setSelection(3)
                }

                else -> {
                    binding.spinnerChoiceRingtone.setSelection(0)
                }
            }
        }

        binding.btnSaveRingtone.setOnClickListener {
            // This local object shadows the field, so objSetting keeps the values loaded at start.
            var objSetting = RingtoneSetting()
            objSetting.maxVolume = binding.checkboxMaxRingtone.isChecked
            objSetting.typeRingtone = typeRingToneSelect
            AppPreferences.getInstance(getViewContext()).setString(
                "setting_ringtone",
                JsonUtils.toJson(objSetting)
            )
            Toast.makeText(getViewContext(), getString(R.string.save_setting_ringtone), Toast.LENGTH_LONG).show()
            closeScreen()
        }
        binding.imvBack.setOnClickListener {
            closeScreen()
        }
    }

    override fun createPresenter(): BaseView {
        return BasePresenter(this)
    }

    override fun onNotifyId(i: Int) {
    }

    override fun initData() {
        objSetting = AppPreferences.getInstance(getViewContext()).ringtoneSetting
    }

    /**
     * Finishes the whole host activity rather than only this fragment, so both Save and back leave
     * the settings screen.
     */
    override fun closeScreen(): Boolean {
        baseActivity?.finish()
        return true
    }

    /**
     * Null while the fragment is detached, which is why initView checks it first.
     */
    override fun getViewContext(): Context? {
        return getContext()
    }
}
