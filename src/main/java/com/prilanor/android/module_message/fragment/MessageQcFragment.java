/*
 * Hosts one child message list per message type from the view model and shows only the child whose
 * type matches the view model's current type, switching it when one of the three tab buttons is
 * tapped. afterOnCreateView builds the children in the order getMessageListData returns and then
 * shows the first match. showMatchingFragment and the adapter callback both pass the shown child's
 * adapter to initAdapter. Load-more and refresh signals from this fragment's view model go to
 * curFragment only. Refresh-all signals, retries and bus events go to the children's own view
 * models.
 */
package com.prilanor.android.module_message.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.net.NetworkOb;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.common.widget.NetErrorView;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.ibase.mvvm.BaseJetPackRVAdapter;
import com.prilanor.android.ibase.mvvm.JetPackListFragment;
import com.prilanor.android.module_message.adapter.MessageListAdapter;
import com.prilanor.android.module_message.bean.MessageItemBean;
import com.prilanor.android.module_message.viewmodel.CommonMessageVM;
import com.prilanor.android.module_message.viewmodel.MessageQcVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import recorder.ToastVisibilityRecorder;
import app.common2.RedDotManager;
import resource.R;

/**
 * The type argument BaseQuickAdapter<?, ?> lets initAdapter accept both the local QcMessageAdapter
 * and a child's MessageListAdapter.
 */
public final class MessageQcFragment extends JetPackListFragment<BaseQuickAdapter<?, ?>, MessageQcVM> implements NetworkOb {
   /**
    * The child that showMatchingFragment last made visible. It stays null until some child's type
    * equals curMessageType, and while it is null the load-more, refresh and retry paths do
    * nothing.
    */
   @Nullable
   public CommonMessageListFragment curFragment;
   /**
    * Per-id view cache owned by _$_findCachedViewById. It is created on first lookup and emptied
    * in onDestroyView.
    */
   public HashMap _$_findViewCache;
   /**
    * Children in the order afterOnCreateView created them, one per entry of getMessageListData.
    * Replacing the list through setFragmentList does not remove children already added to the
    * child fragment manager.
    */
   @NotNull
   public ArrayList<CommonMessageListFragment> fragmentList = new ArrayList<>();

   @Nullable
   public final CommonMessageListFragment getCurFragment() {
      return this.curFragment;
   }

   public final void setCurFragment(@Nullable CommonMessageListFragment fragment) {
      this.curFragment = fragment;
   }

   @Override
   @NotNull
   public Class<MessageQcVM> getViewModelClass() {
      return MessageQcVM.class;
   }

   @Override
   @NotNull
   public BaseQuickAdapter<?, ?> initAdapter() {
      // The convert of this adapter binds nothing, so every row it creates keeps the layout given
      // here unchanged.
      return new MessageQcFragment.QcMessageAdapter(R.layout.message_no_message);
   }

   @Override
   public int getRootViewLayout() {
      return R.layout.fm_qc_message;
   }

   @Override
   public void lazyRequestData() {
      super.lazyRequestData();
   }

   @Override
   @Nullable
   public SmartRefreshLayout initRefreshLayoutOrNull() {
      return (MySmartRefreshLayout) this.getRootView().findViewById(R.id.mySmartRefreshLayout);
   }

   @Override
   public void registerDataObservers() {
      // Each forwarding observer reads getCurFragment() when it fires, not when it is registered,
      // so it reaches whichever tab is shown at that moment. If that child's view model is still
      // null, the signal is dropped.
      MessageQcVM viewModel = this.getViewModel();
      if (viewModel != null) {
         LiveData loadMoreData = viewModel.getLoadMoreData();
         if (loadMoreData != null) {
            loadMoreData.observe(this, new Observer<Boolean>() {
               @Override
               public final void onChanged(Boolean value) {
                  CommonMessageListFragment current = MessageQcFragment.this.getCurFragment();
                  if (current != null) {
                     CommonMessageVM currentViewModel = current.getViewModel();
                     if (currentViewModel != null) {
                        currentViewModel.loadMore();
                     }
                  }
               }
            });
         }
      }

      MessageQcVM refreshViewModel = this.getViewModel();
      if (refreshViewModel != null) {
         LiveData refreshData = refreshViewModel.getRefreshData();
         if (refreshData != null) {
            refreshData.observe(this, new Observer<Boolean>() {
               @Override
               public final void onChanged(Boolean value) {
                  CommonMessageListFragment current = MessageQcFragment.this.getCurFragment();
                  if (current != null) {
                     CommonMessageVM currentViewModel = current.getViewModel();
                     if (currentViewModel != null) {
                        currentViewModel.refresh();
                     }
                  }
               }
            });
         }
      }

      MessageQcVM refreshAllViewModel = this.getViewModel();
      if (refreshAllViewModel != null) {
         LiveData refreshAllData = refreshAllViewModel.getRefreshAllData();
         if (refreshAllData != null) {
            refreshAllData.observe(this, new Observer<Boolean>() {
               @Override
               public final void onChanged(Boolean value) {
                  // Refreshes every child, not just the visible one, so hidden tabs also reload.
                  Iterator<CommonMessageListFragment> iterator = MessageQcFragment.this.getFragmentList().iterator();

                  while (iterator.hasNext()) {
                     CommonMessageVM fragmentViewModel = iterator.next().getViewModel();
                     if (fragmentViewModel != null) {
                        fragmentViewModel.refresh();
                     }
                  }
               }
            });
         }
      }

      // On a WeChat login event the loop body ignores its loop variable and calls resetFragments,
      // which itself walks the whole list.
      LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getWECHAT_LOGIN()).observe(this, new Observer<Object>() {
         @Override
         public final void onChanged(Object value) {
            for (CommonMessageListFragment fragment : MessageQcFragment.this.getFragmentList()) {
               MessageQcFragment.this.resetFragments();
            }
         }
      });
      // REFRESH_TAB_DATA uses delayRefresh on every child, while the tab observers above use
      // refresh on one child.
      LiveEventBus.get(LiveDataBusEvent.Message.INSTANCE.getREFRESH_TAB_DATA(), Boolean.TYPE).observe(this, new Observer<Boolean>() {
         @Override
         public final void onChanged(Boolean value) {
            MessageQcFragment.this.resetFragments();
         }
      });
      // rootView is captured as final so the click lambdas can restyle all three buttons. Each
      // lambda looks its buttons up again on every click.
      final View rootView = this.getRootView();
      // Tab index 0 shows message type 2, index 1 type 3, index 2 type 4
      TextView taskView = (TextView) rootView.findViewById(R.id.tvTask);
      ViewExtensionsKt.onSafeClickOnly(taskView, new Function1<View, Unit>() {
         @Override
         public Unit invoke(@Nullable View view) {
            MessageQcVM current = MessageQcFragment.this.getViewModel();
            // A tap on the tab that is already selected is ignored. If the view model is null, the
            // guard passes anyway, so the fragment switch and the restyling still run, but
            // changeType is skipped.
            if (current == null || current.getCurMessageType() != 2) {
               MessageQcVM selected = MessageQcFragment.this.getViewModel();
               if (selected != null) {
                  selected.changeType(0);
               }
               // The order matters here: changeType must run first, because showMatchingFragment
               // picks the child by reading curMessageType.
               MessageQcFragment.this.showMatchingFragment();
               ((TextView) rootView.findViewById(R.id.tvTask)).setBackgroundResource(R.drawable.bg_message_high_bn);
               ((TextView) rootView.findViewById(R.id.tvWallet)).setBackgroundResource(R.drawable.bg_message_low_bn);
               ((TextView) rootView.findViewById(R.id.tvFen)).setBackgroundResource(R.drawable.bg_message_low_bn);
            }
            return Unit.INSTANCE;
         }
      });
      TextView walletView = (TextView) rootView.findViewById(R.id.tvWallet);
      ViewExtensionsKt.onSafeClickOnly(walletView, new Function1<View, Unit>() {
         @Override
         public Unit invoke(@Nullable View view) {
            MessageQcVM current = MessageQcFragment.this.getViewModel();
            // For example, if type 2 is showing, tapping tvWallet calls changeType(1).
            // showMatchingFragment then shows the child whose type is 3, and only tvWallet gets
            // the high background.
            if (current == null || current.getCurMessageType() != 3) {
               MessageQcVM selected = MessageQcFragment.this.getViewModel();
               if (selected != null) {
                  selected.changeType(1);
               }
               MessageQcFragment.this.showMatchingFragment();
               ((TextView) rootView.findViewById(R.id.tvTask)).setBackgroundResource(R.drawable.bg_message_low_bn);
               ((TextView) rootView.findViewById(R.id.tvWallet)).setBackgroundResource(R.drawable.bg_message_high_bn);
               ((TextView) rootView.findViewById(R.id.tvFen)).setBackgroundResource(R.drawable.bg_message_low_bn);
            }
            return Unit.INSTANCE;
         }
      });
      TextView fenView = (TextView) rootView.findViewById(R.id.tvFen);
      ViewExtensionsKt.onSafeClickOnly(fenView, new Function1<View, Unit>() {
         @Override
         public Unit invoke(@Nullable View view) {
            MessageQcVM current = MessageQcFragment.this.getViewModel();
            if (current == null || current.getCurMessageType() != 4) {
               MessageQcVM selected = MessageQcFragment.this.getViewModel();
               if (selected != null) {
                  selected.changeType(2);
               }
               MessageQcFragment.this.showMatchingFragment();
               ((TextView) rootView.findViewById(R.id.tvWallet)).setBackgroundResource(R.drawable.bg_message_low_bn);
               ((TextView) rootView.findViewById(R.id.tvTask)).setBackgroundResource(R.drawable.bg_message_low_bn);
               ((TextView) rootView.findViewById(R.id.tvFen)).setBackgroundResource(R.drawable.bg_message_high_bn);
            }
            return Unit.INSTANCE;
         }
      });
      TextView clearMessageView = (TextView) rootView.findViewById(R.id.tvClearMessage);
      ViewExtensionsKt.onSafeClickOnly(clearMessageView, new Function1<View, Unit>() {
         @Override
         public Unit invoke(@Nullable View view) {
            // Despite its name, this method calls clearMessage directly without showing any
            // confirmation.
            MessageQcFragment.this.showReadAllConfirm();
            return Unit.INSTANCE;
         }
      });
   }

   @Override
   @Nullable
   public View getNetErrorView() {
      return (NetErrorView) this.getRootView().findViewById(R.id.netErrorView);
   }

   @Override
   public void afterOnCreateView() {
      // The fragment registers itself as the lifecycle owner, so the network observation follows
      // this fragment's lifecycle.
      this.registerNetworkOb(this);
      MessageQcVM viewModel = this.getViewModel();
      if (viewModel != null) {
         Integer[] messageTypes = viewModel.getMessageListData();
         if (messageTypes != null) {
            for (Integer type : messageTypes) {
               final int messageType = type.intValue();
               ArrayList<CommonMessageListFragment> list = this.fragmentList;
               // messageType is captured as final by the callback below, so each child is compared
               // against its own type later, when its adapter is created.
               CommonMessageListFragment fragment = CommonMessageListFragment.Companion.newInstance(messageType);
               fragment.setAdapterInitCallback(new CommonMessageListFragment.AdapterInitCallback() {
                  @Override
                  public void onAdapterCreated(@NotNull MessageListAdapter adapter) {
                     MessageQcVM current = MessageQcFragment.this.getViewModel();
                     // A child's adapter is bound here only if that child is the current tab when
                     // the adapter is created. This covers a child whose adapter was still null
                     // when showMatchingFragment checked for it.
                     if (current != null && current.getCurMessageType() == messageType) {
                        MessageQcFragment.this.initAdapter(adapter);
                     }
                  }

                  @Override
                  public void onEmptyStateChanged(boolean isEmpty) {
                  }
               });
               list.add(fragment);
            }
         }
      }

      // This runs after the list is built, so the initially selected type can be found. If no
      // child matches it, nothing is added and curFragment stays null.
      this.showMatchingFragment();
   }

   /**
    * Scans every child and runs one transaction for each child whose type equals curMessageType.
    * If two children share a type, both are handled in turn and the last one ends up visible and
    * becomes curFragment.
    */
   private final void showMatchingFragment() {
      for (CommonMessageListFragment fragment : this.fragmentList) {
         int messageType = fragment.getMessageType();
         MessageQcVM viewModel = this.getViewModel();
         if (viewModel != null && messageType == viewModel.getCurMessageType()) {
            FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
            Fragment previous = this.curFragment;
            // The previous child is hidden only if it is still attached, so hiding never touches a
            // fragment the manager does not hold.
            if (previous != null && previous.isAdded()) {
               transaction.hide(previous);
            }

            this.curFragment = fragment;
            // A child is added to flMessage only the first time it is shown. After that it is just
            // shown or hidden, so its state survives tab switches.
            if (!fragment.isAdded()) {
               transaction.add(R.id.flMessage, fragment);
            }

            transaction.show(fragment);
            // commitNow applies the transaction synchronously, so the child is attached before its
            // adapter is read below.
            transaction.commitNow();
            CommonMessageListFragment current = this.curFragment;
            MessageListAdapter adapter = null;
            // If the child has no adapter yet, initAdapter is skipped here, and the
            // AdapterInitCallback does the binding once the adapter exists.
            if ((current != null ? current.getAdapter() : null) != null) {
               CommonMessageListFragment shown = this.curFragment;
               if (shown != null) {
                  adapter = shown.getAdapter();
               }
               this.initAdapter(adapter);
            }
         }
      }
   }

   /**
    * Asks every child's view model to delayRefresh. Children whose view model is still null are
    * skipped.
    */
   private final void resetFragments() {
      Iterator<CommonMessageListFragment> iterator = this.fragmentList.iterator();

      while (iterator.hasNext()) {
         CommonMessageVM fragmentViewModel = iterator.next().getViewModel();
         if (fragmentViewModel != null) {
            fragmentViewModel.delayRefresh();
         }
      }
   }

   @NotNull
   public final ArrayList<CommonMessageListFragment> getFragmentList() {
      return this.fragmentList;
   }

   public final void setFragmentList(@NotNull ArrayList<CommonMessageListFragment> list) {
      this.fragmentList = list;
   }

   @Override
   public boolean isLoadMoreEnable() {
      // Always on. The load-more signal is forwarded to the visible child through the loadMoreData
      // observer.
      return true;
   }

   public final void showReadAllConfirm() {
      MessageQcVM viewModel = this.getViewModel();
      if (viewModel != null) {
         viewModel.clearMessage();
      }
   }

   @Override
   public void onNetStateChanged(boolean connected) {
      NetworkOb.DefaultImpls.onNetStateChanged(this, connected);
   }

   @Override
   public void onRetry() {
      // A retry reloads only the visible child, through its view model's refresh.
      CommonMessageListFragment current = this.curFragment;
      if (current != null) {
         CommonMessageVM currentViewModel = current.getViewModel();
         if (currentViewModel != null) {
            currentViewModel.refresh();
         }
      }
   }

   @Override
   public void onNetConnected() {
      NetworkOb.DefaultImpls.onNetConnected(this);
   }

   @Override
   public void onNetDisconnected() {
      NetworkOb.DefaultImpls.onNetDisconnected(this);
   }

   @Override
   public boolean registerNetworkOb(@NotNull LifecycleOwner lifecycleOwner) {
      return NetworkOb.DefaultImpls.registerNetworkOb(this, lifecycleOwner);
   }

   @Override
   public void onPause() {
      super.onPause();
      // The pending red-dot request is consumed both when leaving this screen and when returning
      // to it.
      RedDotManager.INSTANCE.consumeDotRequest();
   }

   @Override
   public void onResume() {
      super.onResume();
      // On resume, the fragment records through ToastVisibilityRecorder before consuming the
      // pending red-dot request.
      ToastVisibilityRecorder.INSTANCE.record();
      RedDotManager.INSTANCE.consumeDotRequest();
   }

   @Override
   public View _$_findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      // A null result is stored in the cache but reads back as a miss, so an id with no view is
      // searched again on every call. If getView is null, the method returns null and caches
      // nothing.
      View view = (View) this._$_findViewCache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clears the cache because its entries belong to the view hierarchy that was just destroyed.
      // A recreated view gets fresh lookups.
      this._$_clearFindViewByIdCache();
   }

   @Override
   public void _$_clearFindViewByIdCache() {
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }
   }

   public static final class QcMessageAdapter extends BaseJetPackRVAdapter<MessageItemBean, BaseViewHolder> {
      public QcMessageAdapter(int layoutResId) {
         // Passes null as the initial data, so this adapter starts with no items.
         super(layoutResId, null);
      }

      @Override
      public void convert(@NotNull BaseViewHolder holder, @Nullable MessageItemBean item) {
      }
   }
}
