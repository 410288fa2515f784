package com.prilanor.android.goods;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.prilanor.android.goods.databinding.ActGoodsBinding;
import com.prilanor.android.goods.ui.viewmodel.GoodsActVm;

import mine.ResourceIds;

/** The goods screen: binds act_goods with itself and its view model. */
public class GoodsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActGoodsBinding binding = DataBindingUtil.setContentView(this, ResourceIds.LayoutIds.act_goods);
        binding.setLifecycleOwner(this);
        binding.setActivity(this);
        binding.setViewModel(new ViewModelProvider(this).get(GoodsActVm.class));
    }
}
