package com.prilanor.android.goods.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/** View model of the goods screen (act_goods); the layout reads nothing from it yet. */
public class GoodsActVm extends ViewModel {
}
