/*
 * Shows one platform's media accounts in a refreshable RecyclerView, with the platform passed in
 * as a parcelable argument. registerDataObservers gives that platform item to the view model and
 * then observes list data, delete events, set-default results and an event-bus key built from the
 * platform id; most of these handlers reload through onRefresh. The inner adapter binds each
 * account row and sends remove, edit, verification-status, set-default and row clicks back into
 * fragment methods or the view model. Removal starts with removeAccountById(id, true); a delete
 * event whose first value is 1 opens a confirmation dialog, and that dialog calls
 * removeAccountById(id, false). findViewCached fills the viewCache map, and onDestroyView empties
 * it through clearViewCache.
 */
package com.prilanor.android.homemodule.huguan.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.view.smartrefresh.MySmartRefreshLayout;
import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.huguan.dialog.AccountVerifyStatusDialog;
import com.prilanor.android.homemodule.huguan.dialog.ImageVerifyDialog;
import com.prilanor.android.homemodule.huguan.dialog.MediaAccountDialog;
import com.prilanor.android.homemodule.huguan.view.MediaAccountLinkListView;
import com.prilanor.android.homemodule.huguan.viewmodel.MediaAccountListVM;
import com.prilanor.android.homemodule.ui.bean.huguan.HGPlatformBeanKt;
import com.prilanor.android.homemodule.ui.bean.huguan.HuguanPlatformBeanItem;
import com.prilanor.android.homemodule.ui.bean.huguan.media.account.AuthInfoBean;
import com.prilanor.android.homemodule.ui.bean.huguan.media.account.HGMediaAccountItem;
import com.prilanor.android.homemodule.ui.bean.huguan.media.account.HGMediaAccountLinkItem;
import com.prilanor.android.ibase.mvvm.BaseJetPackRVAdapter;
import com.prilanor.android.ibase.mvvm.JetPackListFragment;
import com.prilanor.android.uikit.dialog.QDBaseDialog;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;
import com.prilanor.android.uikit.shape.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import image.ImageLoader;

import app.common.ViewExtensionsKt;

import net.AdapterUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import router.AppRouter;
import util.Foreground;
import toast.ToastManager;

import home.callback.PlatformCallback;

/**
 * The fragment supplies its layout, adapter, view-model class and refresh layout to
 * JetPackListFragment, which uses them to drive the list.
 */
public final class MediaAccountListFragment extends JetPackListFragment<MediaAccountListFragment.MediaAccountAdapter, MediaAccountListVM> {
   /**
    * Holds the same text as the literal that newInstance writes and registerDataObservers reads,
    * so the three must change together.
    */
   public static final String PLATFORM_ITEM_KEY = "platform_item";
   @NotNull
   public static final MediaAccountListFragment.Companion Companion = new MediaAccountListFragment.Companion();
   /**
    * Stays null until findViewCached first runs, and is emptied whenever the view is destroyed.
    */
   public HashMap viewCache;

   /**
    * Builds a centered dialog from chained static setters: content text meaning "confirm removing
    * this account", a cancel button with no handler, and a confirm button. The confirm button
    * dismisses the dialog before it asks the view model to remove the account with the flag false,
    * which is the second step after tryDeleteAccount.
    */
   private final void showMediaAccountRemoveDialog(final String id) {
      QDCommonCenterDialog dialog = QDCommonCenterDialog.setPositiveButton(QDCommonCenterDialog.setNegativeButton(QDCommonCenterDialog.setContent(new QDCommonCenterDialog(), "确定移除此账号", 0.0F, 0, 0, null, 30, null), "取消", null, null, 6, null), "确定", null, new Function2() {
         public Object invoke(Object dialogFragment, Object view) {
            this.invoke((DialogFragment)dialogFragment, (View)view);
            return Unit.INSTANCE;
         }

         public final void invoke(@NotNull DialogFragment dialogFragment, @NotNull View view) {
            dialogFragment.dismiss();
            MediaAccountListVM viewModel = MediaAccountListFragment.this.getViewModel();
            if (viewModel != null) {
               viewModel.removeAccountById(id, false);
            }

         }
      }, 2, null);
      // The dialog is shown on the activity that Foreground reports as current, not on this
      // fragment's own context.
      Foreground foreground = Foreground.get();
      Activity activity = foreground.getCurActivity();
      QDBaseDialog.show(dialog, activity, null, 2, null);
   }

   /**
    * Passes true, whereas the confirm path passes false; the delete-event observer in
    * registerDataObservers handles whatever the view model emits in response.
    */
   private final void tryDeleteAccount(String id) {
      MediaAccountListVM viewModel = this.getViewModel();
      if (viewModel != null) {
         viewModel.removeAccountById(id, true);
      }

   }

   /**
    * An auth status of 0 opens the screenshot upload dialog directly and uses the server's
    * authStatusDesc as its message. Every other status first shows AccountVerifyStatusDialog, and
    * that dialog's callback opens the upload dialog with a fixed prompt. In both paths the upload
    * dialog's callback reloads the list through onRefresh.
    */
   private final void showVerifyStatusDialog(final String id, AuthInfoBean authInfo) {
      if (authInfo.getAuthStatus() == 0) {
         ImageVerifyDialog imageDialog = ImageVerifyDialog.Companion.newInstance(authInfo.getAuthStatusDesc(), id, new Function0() {
            public Object invoke() {
               this.refresh();
               return Unit.INSTANCE;
            }

            public final void refresh() {
               MediaAccountListVM viewModel = MediaAccountListFragment.this.getViewModel();
               if (viewModel != null) {
                  viewModel.onRefresh();
               }

            }
         });
         Context context = this.requireContext();
         QDBaseDialog.show(imageDialog, context, null, 2, null);
      } else {
         AccountVerifyStatusDialog statusDialog = AccountVerifyStatusDialog.Companion.newInstance(authInfo, new Function0() {
            public Object invoke() {
               this.showImageVerify();
               return Unit.INSTANCE;
            }

            // Opens the screenshot upload dialog for the account
            public final void showImageVerify() {
               // The fixed prompt asks the user to upload a homepage screenshot of the matching
               // account for verification.
               ImageVerifyDialog imageDialog = ImageVerifyDialog.Companion.newInstance("请上传对应账号的主页截图\n进行认证", id, new Function0() {
                  public Object invoke() {
                     this.refresh();
                     return Unit.INSTANCE;
                  }

                  public final void refresh() {
                     MediaAccountListVM viewModel = MediaAccountListFragment.this.getViewModel();
                     if (viewModel != null) {
                        viewModel.onRefresh();
                     }

                  }
               });
               Context context = MediaAccountListFragment.this.requireContext();
               QDBaseDialog.show(imageDialog, context, null, 2, null);
            }
         });
         Context context = this.requireContext();
         QDBaseDialog.show(statusDialog, context, null, 2, null);
      }

   }

   @Override
   @NotNull
   public Class<MediaAccountListVM> getViewModelClass() {
      return MediaAccountListVM.class;
   }

   /**
    * Starts the first load only after super.lazyRequestData has run, so loading waits for the base
    * class to decide the page should load.
    */
   @Override
   public void lazyRequestData() {
      super.lazyRequestData();
      MediaAccountListVM viewModel = this.getViewModel();
      if (viewModel != null) {
         viewModel.onRefresh();
      }

   }

   /**
    * The platform item must be set on the view model first, because the event-bus key built
    * further down reads its id. Every observer is bound to the view lifecycle owner, so each one
    * stops when the view is destroyed.
    */
   @Override
   public void registerDataObservers() {
      MediaAccountListVM viewModel = this.getViewModel();
      if (viewModel != null) {
         Bundle arguments = this.getArguments();
         HuguanPlatformBeanItem platformItem;
         // When there are no arguments or no parcelable under the key, an item built with the
         // no-argument defaults is used instead, so the view model is never given null from here.
         if (arguments == null || (platformItem = (HuguanPlatformBeanItem)arguments.getParcelable("platform_item")) == null) {
            platformItem = new HuguanPlatformBeanItem(null, null, null, null, null, null, null, 127, null);
         }

         viewModel.setPlatformItem(platformItem);
      }

      MediaAccountListVM listViewModel = this.getViewModel();
      if (listViewModel != null) {
         LiveData mediaListData = listViewModel.getMediaListData();
         if (mediaListData != null) {
            // On the first emission the adapter gets a shared empty-state drawable and the text
            // "go create your first account". The hasEmptyView check stops that setup from
            // repeating. AdapterUtils.setData then puts the emitted list into the adapter.
            mediaListData.observe(this.getViewLifecycleOwner(), new Observer<List<HGMediaAccountItem>>() {
               @Override
               public final void onChanged(List<HGMediaAccountItem> list) {
                  BaseQuickAdapter adapter = MediaAccountListFragment.this.getAdapter();
                  if (!adapter.hasEmptyView()) {
                     Context context = MediaAccountListFragment.this.requireContext();
                     AdapterUtils.setEmptyView(adapter, context, R.drawable.list_empty_common, "快去创建第一个账号吧～");
                  }

                  AdapterUtils.setData(adapter, list);
               }
            });
         }
      }

      MediaAccountListVM deleteViewModel = this.getViewModel();
      if (deleteViewModel != null) {
         LiveData deleteEventData = deleteViewModel.getDeleteEventData();
         if (deleteEventData != null) {
            deleteEventData.observe(this.getViewLifecycleOwner(), new Observer<Pair<Integer, String>>() {
               @Override
               public final void onChanged(Pair<Integer, String> event) {
                  // The pair carries an action code and an account id. Code 1 opens the
                  // confirmation dialog for that id, and any other code just reloads the list.
                  if (event.getFirst().intValue() == 1) {
                     MediaAccountListFragment.this.showMediaAccountRemoveDialog(event.getSecond());
                  } else {
                     MediaAccountListVM viewModel = MediaAccountListFragment.this.getViewModel();
                     if (viewModel != null) {
                        viewModel.onRefresh();
                     }
                  }

               }
            });
         }
      }

      // The key is the prefix followed by the platform id. For id "5" it is "add_media_event5".
      // When the view model or the platform item is missing, StringBuilder appends the text
      // "null", giving "add_media_eventnull".
      StringBuilder eventKey = (new StringBuilder()).append("add_media_event");
      MediaAccountListVM platformViewModel = this.getViewModel();
      String platformId;
      if (platformViewModel != null) {
         HuguanPlatformBeanItem platformItem = platformViewModel.getPlatformItem();
         if (platformItem != null) {
            platformId = platformItem.getId();
         } else {
            platformId = null;
         }
      } else {
         platformId = null;
      }

      // Any object posted under this key, such as after an account is added for this platform,
      // triggers a reload.
      LiveEventBus.get(eventKey.append(platformId).toString()).observe(this.getViewLifecycleOwner(), new Observer<Object>() {
         @Override
         public final void onChanged(Object event) {
            MediaAccountListVM viewModel = MediaAccountListFragment.this.getViewModel();
            if (viewModel != null) {
               viewModel.onRefresh();
            }

         }
      });
      MediaAccountListVM defaultViewModel = this.getViewModel();
      if (defaultViewModel != null) {
         LiveData setDefaultEventData = defaultViewModel.getSetDefaultEventData();
         if (setDefaultEventData != null) {
            // Only a true result shows the "set successfully" toast and reloads. A false result is
            // ignored and gives the user no message.
            setDefaultEventData.observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
               @Override
               public final void onChanged(Boolean success) {
                  if (success.booleanValue()) {
                     ToastManager.instance.show("设置成功");
                     MediaAccountListVM viewModel = MediaAccountListFragment.this.getViewModel();
                     if (viewModel != null) {
                        viewModel.onRefresh();
                     }
                  }

               }
            });
         }
      }

   }

   @Override
   @Nullable
   public SmartRefreshLayout initRefreshLayoutOrNull() {
      // The refresh view is looked up in the root view and cast to the project's
      // MySmartRefreshLayout subclass.
      return (MySmartRefreshLayout)this.getRootView().findViewById(R.id.refreshLayout);
   }

   /**
    * On each resume, when the parent fragment implements PlatformCallback, it is told this page's
    * platform id. The id can be null when the view model or the platform item is missing.
    */
   @Override
   public void onResume() {
      super.onResume();
      Fragment parentFragment = this.getParentFragment();
      boolean isCallback = parentFragment instanceof PlatformCallback;
      String platformId = null;
      PlatformCallback callback;
      if (!isCallback) {
         callback = null;
      } else {
         callback = (PlatformCallback)parentFragment;
      }

      if (callback != null) {
         MediaAccountListVM viewModel = this.getViewModel();
         if (viewModel != null) {
            HuguanPlatformBeanItem platformItem = viewModel.getPlatformItem();
            if (platformItem != null) {
               platformId = platformItem.getId();
            }
         }

         callback.selectPlatform(platformId);
      }

   }

   /**
    * Attaches the adapter first and then a vertical LinearLayoutManager. Both use the
    * rvMediaAccountList view from the inflated root.
    */
   @Override
   public void afterOnCreateView() {
      RecyclerView recyclerView = (RecyclerView)this.getRootView().findViewById(R.id.rvMediaAccountList);
      recyclerView.setAdapter(this.getAdapter());
      recyclerView = (RecyclerView)this.getRootView().findViewById(R.id.rvMediaAccountList);
      recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
   }

   @Override
   public int getRootViewLayout() {
      return R.layout.fm_media_account_list;
   }

   @Override
   @NotNull
   public MediaAccountListFragment.MediaAccountAdapter initAdapter() {
      return new MediaAccountListFragment.MediaAccountAdapter(R.layout.item_account_info);
   }

   /**
    * Turns on load-more paging in the base list fragment.
    */
   @Override
   public boolean isLoadMoreEnable() {
      return true;
   }

   /**
    * The map is created on the first call. A miss looks the id up in getView() and returns null if
    * the view is gone. A null lookup is stored as well, but it is read back as a miss, so the next
    * call looks it up again.
    */
   @Override
   public View findViewCached(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View rootView = this.getView();
         if (rootView == null) {
            return null;
         }

         view = rootView.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   /**
    * The cache is cleared after the view is destroyed so a new view hierarchy never receives views
    * from the old one.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   /**
    * Binds one HGMediaAccountItem per row. Being an inner class, it reaches fragment methods and
    * the view model through MediaAccountListFragment.this.
    */
   public final class MediaAccountAdapter extends BaseJetPackRVAdapter<HGMediaAccountItem, BaseViewHolder> {
      public MediaAccountAdapter(int layoutResId) {
         super(layoutResId);
      }

      @Override
      public void convert(@NotNull final BaseViewHolder holder, @NotNull final HGMediaAccountItem item) {
         HuguanPlatformBeanItem platformInfo = item.getPlatformInfo();
         String icon = null;
         String platformName;
         if (platformInfo != null) {
            platformName = platformInfo.getPlatformName();
         } else {
            platformName = null;
         }

         holder.setText(R.id.tvNickName, item.getNickName());
         holder.setText(R.id.tvPlatformAccount, item.getAccount());
         holder.setText(R.id.tvLink, item.getPageLink());
         holder.setText(R.id.platformAccountName, platformName + "号");
         // The platform info sets which optional blocks appear: link, account, and article list.
         boolean showLinkView = HGPlatformBeanKt.isShowLinkView(item.getPlatformInfo());
         boolean showAccountView = HGPlatformBeanKt.isShowAccountView(item.getPlatformInfo());
         boolean showArticleView = HGPlatformBeanKt.isShowArticleView(item.getPlatformInfo());
         boolean showArticles = false;
         // Articles show only when the platform allows them and the list is neither null nor
         // empty. For example, an allowed platform with zero articles hides the article block.
         if (showArticleView) {
            Collection articles = item.getArticleList();
            boolean articlesEmpty;
            if (articles == null || articles.isEmpty()) {
               articlesEmpty = true;
            } else {
               articlesEmpty = false;
            }

            if (!articlesEmpty) {
               showArticles = true;
            }
         }

         ViewExtensionsKt.isShow(holder.getView(R.id.tvLink), showLinkView);
         ViewExtensionsKt.isShow(holder.getView(R.id.tvLinkName), showLinkView);
         ViewExtensionsKt.isShow(holder.getView(R.id.tvPlatformAccount), showAccountView);
         ViewExtensionsKt.isShow(holder.getView(R.id.platformAccountName), showAccountView);
         ViewExtensionsKt.isShow(holder.getView(R.id.tvVideoLinkName), showArticles);
         ViewExtensionsKt.isShow(holder.getView(R.id.tvAll), showArticles);
         ViewExtensionsKt.isShow(holder.getView(R.id.malView), showArticles);
         // The article list is handed to the link list view even when that view is hidden.
         MediaAccountLinkListView.setData((MediaAccountLinkListView)holder.getView(R.id.malView), item.getArticleList(), 0, 2, null);
         ImageView faceView = (ImageView)holder.getView(R.id.ivFace);
         String avatar = item.getAvatar();
         View itemView = holder.itemView;
         ImageLoader.loadImage(faceView, avatar, itemView.getContext());
         // Removal is blocked with a toast saying the account is under verification when the auth
         // status is 1 or 2. Null auth info and every other status go on to tryDeleteAccount.
         ViewExtensionsKt.onSafeClickOnly((View)holder.getView(R.id.tvRemove), (Function1)(new Function1() {
            public Object invoke(Object view) {
               this.invoke((View)view);
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable View view) {
               AuthInfoBean authInfo = item.getAuthInfo();
               if (authInfo == null || authInfo.getAuthStatus() != 1) {
                  authInfo = item.getAuthInfo();
                  if (authInfo == null || authInfo.getAuthStatus() != 2) {
                     MediaAccountListFragment.this.tryDeleteAccount(item.getId());
                     return;
                  }
               }

               ToastManager.instance.show("账号认证中，暂不可操作");
            }
         }));
         View allView = holder.getView(R.id.tvAll);
         ArrayList<HGMediaAccountLinkItem> articleList = item.getArticleList();
         int articleCount;
         if (articleList != null) {
            articleCount = articleList.size();
         } else {
            articleCount = 0;
         }

         boolean showAll;
         // tvAll shows only for more than three articles: three articles hide it, four show it.
         // Because this runs after the earlier isShow call on tvAll, this count decides its final
         // visibility.
         if (articleCount > 3) {
            showAll = true;
         } else {
            showAll = false;
         }

         ViewExtensionsKt.isShow(allView, showAll);
         ViewExtensionsKt.onSafeClickOnly(allView, (Function1)(new Function1() {
            public Object invoke(Object view) {
               this.invoke((View)view);
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable View view) {
               // Opens a child dialog with the item's full article list under the tag "jump_more".
               MediaAccountDialog.Companion.newInstance(item.getArticleList()).show(MediaAccountListFragment.this.getChildFragmentManager(), "jump_more");
            }
         }));
         // Uses the same 1-or-2 status guard as removal. When allowed, it routes to the add/edit
         // screen with the account id and the platform id as bundle extras.
         ViewExtensionsKt.onSafeClickOnly((View)holder.getView(R.id.tvEdit), (Function1)(new Function1() {
            public Object invoke(Object view) {
               this.invoke((View)view);
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable View view) {
               AuthInfoBean authInfo = item.getAuthInfo();
               if (authInfo == null || authInfo.getAuthStatus() != 1) {
                  authInfo = item.getAuthInfo();
                  if (authInfo == null || authInfo.getAuthStatus() != 2) {
                     AppRouter.companion.navigate(MediaAccountListFragment.MediaAccountAdapter.this.getContext(), "/huguanhall/addEditMedia", BundleKt.bundleOf(TuplesKt.to("key_media_id", item.getId()), TuplesKt.to("platform_id", item.getPlatform())));
                     return;
                  }
               }

               ToastManager.instance.show("账号认证中，暂不可操作");
            }
         }));
         // The status frame is hidden when there is no auth info, and the text, color and click
         // setup below only run when auth info exists.
         holder.setGone(R.id.flStatus, item.getAuthInfo() == null);
         final AuthInfoBean authInfo = item.getAuthInfo();
         if (authInfo != null) {
            holder.setText(R.id.tvStatus, authInfo.getAuthStatusText());
            ShapeLinearLayout statusLayout = (ShapeLinearLayout)holder.getView(R.id.llStatus);
            int authStatus = authInfo.getAuthStatus();
            // Statuses 0, 1 and 2 share one fill color, while 3 and 4 each have their own. Any
            // other status sets no color, so the layout keeps whatever fill it already has.
            if (authStatus != 0 && authStatus != 1 && authStatus != 2) {
               if (authStatus != 3) {
                  if (authStatus == 4) {
                     statusLayout.setSolidColor(Color.parseColor("#E95253"));
                  }
               } else {
                  statusLayout.setSolidColor(Color.parseColor("#03CABA"));
               }
            } else {
               statusLayout.setSolidColor(Color.parseColor("#03A8CA"));
            }

            // Tapping the status frame opens the status or upload flow in showVerifyStatusDialog
            // for this account.
            holder.getView(R.id.flStatus).setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View view) {
                  MediaAccountListFragment.this.showVerifyStatusDialog(item.getId(), authInfo);
               }
            });
         }

         // Only platform ids "1" and "9" react to a row tap, and any other id returns silently.
         // Among those two, auth status 3 opens the item's user detail URL through the router. Any
         // other status, or null auth info, shows a toast instead.
         View clickableItemView = holder.itemView;
         // A click on the item view opens the detail
               ViewExtensionsKt.onSafeClickOnly(clickableItemView, (Function1)(new Function1() {
                  public Object invoke(Object view) {
                     this.invoke((View)view);
                     return Unit.INSTANCE;
                  }

                  public final void invoke(@Nullable View view) {
                     HuguanPlatformBeanItem itemPlatform = item.getPlatformInfo();
                     if (!"1".equals(itemPlatform != null ? itemPlatform.getId() : null)) {
                        itemPlatform = item.getPlatformInfo();
                        if (!"9".equals(itemPlatform != null ? itemPlatform.getId() : null)) {
                           return;
                        }
                     }

                     AuthInfoBean itemAuthInfo = item.getAuthInfo();
                     if (itemAuthInfo != null && itemAuthInfo.getAuthStatus() == 3) {
                        AppRouter.Companion router = AppRouter.companion;
                        Context context = MediaAccountListFragment.this.requireContext();
                        router.openUrl(context, item.getUserDetailUrl());
                     } else {
                        ToastManager.instance.show("认证斗音自媒体号后可查看数据分析");
                     }

                  }
               }));
         // The item's isDefault value of 1 marks the view as selected, and the color and the text
         // ("default set" or "set as default") are both read back from that selected state. A
         // click only calls setDefault when the row is not already the default. The result then
         // reaches the setDefaultEventData observer, which shows a toast and reloads.
         final TextView defaultView = (TextView)holder.getView(R.id.tvSetDefault);
         boolean isDefault;
         if (item.isDefault() == 1) {
            isDefault = true;
         } else {
            isDefault = false;
         }

         defaultView.setSelected(isDefault);
         int colorRes;
         if (defaultView.isSelected()) {
            colorRes = R.color.color_1DD1FC;
         } else {
            colorRes = R.color.color_939393;
         }

         defaultView.setTextColor(ContextCompat.getColor(defaultView.getContext(), colorRes));
         String defaultText;
         if (defaultView.isSelected()) {
            defaultText = "已设默认";
         } else {
            defaultText = "设为默认";
         }

         defaultView.setText(defaultText);
         defaultView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               if (!defaultView.isSelected()) {
                  MediaAccountListVM viewModel = MediaAccountListFragment.this.getViewModel();
                  if (viewModel != null) {
                     viewModel.setDefault(item.getId());
                  }
               }

            }
         });
         // Glide loads the platform icon into ivMark using the adapter's context. Without platform
         // info the icon stays null.
         RequestManager requestManager = Glide.with(this.getContext());
         HuguanPlatformBeanItem markPlatform = item.getPlatformInfo();
         if (markPlatform != null) {
            icon = markPlatform.getIcon();
         }

         requestManager.load(icon).into((ImageView)holder.getView(R.id.ivMark));
      }
   }

   public static final class Companion {
      public Companion() {
      }

      @NotNull
      public final MediaAccountListFragment newInstance(@NotNull HuguanPlatformBeanItem huguanPlatformItem) {
         MediaAccountListFragment fragment = new MediaAccountListFragment();
         Bundle bundle = new Bundle();
         bundle.putParcelable("platform_item", huguanPlatformItem);
         fragment.setArguments(bundle);
         return fragment;
      }
   }
}
