/*
 * Binds the user-info detail screen's views to a UserInfoDetailViewModel and a Context. Changes to
 * the view model's two ObservableBoolean flags, to its ObservableField of UserInfoBean, or to
 * either variable set bits in mDirtyFlags. Each executeBindings pass reads only the values those
 * bits call for, derives texts and visibilities from them, and writes only the affected views. A
 * full invalidation also applies fixed dimensions and seven click listeners, whose clicks reach
 * view model actions through _internalCallbackOnClick. The included action-bar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.prilanor.android.mine.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.prilanor.android.ibase.databinding.LayoutActionBarBinding;
import com.prilanor.android.mine.ui.bean.UserInfoBean;
import com.prilanor.android.mine.ui.viewmodel.UserInfoDetailViewModel;

import bindingadapter.DimenBindingAdapters;
import bindingadapter.ImageBindingAdapters;
import callback.ClickListenerFactory;
import clickadapter.ViewBindingAdapters;
import resources.ModuleResources;
import mine.BR;
import mine.ResourceIds;
import resources.RStrings;

public class MineActivityUserInfoDetailBindingImpl extends MineActivityUserInfoDetailBinding implements ClickListenerFactory.ClickHandler {

    /**
     * Declares that view 1 holds an included layout. The size 30 matches the bindings array the
     * constructor reads, indexes 0 to 29.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(30);
    /**
     * Gives slots 26 to 29 of the bindings array to four views that have ids but no binding
     * expressions.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * Binding of the included action-bar layout at index 25. It is invalidated, given the
     * lifecycle owner and executed together with this binding.
     */
    @Nullable
    public final LayoutActionBarBinding mboundView25;
    @NonNull
    public final ImageView mboundView11;
    @NonNull
    public final View mboundView12;
    @NonNull
    public final ConstraintLayout mboundView13;
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final TextView mboundView15;
    @NonNull
    public final TextView mboundView16;
    @NonNull
    public final View mboundView17;
    @NonNull
    public final TextView mboundView18;
    @NonNull
    public final View mboundView19;
    @NonNull
    public final ConstraintLayout mboundView2;
    @NonNull
    public final LinearLayout mboundView20;
    @NonNull
    public final TextView mboundView21;
    @NonNull
    public final View mboundView22;
    @NonNull
    public final TextView mboundView23;
    @NonNull
    public final TextView mboundView24;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final View mboundView4;
    @NonNull
    public final ConstraintLayout mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final View mboundView7;
    @NonNull
    public final ConstraintLayout mboundView8;
    @NonNull
    public final TextView mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;
    /**
     * Each listener gets the source id passed in the constructor, and that id picks the case in
     * _internalCallbackOnClick. So mCallback1 ends in editPhone and mCallback7 ends in logout.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback3;

    // 0x1 oauth state, 0x2 bind phone state, 0x4 user info, 0x8 context, 0x10 view model, 0x20 invalidate all
    public long mDirtyFlags = -1L;

    static {
        // Registers layout_action_bar as included inside view 1 and stored at binding index 25,
        // which is why the constructor casts bindings[25] to LayoutActionBarBinding.
        sIncludes.setIncludes(1, new String[]{"layout_action_bar"}, new int[]{25}, new int[]{ModuleResources.LayoutRes.layout_action_bar});
        sViewsWithIds = new SparseIntArray();
        // Indexes 26 to 29 lie past the bound views 0 to 25, so these id-only views get their own
        // slots in the bindings array.
        sViewsWithIds.put(ResourceIds.IdRes.ll_status_bar, 26);
        sViewsWithIds.put(ResourceIds.IdRes.tv_bind_phone_text, 27);
        sViewsWithIds.put(ResourceIds.IdRes.tv_bind_douyin_text, 28);
        sViewsWithIds.put(ResourceIds.IdRes.switch_view, 29);
    }

    /**
     * Lets mapBindings walk the inflated tree into a 30-slot array, then hands that array to the
     * other constructor.
     */
    public MineActivityUserInfoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public MineActivityUserInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observable local fields, ids 0 to 2, used by
        // updateRegistration and onFieldChange. The five views go to the base class fields in its
        // parameter order.
        super(bindingComponent, root, 3
                , (TextView) bindings[10]
                , (View) bindings[26]
                , (SwitchCompat) bindings[29]
                , (TextView) bindings[28]
                , (TextView) bindings[27]
        );
        // These setTag(null) calls clear the tags that mapBindings used to locate each bound view.
        this.tvPhoneValue.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView25 = (LayoutActionBarBinding) bindings[25];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView25);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root so this binding can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListenerFactory(this, 4);
        mCallback1 = new ClickListenerFactory(this, 1);
        mCallback2 = new ClickListenerFactory(this, 2);
        mCallback6 = new ClickListenerFactory(this, 6);
        mCallback5 = new ClickListenerFactory(this, 5);
        mCallback7 = new ClickListenerFactory(this, 7);
        mCallback3 = new ClickListenerFactory(this, 3);
        // Must run after every field is assigned, because invalidateAll calls
        // mboundView25.invalidateAll. It replaces the initial all-ones mDirtyFlags with 0x20 and
        // requests the first rebind.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20. That still dirties every tracked value, because each mask
     * executeBindings tests (0x3f, 0x3d, 0x36, 0x34, 0x32, 0x31) includes 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so its values are rebound on the same pass.
        mboundView25.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here, or if the included binding still has
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes generic variable ids to the typed setters. Any id other than context or viewModel
     * returns false, telling the caller the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.context == variableId) {
            setContext((Context) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((UserInfoDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passes the owner on to the included binding as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the view model, marks bit 0x10 and requests a rebind. Bit 0x10 is in every mask, so
     * the next pass rereads and re-registers all three observables from the new view model.
     */
    @Override
    public void setViewModel(@Nullable UserInfoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x8 appears only in mask 0x3d. A new Context therefore reruns the oauth branch and, when
     * the flag is true, rereads the count format string through it.
     */
    @Override
    public void setContext(@Nullable Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    /**
     * Local field ids match the updateRegistration calls in executeBindings: 0 is isOauthDouyin, 1
     * is isBindPhoneObs and 2 is userInfoBeanObs. Returning true means a dirty bit was set and a
     * rebind is wanted.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOauthDouyin((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsBindPhoneObs((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUserInfoBeanObs((ObservableField<UserInfoBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1; any other field id is ignored and returns
     * false. The two handlers below follow the same rule with bits 0x2 and 0x4.
     */
    private boolean onChangeViewModelIsOauthDouyin(ObservableBoolean ViewModelIsOauthDouyin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBindPhoneObs(ObservableBoolean ViewModelIsBindPhoneObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoBeanObs(ObservableField<UserInfoBean> ViewModelUserInfoBeanObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after only setViewModel, dirtyFlags is 0x10. With the oauth flag true and a phone
     * bound, bits 0x200 and 0x800 get set. mboundView14 is hidden, mboundView15 shows the
     * formatted count and tvPhoneValue shows returnPhone().
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under the lock. A change arriving during this pass then
        // sets bits for the next pass instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, and every later step uses these copies.
        Context context = mContext;
        UserInfoDetailViewModel viewModel = mViewModel;
        boolean viewModelIsOauthDouyinGet;
        int oauthHintVisibility;
        boolean viewModelIsBindPhoneObsGet;
        ObservableField<UserInfoBean> viewModelUserInfoBeanObs;
        UserInfoBean viewModelUserInfoBeanObsGet;
        int unboundPhoneVisibility;
        int boundPhoneVisibility;
        String viewModelUserInfoBeanObsReturnName;
        String viewModelUserInfoBeanObsReturnAvatarUrl;

        // 0x3f covers the six source bits. When none is set, every local takes its default and
        // none of the gated view writes below run.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x3d is invalidate-all, viewModel, context, user info and the oauth flag. Context
            // and user info are included because the count text built later depends on them.
            long oauthDirtyFlags = dirtyFlags & 0x3dL;
            if (oauthDirtyFlags != 0) {
                ObservableBoolean viewModelIsOauthDouyin;
                if (viewModel != null) {
                    // read viewModel.isOauthDouyin
                    viewModelIsOauthDouyin = viewModel.isOauthDouyin();
                } else {
                    viewModelIsOauthDouyin = null;
                }
                // Ties slot 0 to whichever observable is current, which is null when there is no
                // view model.
                updateRegistration(0, viewModelIsOauthDouyin);
                if (viewModelIsOauthDouyin != null) {
                    viewModelIsOauthDouyinGet = viewModelIsOauthDouyin.get();
                } else {
                    // A missing view model or observable counts as a false flag.
                    viewModelIsOauthDouyinGet = false;
                }
                if (oauthDirtyFlags != 0) {
                    // Bit 0x200 records a true flag and enables the count-format steps below;
                    // 0x100 records a false flag.
                    if (viewModelIsOauthDouyinGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= viewModelIsOauthDouyinGet ? 0x8000L : 0x4000L;
                }
                // The hint view's visibility is written only under mask 0x31, where a true flag
                // gives GONE and false gives VISIBLE.
                if ((dirtyFlags & 0x31L) != 0 && viewModelIsOauthDouyinGet) {
                    oauthHintVisibility = View.GONE;
                } else {
                    oauthHintVisibility = View.VISIBLE;
                }
            } else {
                // These defaults are placeholders. Every step that would use them is gated by a
                // mask inside 0x3d, so none runs with these values.
                viewModelIsOauthDouyinGet = false;
                oauthHintVisibility = View.VISIBLE;
            }
            // 0x36 is invalidate-all, viewModel, user info and the bind flag. User info is
            // included because the phone text reads returnPhone() from the bean.
            if ((dirtyFlags & 0x36L) != 0) {
                ObservableBoolean viewModelIsBindPhoneObs;
                if (viewModel != null) {
                    // read viewModel.isBindPhoneObs
                    viewModelIsBindPhoneObs = viewModel.isBindPhoneObs();
                } else {
                    viewModelIsBindPhoneObs = null;
                }
                updateRegistration(1, viewModelIsBindPhoneObs);
                if (viewModelIsBindPhoneObs != null) {
                    viewModelIsBindPhoneObsGet = viewModelIsBindPhoneObs.get();
                } else {
                    viewModelIsBindPhoneObsGet = false;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelIsBindPhoneObsGet) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x2000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x1000L;
                    }
                }
                // Bit 0x800 marks that returnPhone() is needed. It joins 0x200 in mask 0xa00
                // below.
                if ((dirtyFlags & 0x36L) != 0) {
                    if (viewModelIsBindPhoneObsGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // A bound phone shows mboundView11 and hides mboundView9; an unbound phone does
                // the reverse.
                if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.isBindPhoneObs ? View.VISIBLE : View.GONE
                    if (viewModelIsBindPhoneObsGet) {
                        boundPhoneVisibility = View.VISIBLE;
                    } else {
                        boundPhoneVisibility = View.GONE;
                    }
                    // read viewModel.isBindPhoneObs ? View.GONE : View.VISIBLE
                    if (viewModelIsBindPhoneObsGet) {
                        unboundPhoneVisibility = View.GONE;
                    } else {
                        unboundPhoneVisibility = View.VISIBLE;
                    }
                } else {
                    // Not applied to any view: the setVisibility calls below use the same 0x32
                    // mask.
                    unboundPhoneVisibility = View.VISIBLE;
                    boundPhoneVisibility = View.VISIBLE;
                }
            } else {
                viewModelIsBindPhoneObsGet = false;
                unboundPhoneVisibility = View.VISIBLE;
                boundPhoneVisibility = View.VISIBLE;
            }
            // 0x34 is invalidate-all, viewModel and user info. The name and avatar URL both stay
            // null when the view model, the observable or the bean is null.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userInfoBeanObs
                    viewModelUserInfoBeanObs = viewModel.getUserInfoBeanObs();
                } else {
                    viewModelUserInfoBeanObs = null;
                }
                // Slot 2 now follows the current userInfoBeanObs, so a later set() on it reports
                // through onFieldChange case 2.
                updateRegistration(2, viewModelUserInfoBeanObs);
                if (viewModelUserInfoBeanObs != null) {
                    viewModelUserInfoBeanObsGet = viewModelUserInfoBeanObs.get();
                } else {
                    viewModelUserInfoBeanObsGet = null;
                }
                if (viewModelUserInfoBeanObsGet != null) {
                    // read viewModel.userInfoBeanObs.returnName()
                    viewModelUserInfoBeanObsReturnName = viewModelUserInfoBeanObsGet.returnName();
                    // read viewModel.userInfoBeanObs.returnAvatarUrl()
                    viewModelUserInfoBeanObsReturnAvatarUrl = viewModelUserInfoBeanObsGet.returnAvatarUrl();
                } else {
                    viewModelUserInfoBeanObsReturnName = null;
                    viewModelUserInfoBeanObsReturnAvatarUrl = null;
                }
            } else {
                viewModelUserInfoBeanObs = null;
                viewModelUserInfoBeanObsGet = null;
                viewModelUserInfoBeanObsReturnName = null;
                viewModelUserInfoBeanObsReturnAvatarUrl = null;
            }
        } else {
            viewModelUserInfoBeanObs = null;
            viewModelUserInfoBeanObsGet = null;
            viewModelUserInfoBeanObsReturnName = null;
            viewModelUserInfoBeanObsReturnAvatarUrl = null;
            viewModelIsOauthDouyinGet = false;
            oauthHintVisibility = View.VISIBLE;
            viewModelIsBindPhoneObsGet = false;
            unboundPhoneVisibility = View.VISIBLE;
            boundPhoneVisibility = View.VISIBLE;
        }
        // Bit 0x200 is set only when the oauth flag read true, so the format string is looked up
        // only then. Without a Context it stays null.
        long douyinCountDirtyFlags = dirtyFlags & 0x200L;
        String stringFormatOauthDouyinAccountCountFormat;
        if (douyinCountDirtyFlags != 0) {
            // read @string/oauth_douyin_account_count_format
            int oauthDouyinAccountCountFormat = RStrings.StringRes.oauth_douyin_account_count_format;
            if (context != null) {
                stringFormatOauthDouyinAccountCountFormat = context.getString(oauthDouyinAccountCountFormat);
            } else {
                stringFormatOauthDouyinAccountCountFormat = null;
            }
        } else {
            stringFormatOauthDouyinAccountCountFormat = null;
        }
        String douyinText;
        String viewModelUserInfoBeanObsReturnPhone;
        // Runs when the count text or the phone text is needed. The observable is fetched again
        // because the 0x34 branch may have been skipped. Example: only the bind flag changed (0x2)
        // and it is true, so 0x800 is set, the bean is read here, and returnPhone() feeds
        // tvPhoneValue.
        if ((dirtyFlags & 0xa00L) != 0) {
            if (viewModel != null) {
                // read viewModel.userInfoBeanObs
                viewModelUserInfoBeanObs = viewModel.getUserInfoBeanObs();
            }
            updateRegistration(2, viewModelUserInfoBeanObs);
            if (viewModelUserInfoBeanObs != null) {
                viewModelUserInfoBeanObsGet = viewModelUserInfoBeanObs.get();
            }
            // read String.format(@string/oauth_douyin_account_count_format, viewModel.userInfoBeanObs.authDouyinCount)
            douyinText = douyinCountDirtyFlags != 0
                    ? String.format(stringFormatOauthDouyinAccountCountFormat,
                            viewModelUserInfoBeanObsGet != null ? viewModelUserInfoBeanObsGet.getAuthDouyinCount() : 0)
                    : null;
            // read viewModel.userInfoBeanObs.returnPhone()
            viewModelUserInfoBeanObsReturnPhone = (dirtyFlags & 0x800L) != 0 && viewModelUserInfoBeanObsGet != null
                    ? viewModelUserInfoBeanObsGet.returnPhone()
                    : null;
        } else {
            douyinText = null;
            viewModelUserInfoBeanObsReturnPhone = null;
        }
        // Under mask 0x3d, a false flag replaces the text with a fixed literal and a true flag
        // keeps the formatted count. Outside the mask the text is null and mboundView15 is not
        // written.
        long douyinTextDirtyFlags = dirtyFlags & 0x3dL;
        if (douyinTextDirtyFlags != 0) {
            if (!viewModelIsOauthDouyinGet) {
                douyinText = "\u7acb\u5373\u6388\u6743";
            }
        } else {
            douyinText = null;
        }
        long phoneTextDirtyFlags = dirtyFlags & 0x36L;
        // An unbound phone shows a fixed literal. A bound phone shows returnPhone(), which is null
        // when no bean is present.
        String phoneText = phoneTextDirtyFlags != 0
                ? (!viewModelIsBindPhoneObsGet ? "\u7acb\u5373\u7ed1\u5b9a" : viewModelUserInfoBeanObsReturnPhone)
                : null;
        if (phoneTextDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.tvPhoneValue, phoneText);
        }
        // Fixed dimensions and click listeners are applied only on a full invalidation, since no
        // variable feeds them. The numbers go to DimenBindingAdapters as given.
        if ((dirtyFlags & 0x20L) != 0) {
            DimenBindingAdapters.setTextSize(this.tvPhoneValue, 28);
            DimenBindingAdapters.setHeight(this.mboundView25.getRoot(), 88);
            DimenBindingAdapters.setSize(this.mboundView11, 16, 20);
            DimenBindingAdapters.setHeight(this.mboundView12, 1);
            ViewBindingAdapters.setOnClick(this.mboundView13, mCallback2);
            DimenBindingAdapters.setHeight(this.mboundView13, 128);
            DimenBindingAdapters.setMarginStart(this.mboundView13, 24);
            DimenBindingAdapters.setMarginEnd(this.mboundView13, 24);
            DimenBindingAdapters.setTextSize(this.mboundView14, 24);
            DimenBindingAdapters.setTextSize(this.mboundView15, 28);
            ViewBindingAdapters.setOnClick(this.mboundView16, mCallback3);
            DimenBindingAdapters.setHeight(this.mboundView16, 128);
            DimenBindingAdapters.setMarginStart(this.mboundView16, 24);
            DimenBindingAdapters.setMarginEnd(this.mboundView16, 24);
            DimenBindingAdapters.setHeight(this.mboundView17, 1);
            ViewBindingAdapters.setOnClick(this.mboundView18, mCallback4);
            DimenBindingAdapters.setHeight(this.mboundView18, 128);
            DimenBindingAdapters.setMarginStart(this.mboundView18, 24);
            DimenBindingAdapters.setMarginEnd(this.mboundView18, 24);
            DimenBindingAdapters.setHeight(this.mboundView19, 1);
            DimenBindingAdapters.setHeight(this.mboundView2, 128);
            DimenBindingAdapters.setMarginStart(this.mboundView2, 24);
            DimenBindingAdapters.setMarginEnd(this.mboundView2, 24);
            DimenBindingAdapters.setHeight(this.mboundView20, 128);
            DimenBindingAdapters.setMarginStart(this.mboundView20, 24);
            DimenBindingAdapters.setMarginEnd(this.mboundView20, 24);
            ViewBindingAdapters.setOnClick(this.mboundView21, mCallback5);
            DimenBindingAdapters.setHeight(this.mboundView21, 128);
            DimenBindingAdapters.setMarginStart(this.mboundView21, 24);
            DimenBindingAdapters.setMarginEnd(this.mboundView21, 24);
            DimenBindingAdapters.setHeight(this.mboundView22, 1);
            ViewBindingAdapters.setOnClick(this.mboundView23, mCallback6);
            DimenBindingAdapters.setHeight(this.mboundView23, 128);
            DimenBindingAdapters.setMarginStart(this.mboundView23, 24);
            DimenBindingAdapters.setMarginEnd(this.mboundView23, 24);
            ViewBindingAdapters.setOnClick(this.mboundView24, mCallback7);
            DimenBindingAdapters.setHeight(this.mboundView24, 128);
            DimenBindingAdapters.setDrawablePadding(this.mboundView24, 16);
            DimenBindingAdapters.setMarginStart(this.mboundView24, 24);
            DimenBindingAdapters.setMarginEnd(this.mboundView24, 24);
            DimenBindingAdapters.setSize(this.mboundView3, 104, 104);
            DimenBindingAdapters.setHeight(this.mboundView4, 1);
            DimenBindingAdapters.setHeight(this.mboundView5, 128);
            DimenBindingAdapters.setMarginStart(this.mboundView5, 24);
            DimenBindingAdapters.setMarginEnd(this.mboundView5, 24);
            DimenBindingAdapters.setTextSize(this.mboundView6, 28);
            DimenBindingAdapters.setHeight(this.mboundView7, 1);
            ViewBindingAdapters.setOnClick(this.mboundView8, mCallback1);
            DimenBindingAdapters.setHeight(this.mboundView8, 128);
            DimenBindingAdapters.setMarginStart(this.mboundView8, 24);
            DimenBindingAdapters.setMarginEnd(this.mboundView8, 24);
            DimenBindingAdapters.setTextSize(this.mboundView9, 24);
        }
        // Written under the same 0x32 mask that computed these visibilities, so the placeholder
        // defaults never reach the views.
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView11.setVisibility(boundPhoneVisibility);
            this.mboundView9.setVisibility(unboundPhoneVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView14.setVisibility(oauthHintVisibility);
        }
        if (douyinTextDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, douyinText);
        }
        // The avatar URL, the numbers 52 and 5 and the place_img_circle drawable go to
        // ImageBindingAdapters.setImageUrl as given. The name, possibly null, goes to mboundView6.
        if ((dirtyFlags & 0x34L) != 0) {
            ImageView avatarView = this.mboundView3;
            ImageBindingAdapters.setImageUrl(avatarView, viewModelUserInfoBeanObsReturnAvatarUrl, 52, 5,
                    ViewDataBinding.getDrawableFromResource(avatarView, ResourceIds.DrawableRes.place_img_circle));
            TextViewBindingAdapter.setText(this.mboundView6, viewModelUserInfoBeanObsReturnName);
        }
        // Runs the included action bar's pending bindings last, on every pass.
        ViewDataBinding.executeBindingsOn(mboundView25);
    }

    /**
     * Source ids match the constructor's listeners: 1 is mboundView8, 2 mboundView13, 3
     * mboundView16, 4 mboundView18, 5 mboundView21, 6 mboundView23 and 7 mboundView24. mViewModel
     * is read at click time, and a click with no view model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                UserInfoDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.editPhone();
                }
                break;
            }
            case 2: {
                UserInfoDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.editDouyinAccount();
                }
                break;
            }
            case 3: {
                UserInfoDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.jumpToPackage();
                }
                break;
            }
            case 4: {
                UserInfoDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.jumpToPush();
                }
                break;
            }
            case 5: {
                UserInfoDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.jumpToPermissionSetting();
                }
                break;
            }
            case 6: {
                UserInfoDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.jumpToAboutApp();
                }
                break;
            }
            case 7: {
                UserInfoDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.logout();
                }
                break;
            }
            // Unknown source ids are ignored.
            default:
                break;
        }
    }
}
