/*
 * Shows the records held by CharlesProxyManager in a RecyclerView list, and lets the user open one
 * record or stop every proxy. Once the view exists, the fragment subscribes to the manager's map
 * of records keyed by string. Each update replaces proxyList with the map's values and redraws all
 * rows. Tapping a row stores that record in the activity-scoped CharlesViewModel and swaps in
 * RecordEditFragmentFragment on the back stack, so that screen can read the selection from the
 * shared view model. The clear button asks for confirmation before calling stopAll on the manager,
 * and the subscription is removed when the view is destroyed.
 */
package com.prilanor.android.common.charles;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import charles.CharlesProxyManager;
import charles.CharlesRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import res.R;

/**
 * Charles 代理列表
 */
public final class CharlesProxyListFragment extends Fragment {

    /**
     * Factory holder, reached as CharlesProxyListFragment.Companion.newInstance().
     */
    public static final Companion Companion = new Companion();
    /**
     * Backing list read by the adapter. Its order follows the map's value iteration order, which
     * HashMap does not fix, so rows may change order between updates.
     */
    public final List<CharlesRecord> proxyList = new ArrayList();
    public final Adapter adapter = new Adapter();
    public RecyclerView recyclerView;
    public Button btnClear;
    public ImageButton btnToolbarBack;
    /**
     * Stays null if onCreate runs with no attached activity. Row clicks then skip the selection
     * but still navigate.
     */
    public CharlesViewModel viewModel;
    /**
     * Created lazily by _$_findCachedViewById; maps view ids to the views found for them.
     */
    public HashMap viewCache;

    /**
     * Cancel passes a null listener, so it only dismisses the dialog. Confirm runs the shared
     * StopProxyClickListener.
     */
    private final void showClearDialog() {
        new AlertDialog.Builder(requireActivity())
                .setMessage("确定停止所有代理？")
                .setPositiveButton("确定", StopProxyClickListener.instance)
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is obtained with the activity as owner, so this fragment and the record
        // edit fragment get the same instance, and the selected record outlives the fragment
        // replacement.
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            this.viewModel = new ViewModelProvider(activity).get(CharlesViewModel.class);
        }

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.util_fragment_charles_proxy_list, container, false);
    }

    @Override
    public void onDestroyView() {
        // Removes the observers registered with this fragment as owner in onViewCreated, before
        // the view is torn down.
        CharlesProxyManager.Companion.getInstance().removeObservers(this);
        super.onDestroyView();
        // Clears cached view lookups so a recreated view is not served views from the old
        // hierarchy.
        this._$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Views are looked up by id and cast directly. The layout must hold a RecyclerView, a
        // Button and an ImageButton under these ids, or the casts or the later setter calls fail.
        View findViewById = rootView.findViewById(R.id.recyclerView);
        this.recyclerView = (RecyclerView) findViewById;
        findViewById = rootView.findViewById(R.id.btnClear);
        this.btnClear = (Button) findViewById;
        findViewById = rootView.findViewById(R.id.btnToolbarBack);
        this.btnToolbarBack = (ImageButton) findViewById;

        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        this.recyclerView.setAdapter(this.adapter);
        // Registered with the fragment as lifecycle owner. Each non-null map replaces the list
        // wholesale: clear, add all values, then notifyDataSetChanged, so no stale rows remain. A
        // null map leaves the current rows on screen.
        CharlesProxyManager.Companion.getInstance().observe(this, new Observer<HashMap<String, CharlesRecord>>() {
            @Override
            public final void onChanged(HashMap<String, CharlesRecord> map) {
                if (map != null) {
                    CharlesProxyListFragment.this.proxyList.clear();
                    List<CharlesRecord> list = CharlesProxyListFragment.this.proxyList;
                    Collection<CharlesRecord> values = map.values();
                    list.addAll(values);
                    CharlesProxyListFragment.this.adapter.notifyDataSetChanged();
                }

            }
        });

        this.btnToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FragmentActivity activity = CharlesProxyListFragment.this.getActivity();
                if (activity != null) {
                    // Hands off to the activity's own back handling, the same path as the system
                    // back key.
                    activity.onBackPressed();
                }

            }
        });

        this.btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CharlesProxyListFragment.this.showClearDialog();
            }
        });
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Returns the view for id from the cache. On a miss it looks the id up in the fragment's root
     * view and stores the result. It returns null when the fragment has no view yet. A lookup that
     * finds nothing stores null, so the next call looks again.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View) this.viewCache.get(id);
        View view;
        if ((View) this.viewCache.get(id) == null) {
            view = this.getView();
            if (view == null) {
                return null;
            }

            cachedView = view.findViewById(id);
            this.viewCache.put(id, cachedView);
            view = cachedView;
        } else {
            view = cachedView;
        }

        return view;
    }

    public static final class Companion {
        @NonNull
        public final CharlesProxyListFragment newInstance() {
            return new CharlesProxyListFragment();
        }
    }

    /**
     * Inner, non-static class so that its click handler can reach the fragment's viewModel and
     * FragmentManager.
     */
    public final class RecordViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public TextView tvRequestTime;
        @NonNull
        public TextView tvUrl;
        @NonNull
        public TextView tvMethod;
        @NonNull
        public TextView tvHttpCode;
        @NonNull
        public TextView tvResponseTime;

        @NonNull
        public final TextView getTvRequestTime() {
            return this.tvRequestTime;
        }

        public final void setTvRequestTime(@NonNull TextView textView) {
            this.tvRequestTime = textView;
        }

        @NonNull
        public final TextView getTvUrl() {
            return this.tvUrl;
        }

        public final void setTvUrl(@NonNull TextView textView) {
            this.tvUrl = textView;
        }

        @NonNull
        public final TextView getTvMethod() {
            return this.tvMethod;
        }

        public final void setTvMethod(@NonNull TextView textView) {
            this.tvMethod = textView;
        }

        @NonNull
        public final TextView getTvHttpCode() {
            return this.tvHttpCode;
        }

        public final void setTvHttpCode(@NonNull TextView textView) {
            this.tvHttpCode = textView;
        }

        @NonNull
        public final TextView getTvResponseTime() {
            return this.tvResponseTime;
        }

        public final void setTvResponseTime(@NonNull TextView textView) {
            this.tvResponseTime = textView;
        }

        /**
         * Binds one record to the row. It runs on every bind, so the click listener is replaced
         * each time and always targets the record now at this position.
         */
        public final void parse(@NonNull final CharlesRecord record) {
            this.itemView.setBackgroundResource(R.drawable.util_bg_item_charles_proxy);
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    CharlesViewModel viewModel = CharlesProxyListFragment.this.viewModel;
                    if (viewModel != null) {
                        viewModel.selectRecord(record);
                    }

                    // The record is selected in the view model before the transaction is built, so
                    // the edit fragment can find it when created. addToBackStack lets back return
                    // to this list.
                    FragmentManager fragmentManager = CharlesProxyListFragment.this.getFragmentManager();
                    if (fragmentManager != null) {
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        if (transaction != null) {
                            transaction = transaction.addToBackStack(null);
                            if (transaction != null) {
                                transaction = transaction.replace(R.id.container, RecordEditFragmentFragment.Companion.newInstance());
                                if (transaction != null) {
                                    transaction.commit();
                                }
                            }
                        }
                    }

                }
            });
            // Formats the epoch-millisecond request time down to milliseconds, which follow a
            // colon rather than a dot. A new formatter is built on each bind, using the device's
            // default time zone.
            String requestTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.CHINA)).format(new Date(record.getRequestTime()));
            this.tvRequestTime.setText(requestTime);
            this.tvUrl.setText(record.getUrl());
            this.tvMethod.setText(record.getMethod());
            this.tvHttpCode.setText(String.valueOf(record.getHttpCode()));
            // Only exactly 200 gets green. Any other code, including other 2xx codes, is red.
            if (record.getHttpCode() == 200) {
                this.tvHttpCode.setBackgroundResource(R.drawable.util_bg_item_charles_label_green);
            } else {
                this.tvHttpCode.setBackgroundResource(R.drawable.util_bg_item_charles_label_red);
            }

            // Thresholds in milliseconds: 1000 and above is red, 500 to 999 is yellow, below 500
            // is green. For example, 750 gives yellow and shows "750 ms".
            if (record.getResponseTime() >= 1000) {
                this.tvResponseTime.setBackgroundResource(R.drawable.util_bg_item_charles_label_red);
            } else if (record.getResponseTime() >= 500) {
                this.tvResponseTime.setBackgroundResource(R.drawable.util_bg_item_charles_label_yellow);
            } else {
                this.tvResponseTime.setBackgroundResource(R.drawable.util_bg_item_charles_label_green);
            }

            this.tvResponseTime.setText(record.getResponseTime() + " ms");
        }

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each child is cast to TextView, so util_item_charles must supply all five ids.
            View view = itemView.findViewById(R.id.tvRequestTime);
            this.tvRequestTime = (TextView) view;
            view = itemView.findViewById(R.id.tvUrl);
            this.tvUrl = (TextView) view;
            view = itemView.findViewById(R.id.tvMethod);
            this.tvMethod = (TextView) view;
            view = itemView.findViewById(R.id.tvHttpCode);
            this.tvHttpCode = (TextView) view;
            view = itemView.findViewById(R.id.tvResponseTime);
            this.tvResponseTime = (TextView) view;
        }
    }

    public final class Adapter extends RecyclerView.Adapter<CharlesProxyListFragment.RecordViewHolder> {
        @Override
        public void onBindViewHolder(@NonNull CharlesProxyListFragment.RecordViewHolder holder, int position) {
            // position indexes proxyList directly, so the list must only change together with a
            // notify call, as the observer does.
            holder.parse(proxyList.get(position));
        }

        @Override
        public int getItemCount() {
            return CharlesProxyListFragment.this.proxyList.size();
        }

        @Override
        @NonNull
        public CharlesProxyListFragment.RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.util_item_charles, parent, false);
            // The qualified creation binds the holder to this fragment instance.
            return CharlesProxyListFragment.this.new RecordViewHolder(view);
        }
    }

    /**
     * Stops all proxies once the clear dialog is confirmed.
     */
    private static final class StopProxyClickListener implements DialogInterface.OnClickListener {
        /**
         * Holds no state, so one shared instance serves every dialog.
         */
        public static final StopProxyClickListener instance = new StopProxyClickListener();

        @Override
        public final void onClick(@NonNull DialogInterface dialog, int which) {
            CharlesProxyManager.Companion.getInstance().stopAll();
        }
    }
}
