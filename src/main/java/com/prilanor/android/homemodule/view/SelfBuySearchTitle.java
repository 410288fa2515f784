package com.prilanor.android.homemodule.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The selection search bar: back arrow, key word field with its clear icon, and the search button. */
public class SelfBuySearchTitle extends LinearLayout {
	private final ImageView back;
	private final EditText searchEdit;
	private final ImageView ivClear;
	private final TextView tvSearch;
	private Function1<String, Unit> searchAction;

	public SelfBuySearchTitle(Context context) {
		this(context, null);
	}

	public SelfBuySearchTitle(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		back = new ImageView(context);
		back.setImageResource(android.R.drawable.ic_media_previous);
		addView(back);
		searchEdit = new EditText(context);
		searchEdit.setSingleLine(true);
		searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		addView(searchEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
		ivClear = new ImageView(context);
		ivClear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
		ivClear.setOnClickListener(v -> searchEdit.setText(""));
		addView(ivClear);
		tvSearch = new TextView(context);
		tvSearch.setText("搜索");
		tvSearch.setOnClickListener(v -> search());
		addView(tvSearch);
		searchEdit.setOnEditorActionListener((v, actionId, event) -> {
			if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
			search();
			return true;
		});
	}

	/** Hands the trimmed key word to the search action. */
	private void search() {
		if (searchAction != null) searchAction.invoke(TextUtils.isEmpty(searchEdit.getText()) ? "" : searchEdit.getText().toString().trim());
	}

	public void setSearchActionFunc(Function1<String, Unit> action) {
		searchAction = action;
	}

	public ImageView getBack() {
		return back;
	}

	public EditText getSearchEdit() {
		return searchEdit;
	}

	public ImageView getIvClear() {
		return ivClear;
	}

	public TextView getTvSearch() {
		return tvSearch;
	}
}
