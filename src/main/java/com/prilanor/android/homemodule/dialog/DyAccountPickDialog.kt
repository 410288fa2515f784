/*
 * Loads the user's accounts and lets them pick one in a wheel picker, reporting the choice through
 * onAccountSelected. initView runs the request on lifecycleScope. On success it appends an extra
 * entry with uid "-1", maps the list to nicknames and preselects the entry matching the "dyUid"
 * argument from newInstance. It then styles and shows an OptionsPickerView, whose positions index
 * straight back into accountList. The dialog dismisses itself once the request ends, whether it
 * succeeded, failed or returned no list.
 */
package com.prilanor.android.homemodule.dialog

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.douyin.auth.DyAuthApi
import com.prilanor.android.account.bean.DyAccountItemBean
import com.prilanor.android.ibase.dialog.BaseBottomDialogFragment
import core.R
import service.ServiceLocator
import net.NetRequest
import picker.OptionsPickerView

/**
 * Callers should use newInstance, which puts the preselected uid into
 * the arguments Bundle.
 */
class DyAccountPickDialog : BaseBottomDialogFragment() {
    override fun initView(rootView: View) {
        NetRequest.async(
            lifecycleScope,
            block = {
                ServiceLocator.getInstance().create(DyAuthApi::class.java).loadAccounts()
            },
            onSuccess = { result ->
                result?.also { data ->
                    data.list?.also { accountList ->
                        accountList.add(
                            DyAccountItemBean(
                                dyUId = "-1",
                                nickName = "去抖音授权"
                            )
                        )

                        val dyUid = arguments?.getString("dyUid")
                        var selectIndex = 0

                        // Nicknames keep the order of accountList, so the index found here is also
                        // the picker position. If no uid matches, the selection stays at 0, and if
                        // several match, the last one wins. Example: accounts A and B where B
                        // matches give names [A, B, extra] and selectIndex 1.
                        val accounts = accountList.mapIndexed { index, item ->
                            if (item.dyUId == dyUid)
                                selectIndex = index
                            item.nickName
                        }

                        val pickerView = OptionsPickerView(requireActivity()).apply {
                            setData(accounts)
                            setSelection(selectIndex)
                            cancelButton().setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_5E5E5E
                                )
                            )
                            confirmButton().setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_1DD1FC
                                )
                            )
                            titleBar().setBackgroundResource(R.color.color_E5E5E5)
                            setContainerBackground(R.drawable.bg_ffffff_12_top)
                            wheelView().setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_CACACA
                                )
                            )
                            wheelView().setSelectedTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_2F2F2F
                                )
                            )
                            wheelView().setIndicatorEnabled(true)
                            wheelView().setIndicatorColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_dbdee0
                                )
                            )
                            wheelView().setIndicatorSize(2f)
                            // The listener is read when a pick happens, so onAccountSelected may
                            // be set any time before then; if it is null, the pick is ignored.
                            setOnSelectListener { position, _ ->
                                onAccountSelected?.invoke(accountList[position])
                            }
                        }
                        pickerView.show()
                    }
                }
                dismiss()
            },
            onError = { _, _ ->
                dismiss()
            }
        )
    }

    override fun getResLayoutId(): Int {
        return R.layout.dialog_dy_account_select
    }

    override fun createWindow() {
        super.createWindow()
        // A dim amount of 0 leaves the screen behind undimmed while the request runs.
        dialog?.window?.setDimAmount(0f)
    }

    /**
     * Invoked with the chosen entry, which can be the appended one with uid "-1", so callers must
     * check for it.
     */
    var onAccountSelected: ((accountBean: DyAccountItemBean) -> Unit)? = null

    companion object {
        /**
         * Stores the possibly null uid under the key that initView reads back.
         */
        fun newInstance(dyUid: String?) =
            DyAccountPickDialog().apply {
                this.arguments = Bundle().apply {
                    putString("dyUid", dyUid)
                }
            }
    }
}
