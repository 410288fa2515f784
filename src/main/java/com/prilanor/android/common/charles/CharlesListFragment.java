/*
 * Shows a scrolling list of captured request records from the shared CharlesProxyManager, and
 * colours each row by its proxy or mock state, HTTP status and response time. onCreate fetches a
 * CharlesViewModel scoped to the activity. onViewCreated binds the views and registers observers
 * on the manager's record list and proxy map, and onDestroyView removes both, keyed by this
 * fragment. Each record update replaces recordList and refreshes the Adapter, which reads that
 * same list for its count and rows. Tapping a row stores the record in the view model before the
 * edit screen replaces the container, so that screen can read the selection; clearing goes through
 * a confirm dialog handled by ClearConfirmListener.
 */
package com.prilanor.android.common.charles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import charles.CharlesProxyManager;
import charles.CharlesRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import res.R;

/**
 * Charles接口列表
 */
public final class CharlesListFragment extends Fragment {
    private RecyclerView recyclerView;
    private Button btnWhiteList;
    private Button btnClear;
    private Button btnProxyCount;
    private ImageButton btnToolbarBack;
    /**
     * Scoped to the activity, so a record selected here is still reachable after another fragment
     * replaces this one; it stays null if the fragment had no activity in onCreate.
     */
    private CharlesViewModel viewModel;
    /**
     * Backing store for the Adapter. It is mutated only in the record-list observer, by clear then
     * addAll, so the same list object is kept for the whole fragment lifetime.
     */
    private final List<CharlesRecord> recordList = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    /**
     * Static factory holder; newInstance just calls the public no-arg constructor.
     */
    public static final Companion Companion = new Companion();

    public final List<CharlesRecord> getRecordList() {
        return recordList;
    }

    /**
     * The negative button runs the shared ClearConfirmListener, which clears the manager. The
     * positive button has a null listener, so it only dismisses the dialog.
     */
    private final void showClearDialog() {
        FragmentActivity activity = getActivity();
        new AlertDialog.Builder(activity)
                .setMessage("\u786e\u5b9a\u6e05\u7a7a\uff0c\u4ee3\u7406\u4e2d\u7684\u63a5\u53e3\u4e5f\u5c06\u88ab\u79fb\u9664\uff1f")
                .setNegativeButton("\u786e\u5b9a", ClearConfirmListener.INSTANCE)
                .setPositiveButton("\u53d6\u6d88", null)
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        // Uses the activity rather than the fragment as the ViewModelProvider owner, so fragments
        // opened from here get the same CharlesViewModel instance.
        viewModel = activity != null ? new ViewModelProvider(activity).get(CharlesViewModel.class) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.util_fragment_charles_list, container, false);
    }

    @Override
    public void onDestroyView() {
        // Removes the two observers that onViewCreated registered with this fragment as the key,
        // before the view and its buttons are torn down.
        CharlesProxyManager.Companion.getInstance().removeProxyMapObservers(this);
        CharlesProxyManager.Companion.getInstance().removeRecordListObservers(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        btnWhiteList = (Button) rootView.findViewById(R.id.btnWhiteList);
        btnClear = (Button) rootView.findViewById(R.id.btnClear);
        btnProxyCount = (Button) rootView.findViewById(R.id.btnProxyCount);
        btnToolbarBack = (ImageButton) rootView.findViewById(R.id.btnToolbarBack);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // A null list is ignored and the previous rows stay. A non-null list replaces the contents
        // entirely, and the adapter is refreshed in full because no diff is computed.
        CharlesProxyManager.Companion.getInstance().observeRecordList(this, list -> {
            if (list != null) {
                getRecordList().clear();
                getRecordList().addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
        CharlesProxyManager.Companion.getInstance().observeProxyMap(this, map -> {
            if (map != null) {
                // The label is the map size followed by a fixed suffix, so a map with 3 entries
                // shows "3" and then the suffix text.
                btnProxyCount.setText(map.size() + "\u4e2a\u63a5\u53e3\u4ee3\u7406\u4e2d");
            }
        });
        // Delegates to the activity's back handling, which pops this fragment's back stack entry
        // or finishes the activity.
        btnToolbarBack.setOnClickListener(view -> {
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        });
        btnWhiteList.setOnClickListener(view -> {
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                // The transaction is added to the back stack before it replaces the container, so
                // pressing back returns to this list.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (transaction != null) {
                    FragmentTransaction backStackTransaction = transaction.addToBackStack(null);
                    if (backStackTransaction != null) {
                        FragmentTransaction replaceTransaction = backStackTransaction.replace(R.id.container,
                                CharlesWhiteListFragment.Companion.newInstance());
                        if (replaceTransaction != null) {
                            replaceTransaction.commit();
                        }
                    }
                }
            }
        });
        btnClear.setOnClickListener(view -> showClearDialog());
        // Same back-stack-then-replace pattern as the white list button, but it opens the proxy
        // list screen.
        btnProxyCount.setOnClickListener(view -> {
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (transaction != null) {
                    FragmentTransaction backStackTransaction = transaction.addToBackStack(null);
                    if (backStackTransaction != null) {
                        FragmentTransaction replaceTransaction = backStackTransaction.replace(R.id.container,
                                CharlesProxyListFragment.Companion.newInstance());
                        if (replaceTransaction != null) {
                            replaceTransaction.commit();
                        }
                    }
                }
            }
        });
    }

    public CharlesListFragment() {
        super();
    }

    /**
     * Declared as an inner class rather than a static nested class, so parse can reach the
     * enclosing fragment's viewModel and getFragmentManager.
     */
    public final class RecordViewHolder extends RecyclerView.ViewHolder {
        private TextView tvHttpCode;
        private TextView tvRequestTime;
        private TextView tvMethod;
        private TextView tvResponseTime;
        private TextView tvUrl;

        public final TextView getTvHttpCode() {
            return tvHttpCode;
        }

        public final void setTvHttpCode(TextView p0) {
            tvHttpCode = p0;
        }

        public final TextView getTvRequestTime() {
            return tvRequestTime;
        }

        public final void setTvRequestTime(TextView p0) {
            tvRequestTime = p0;
        }

        public final TextView getTvMethod() {
            return tvMethod;
        }

        public final void setTvMethod(TextView p0) {
            tvMethod = p0;
        }

        public final TextView getTvResponseTime() {
            return tvResponseTime;
        }

        public final void setTvResponseTime(TextView p0) {
            tvResponseTime = p0;
        }

        public final TextView getTvUrl() {
            return tvUrl;
        }

        public final void setTvUrl(TextView p0) {
            tvUrl = p0;
        }

        /**
         * Binds one record into the recycled row: it sets the click target, the background colours
         * and the text fields.
         */
        public final void parse(CharlesRecord record) {
            // The listener is set again on every bind and captures the current record, so a
            // recycled row always opens the record it is now showing.
            itemView.setOnClickListener(view -> {
                if (viewModel != null) {
                    // The selection is stored before navigating so the edit screen can read it. If
                    // viewModel is null this step is skipped, but navigation still happens.
                    viewModel.setSelectedRecord(record);
                }
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager != null) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    if (transaction != null) {
                        FragmentTransaction backStackTransaction = transaction.addToBackStack(null);
                        if (backStackTransaction != null) {
                            FragmentTransaction replaceTransaction = backStackTransaction.replace(R.id.container,
                                    RecordEditFragmentFragment.Companion.newInstance());
                            if (replaceTransaction != null) {
                                replaceTransaction.commit();
                            }
                        }
                    }
                }
            });
            // The plain background is used only when the record is neither proxied nor mocked;
            // either flag selects the proxy background.
            if (!record.isProxy() && !record.isMocked()) {
                itemView.setBackgroundResource(R.drawable.util_bg_item_charles);
            } else {
                itemView.setBackgroundResource(R.drawable.util_bg_item_charles_proxy);
            }
            // Date(long) takes epoch milliseconds. The pattern keeps millisecond precision, with
            // the milliseconds joined by a colon instead of a dot.
            String requestTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.CHINA)
                    .format(new Date(record.getRequestTime()));
            tvRequestTime.setText(requestTime);
            tvUrl.setText(record.getUrl());
            tvMethod.setText(record.getMethod());
            tvHttpCode.setText(String.valueOf(record.getHttpCode()));
            // Only exactly 200 gets the green label. Every other status, including 201 or 304, is
            // shown red.
            if (record.getHttpCode() == 200) {
                tvHttpCode.setBackgroundResource(R.drawable.util_bg_item_charles_label_green);
            } else {
                tvHttpCode.setBackgroundResource(R.drawable.util_bg_item_charles_label_red);
            }
            // Slow responses are highlighted: red from 1000 ms, yellow from 500 ms
            if (record.getResponseTime() >= 1000) {
                tvResponseTime.setBackgroundResource(R.drawable.util_bg_item_charles_label_red);
            } else if (record.getResponseTime() >= 500) {
                tvResponseTime.setBackgroundResource(R.drawable.util_bg_item_charles_label_yellow);
            } else {
                tvResponseTime.setBackgroundResource(R.drawable.util_bg_item_charles_label_green);
            }
            // For example, 750 falls between the two thresholds and shows "750 ms" on a yellow
            // label.
            tvResponseTime.setText(record.getResponseTime() + " ms");
        }

        /**
         * Each field is looked up once per holder, not on every bind.
         */
        public RecordViewHolder(View itemView) {
            super(itemView);
            tvRequestTime = (TextView) itemView.findViewById(R.id.tvRequestTime);
            tvUrl = (TextView) itemView.findViewById(R.id.tvUrl);
            tvMethod = (TextView) itemView.findViewById(R.id.tvMethod);
            tvHttpCode = (TextView) itemView.findViewById(R.id.tvHttpCode);
            tvResponseTime = (TextView) itemView.findViewById(R.id.tvResponseTime);
        }
    }

    /**
     * Reads recordList directly on every call, so any change to that list must be followed by a
     * notify call before the RecyclerView next lays out.
     */
    public final class Adapter extends RecyclerView.Adapter<CharlesListFragment.RecordViewHolder> {

        @Override
        public CharlesListFragment.RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.util_item_charles, parent, false);
            return new RecordViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CharlesListFragment.RecordViewHolder holder, int position) {
            // The position maps one-to-one onto recordList, because getItemCount returns that
            // list's size.
            holder.parse(getRecordList().get(position));
        }

        @Override
        public int getItemCount() {
            return getRecordList().size();
        }

        public Adapter() {
            super();
        }
    }

    public static final class Companion {

        public final CharlesListFragment newInstance() {
            return new CharlesListFragment();
        }

        public Companion() {
            super();
        }
    }
}
