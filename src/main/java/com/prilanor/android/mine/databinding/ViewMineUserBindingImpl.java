/*
 * Binds the user header view to a MineViewModel and a Sign bean, updating each view only when one
 * of its inputs has changed. Setters and observable-field callbacks OR bits into mDirtyFlags under
 * the object lock and request a rebind. executeBindings later takes and clears those bits and uses
 * masks to decide which values to recompute and which views to write. The view model's commission
 * bean, login flag and user info bean are registered into local slots 0 to 3, with the login flag
 * held in two of them. The Sign bean is read directly on each sign-related rebind. Click listeners
 * built in the constructor call back through onClick into the view model.
 */
package com.prilanor.android.mine.databinding;

import util.DimenUtils;
import bindingadapter.ImageBindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.prilanor.android.mine.ui.bean.CommissionBean;
import com.prilanor.android.mine.ui.bean.Sign;
import com.prilanor.android.mine.ui.bean.UserInfoBean;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;

import callback.ClickListenerFactory;

import clickadapter.ViewBindingAdapters;

import mine.BR;
import mine.ResourceIds;

/**
 * Acts as its own ClickHandler, so each ClickListenerFactory built with an id forwards clicks to
 * onClick with that id.
 */
public class ViewMineUserBindingImpl extends ViewMineUserBinding implements ClickListenerFactory.ClickHandler {

    /**
     * Both static tables are null, so mapBindings is given no included layouts and no extra
     * id-only views to look up.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Bits 0x1-0x8: observable fields, 0x10: sign, 0x40: view model, 0x80: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Click target wired to callback id 1, which calls onLoginClick; it also gets a fixed width
     * and top margin on a full rebind.
     */
    @NonNull
    public final View mboundView1;
    @NonNull
    public final ImageView signIcon;
    @NonNull
    public final TextView signStatusText;
    @NonNull
    public final ImageView defaultAvatarImage;
    /**
     * Callback id 2, attached to copyText on a full rebind; it calls copyInviteCode.
     */
    @Nullable
    public final View.OnClickListener mCallback30;
    /**
     * Callback id 1, attached to mboundView1; it calls onLoginClick.
     */
    @Nullable
    public final View.OnClickListener mCallback29;
    /**
     * Callback id 3, attached to withdrawButton; it calls onSign on the view model.
     */
    @Nullable
    public final View.OnClickListener mCallback31;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewMineUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array with the layout's tagged views; the other constructor
        // reads indices 0 to 11 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ViewMineUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the cases in onFieldChange; the array
        // entries are passed in the order of the superclass constructor's view parameters.
        super(bindingComponent, root, 4
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            );
        // Clears the layout tags that mapBindings used to find each view, for both the superclass
        // views and the ones assigned here.
        this.avatarImage.setTag(null);
        this.inviteCodeText.setTag(null);
        this.withdrawButton.setTag(null);
        this.userInfoLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.signIcon = (ImageView) bindings[10];
        this.signIcon.setTag(null);
        this.signStatusText = (TextView) bindings[11];
        this.signStatusText.setTag(null);
        this.defaultAvatarImage = (ImageView) bindings[2];
        this.defaultAvatarImage.setTag(null);
        this.nameText.setTag(null);
        this.medalIcon.setTag(null);
        this.copyText.setTag(null);
        // Links the root view to this binding so a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback30 = new ClickListenerFactory(this, 2);
        mCallback29 = new ClickListenerFactory(this, 1);
        mCallback31 = new ClickListenerFactory(this, 3);
        // Schedules the first bind with the full-rebind bit set, so every view gets its values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 appears in every mask tested in
                // executeBindings, so every block runs anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a setter, a field change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller can tell that
        // the value was not accepted.
        boolean variableSet = true;
        if (BR.sign == variableId) {
            setSign((com.prilanor.android.mine.ui.bean.Sign) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo((com.prilanor.android.mine.ui.bean.UserInfoBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.prilanor.android.mine.ui.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSign(@Nullable com.prilanor.android.mine.ui.bean.Sign Sign) {
        this.mSign = Sign;
        synchronized(this) {
            // Bit 0x10 only falls inside mask 0x90, so a new Sign refreshes the sign icon, sign
            // text and withdraw button and leaves the user views untouched.
            mDirtyFlags |= 0x10L;
        }
        // Notifies before the rebind runs; the bound views change only later, in executeBindings.
        notifyPropertyChanged(BR.sign);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.prilanor.android.mine.ui.bean.UserInfoBean UserInfo) {
        this.mUserInfo = UserInfo;
    }
    @Override
    public void setViewModel(@Nullable com.prilanor.android.mine.ui.viewmodel.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 falls inside masks 0xcf, 0xc1, 0xca, 0xc8 and 0xc4 but not 0x90. A new view
            // model therefore re-reads and re-registers all of its observables, but the sign views
            // do not change.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for the
        // commission bean, 1 and 2 for the login flag, and 3 for the user info bean.
        switch (localFieldId) {
            case 0 :
                return onCommissionChanged((androidx.databinding.ObservableField<com.prilanor.android.mine.ui.bean.CommissionBean>) object, fieldId);
            case 1 :
                return onSwitchFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onExpandFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onUserInfoChanged((androidx.databinding.ObservableField<com.prilanor.android.mine.ui.bean.UserInfoBean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onCommissionChanged(androidx.databinding.ObservableField<com.prilanor.android.mine.ui.bean.CommissionBean> ViewModelCommissionBeanObs, int fieldId) {
        // Only BR._all, which ObservableField.set sends, marks the slot dirty; any other property
        // id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which is part of mask 0xca and so refreshes the name text.
     */
    private boolean onSwitchFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoginObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which is part of mask 0xc4 and so refreshes the avatar, default avatar
     * and user info layout visibility.
     */
    private boolean onExpandFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoginObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which is part of masks 0xca and 0xc8 and so refreshes both the name
     * text and the avatar image.
     */
    private boolean onUserInfoChanged(androidx.databinding.ObservableField<com.prilanor.android.mine.ui.bean.UserInfoBean> ViewModelUserInfoBeanObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are read and cleared together under the lock, so a change that arrives while
        // this pass runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Sign sign = mSign;
        MineViewModel viewModel = mViewModel;
        Drawable signIconDrawable;
        String signStatusString;
        int signStatusTextColor;
        Drawable withdrawButtonBackground;
        int withdrawButtonVisibility;

        // 0x90 means either the Sign was set or a full rebind is running.
        if ((dirtyFlags & 0x90L) != 0) {
            int signSignStatus;
            int signShowFlag;
            // A null Sign counts as status 0 and show flag 0, which gives the unsigned look and a
            // hidden withdraw button.
            if (sign != null) {
                signSignStatus = sign.getSignStatus();
                signShowFlag = sign.getShowFlag();
            } else {
                signShowFlag = 0;
                signSignStatus = 0;
            }
            // Only a value of exactly 1 counts; for example, a status of 2 is treated as unsigned.
            boolean signed = signSignStatus == 1;
            boolean showSign = signShowFlag == 1;
            if((dirtyFlags & 0x90L) != 0) {
                if(signed) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(showSign) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // For example, status 1 with show flag 0 gives the mine_sign_has icon and text, colour
            // BEC0C2, the f4f5f8 background, and a GONE button. Status 0 with show flag 1 gives
            // mine_sign_no, colour FEB41F, the ffbd37 background, and a VISIBLE button.
            signIconDrawable = ViewDataBinding.getDrawableFromResource(signIcon,
                    signed ? ResourceIds.drawable.mine_sign_has : ResourceIds.drawable.mine_sign_no);
            signStatusString = signed ? signStatusText.getResources().getString(ResourceIds.string.mine_sign_has)
                    : signStatusText.getResources().getString(ResourceIds.string.mine_sign_no);
            signStatusTextColor = signed ? ViewDataBinding.getColorFromResource(signStatusText, ResourceIds.color.color_BEC0C2)
                    : ViewDataBinding.getColorFromResource(signStatusText, ResourceIds.color.color_FEB41F);
            withdrawButtonBackground = ViewDataBinding.getDrawableFromResource(withdrawButton,
                    signed ? ResourceIds.drawable.corner_f4f5f8_30px : ResourceIds.drawable.corner_ffbd37_30px);
            // GONE removes the button from layout, unlike INVISIBLE.
            withdrawButtonVisibility = showSign ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never written to views, because the apply step below checks the
            // same 0x90 mask.
            withdrawButtonVisibility = 0;
            withdrawButtonBackground = null;
            signIconDrawable = null;
            signStatusString = null;
            signStatusTextColor = 0;
        }
        String commissionIcon;
        String inviteCode;
        int medalIconVisibility;
        String avatarUrl;
        int avatarImageVisibility;
        int userInfoLayoutVisibility;
        int defaultAvatarVisibility;
        String title;
        // 0xcf covers a full rebind, a new view model, or any of the four observable slots.
        if ((dirtyFlags & 0xcfL) != 0) {
            // 0xc1 covers the commission slot, a new view model or a full rebind.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<CommissionBean> viewModelCommissionBeanObs;
                if (viewModel != null) {
                    viewModelCommissionBeanObs = viewModel.getCommissionBeanObs();
                } else {
                    viewModelCommissionBeanObs = null;
                }
                // When the observable is null, the registration clears slot 0, so the binding
                // stops listening to a field from an earlier view model.
                updateRegistration(0, viewModelCommissionBeanObs);
                CommissionBean viewModelCommissionBean;
                if (viewModelCommissionBeanObs != null) {
                    viewModelCommissionBean = viewModelCommissionBeanObs.get();
                } else {
                    viewModelCommissionBean = null;
                }
                // With no view model or no commission bean, both the invite code and the medal
                // icon end up null.
                if (viewModelCommissionBean != null) {
                    commissionIcon = viewModelCommissionBean.getIcon();
                    inviteCode = viewModelCommissionBean.getInviteCode();
                } else {
                    inviteCode = null;
                    commissionIcon = null;
                }
                boolean commissionIconNotNull = commissionIcon != null;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(commissionIconNotNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // The medal is hidden only when the icon is null; an empty icon string still
                // leaves it VISIBLE.
                medalIconVisibility = commissionIconNotNull ? View.VISIBLE : View.GONE;
            } else {
                inviteCode = null;
                commissionIcon = null;
                medalIconVisibility = 0;
            }
            // 0xca covers login slot 1, user info slot 3, a new view model or a full rebind.
            if ((dirtyFlags & 0xcaL) != 0) {
                ObservableField<Boolean> viewModelIsLoginObs;
                ObservableField<UserInfoBean> viewModelUserInfoBeanObs;
                if (viewModel != null) {
                    viewModelIsLoginObs = viewModel.isLoginObs();
                    viewModelUserInfoBeanObs = viewModel.getUserInfoBeanObs();
                } else {
                    viewModelUserInfoBeanObs = null;
                    viewModelIsLoginObs = null;
                }
                // Slot 1 watches the login flag for the name text; slot 2 below registers the same
                // flag again for the visibility views.
                updateRegistration(1, viewModelIsLoginObs);
                updateRegistration(3, viewModelUserInfoBeanObs);
                Boolean viewModelIsLogin = viewModelIsLoginObs != null ? viewModelIsLoginObs.get() : null;
                UserInfoBean viewModelUserInfo;
                if (viewModelUserInfoBeanObs != null) {
                    viewModelUserInfo = viewModelUserInfoBeanObs.get();
                } else {
                    viewModelUserInfo = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing flag is treated as
                // logged out.
                boolean isLogin = ViewDataBinding.safeUnbox(viewModelIsLogin);
                // The view model builds the title from the user info and the login flag; with no
                // view model the title is null.
                title = viewModel != null ? viewModel.returnTitle(viewModelUserInfo, isLogin) : null;
                // The URL is read only under 0xc8, matching the apply step below; a login-only
                // change (0x2) leaves avatarUrl null but does not touch the avatar.
                avatarUrl = (dirtyFlags & 0xc8L) != 0 && viewModelUserInfo != null ? viewModelUserInfo.returnAvatarUrl() : null;
            } else {
                avatarUrl = null;
                title = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<Boolean> viewModelIsLoginObs;
                if (viewModel != null) {
                    viewModelIsLoginObs = viewModel.isLoginObs();
                } else {
                    viewModelIsLoginObs = null;
                }
                updateRegistration(2, viewModelIsLoginObs);
                boolean isLogin = ViewDataBinding.safeUnbox(viewModelIsLoginObs != null ? viewModelIsLoginObs.get() : null);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(isLogin) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // With isLogin false or null, the avatar is INVISIBLE, the info layout is GONE and
                // the default avatar is VISIBLE; with true, each is reversed. INVISIBLE keeps the
                // view's layout space, while GONE does not.
                avatarImageVisibility = isLogin ? View.VISIBLE : View.INVISIBLE;
                userInfoLayoutVisibility = isLogin ? View.VISIBLE : View.GONE;
                defaultAvatarVisibility = isLogin ? View.INVISIBLE : View.VISIBLE;
            } else {
                userInfoLayoutVisibility = 0;
                defaultAvatarVisibility = 0;
                avatarImageVisibility = 0;
            }
        } else {
            avatarUrl = null;
            title = null;
            userInfoLayoutVisibility = 0;
            inviteCode = null;
            commissionIcon = null;
            defaultAvatarVisibility = 0;
            avatarImageVisibility = 0;
            medalIconVisibility = 0;
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.avatarImage.setVisibility(avatarImageVisibility);
            this.userInfoLayout.setVisibility(userInfoLayoutVisibility);
            this.defaultAvatarImage.setVisibility(defaultAvatarVisibility);
        }
        // Sizes, margins, padding, text sizes and click listeners depend on no bound data, so they
        // are set only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            DimenUtils.setMarginTop(this.avatarImage, 24);
            DimenUtils.setSize(this.avatarImage, 112, 112);
            ViewBindingAdapters.setOnClick(this.withdrawButton, mCallback31);
            DimenUtils.setSize(this.withdrawButton, 156, 60);
            DimenUtils.setPadding(this.mboundView0, 56);
            ViewBindingAdapters.setOnClick(this.mboundView1, mCallback29);
            DimenUtils.setWidth(this.mboundView1, 112);
            DimenUtils.setMarginTop(this.mboundView1, 32);
            DimenUtils.setSize(this.signIcon, 34, 34);
            DimenUtils.setMarginStart(this.signStatusText, 6);
            DimenUtils.setTextSize(this.signStatusText, 28);
            DimenUtils.setMarginTop(this.defaultAvatarImage, 24);
            DimenUtils.setSize(this.defaultAvatarImage, 112, 112);
            DimenUtils.setMarginStart(this.nameText, 24);
            DimenUtils.setTextSize(this.nameText, 40);
            ViewBindingAdapters.setOnClick(this.copyText, mCallback30);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ImageView avatar = this.avatarImage;
            // A null avatarUrl, when the user info is missing, is passed as is, together with the
            // placeholder drawable.
            ImageBindingAdapters.loadRoundedImage(avatar, avatarUrl, 12, 5,
                    ViewDataBinding.getDrawableFromResource(avatar, ResourceIds.drawable.place_holder_avatar));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The invite code, medal visibility and medal image all come from the same commission
            // bean, so they update together.
            TextViewBindingAdapter.setText(this.inviteCodeText, inviteCode);
            this.medalIcon.setVisibility(medalIconVisibility);
            ImageBindingAdapters.loadImage(this.medalIcon, commissionIcon);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            ViewBindingAdapter.setBackground(this.withdrawButton, withdrawButtonBackground);
            this.withdrawButton.setVisibility(withdrawButtonVisibility);
            ImageBindingAdapters.setImageDrawable(this.signIcon, signIconDrawable);
            TextViewBindingAdapter.setText(this.signStatusText, signStatusString);
            this.signStatusText.setTextColor(signStatusTextColor);
        }
        // The name text depends on both the login flag and the user info, so either slot, a new
        // view model or a full rebind rewrites it.
        if ((dirtyFlags & 0xcaL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, title);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.prilanor.android.mine.ui.viewmodel.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.copyInviteCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.prilanor.android.mine.ui.viewmodel.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSign();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.prilanor.android.mine.ui.viewmodel.MineViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLoginClick();
                }
                break;
            }
        }
    }
}
