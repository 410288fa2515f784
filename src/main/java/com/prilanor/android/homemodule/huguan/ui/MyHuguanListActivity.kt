package com.prilanor.android.homemodule.huguan.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.homemodule.R
import com.prilanor.android.ibase.mvvm.JetPackBaseActivity
import com.prilanor.android.uikit.common.QDActionBar

/** My rooms: the rooms I joined or created ([MyHuguanListFragment]). */
@Route(path = "/huguanhall/joined")
class MyHuguanListActivity : JetPackBaseActivity() {
    override fun getContentViewLayoutRes(): Int = R.layout.act_my_huguan

    override fun returnActionBarTitle(): String = "我的房间"

    override fun useQDActionBar(): QDActionBar? = findViewById(R.id.qdActionBar)

    override fun afterOnCreate() {
        if (supportFragmentManager.findFragmentById(R.id.listContainer) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.listContainer, MyHuguanListFragment()).commitNow()
        }
    }
}
