package com.prilanor.android.goods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.prilanor.android.goods.databinding.FragmentGoodsBinding;
import com.prilanor.android.goods.ui.viewmodel.GoodsVm;

/** The goods fragment: binds fragment_goods with itself and its view model. */
public class GoodsFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentGoodsBinding binding = FragmentGoodsBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(new ViewModelProvider(this).get(GoodsVm.class));
        return binding.getRoot();
    }
}
