package com.prilanor.android.goods.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/** View model of the goods fragment (fragment_goods); the layout reads nothing from it yet. */
public class GoodsVm extends ViewModel {
}
