/*
 * Shows the banned-word check screen over BadWordsCheckViewModel, with an input field and a text
 * view that scrolls. setEditText lets other code replace the input text. onStart sets the title
 * and makes the text view scroll its own content inside its parent.
 */
package com.prilanor.android.homemodule.ui.activity;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

import app.home.core.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.databinding.HomeActivityBadWordsCheckBinding;
import com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel;
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity;

import java.util.HashMap;

@Route(extras = 10000, path = "/sensitiveWord/index")
public final class BadWordsCheckActivity extends BaseMvvmActivity<HomeActivityBadWordsCheckBinding, BadWordsCheckViewModel> {
    public BadWordsCheckActivity() {
    }


    @Override
    public int getLayout() {
        return R.layout.home_activity_bad_words_check;
    }

    @Override
    @NotNull
    public Class<BadWordsCheckViewModel> getViewModelClass() {
        return BadWordsCheckViewModel.class;
    }

    /**
     * Replaces the input text and puts the cursor after the last character; for example, text
     * "abc" leaves the selection at 3. It does nothing if the binding or the field is absent.
     */
    public final void setEditText(@NotNull String text) {
        HomeActivityBadWordsCheckBinding binding = this.getBinding();
        if (binding != null) {
            EditText editText = binding.etContent;
            if (editText != null) {
                editText.setText(text);
                editText.setSelection(text.length());
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // The title here is a literal string, not a string resource.
        this.setActionBarTitle("违禁词检测");
        HomeActivityBadWordsCheckBinding binding = this.getBinding();
        if (binding != null) {
            TextView value = binding.tvContent;
            if (value != null) {
                // tvContent scrolls its own text and keeps its scrollbar shown.
                // ParentDisallowTouchListener stops a scrolling parent from taking the drag. All
                // of this runs on every start, so each start sets a new listener.
                value.setMovementMethod(new ScrollingMovementMethod());
                value.setScrollbarFadingEnabled(false);
                value.setOnTouchListener(new ParentDisallowTouchListener(value));
            }
        }

    }

    @Override
    public View findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View)viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public HashMap viewCache;
}
