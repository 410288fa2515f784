/*
 * Shows identity certification details read-only. afterOnCreate sets the status bar color, asks
 * the view model for certification info and makes the close button finish the activity.
 * registerDataObservers copies the real name, certificate name and ID number from each
 * CertificationInfoBean that getInfoBean emits into three text views. Views are looked up through
 * a per-activity id-to-View cache.
 */
package com.prilanor.android.mine.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.mine.ui.bean.CertificationInfoBean;
import com.prilanor.android.mine.ui.viewmodel.IdentityInformationVM;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.common.SafeAreaLayout;
import com.prilanor.android.uikit.shape.ShapeTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.common.ViewExtensionsKt;

import java.util.HashMap;

import kotlin.Unit;

import mine.ResourceIds.IdRes;
import mine.ResourceIds.LayoutRes;

@Route(
        path = "/mine/identityInfo",
        extras = 10000
)
public final class IdentityInformationActivity extends JetPackBaseVMActivity<IdentityInformationVM> {
    /**
     * Created lazily, this map takes a view id to its View; getView fills it and clearViewCache
     * empties it.
     */
    public HashMap viewCache;

    @Override
    public int getContentViewLayoutRes() {
        return LayoutRes.act_identity_information;
    }

    @Override
    @Nullable
    public QDActionBar useQDActionBar() {
        return (QDActionBar)this.getView(IdRes.qdActionBar);
    }

    @Override
    public void afterOnCreate() {
        ((SafeAreaLayout)this.getView(IdRes.safe_layout)).setStatusBarBackgroundColor(Color.parseColor(""));
        // Starts the certification request; this call fills no views itself, and the text fields
        // change only when getInfoBean emits.
        this.getViewModel().certificationInfo();
        ShapeTextView closeView = (ShapeTextView)this.getView(IdRes.close);
        Intrinsics.checkNotNullExpressionValue(closeView, "close");

        // On tap, the listener ends this activity without setting a result.
        final class CloseClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            public CloseClickListener() {
                super(1);
            }

            public final void onClick(@Nullable View it) {
                IdentityInformationActivity.this.finish();
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }
        }

        ViewExtensionsKt.onSafeClickOnly(closeView, (Function1)((Function1)(new CloseClickListener())));
    }

    @Override
    @NotNull
    public Class<IdentityInformationVM> getViewModelClass() {
        return IdentityInformationVM.class;
    }

    @Override
    public void registerDataObservers() {
        ((IdentityInformationVM)this.getViewModel()).getInfoBean().observe(this, new Observer<CertificationInfoBean>() {
            @Override
            public final void onChanged(CertificationInfoBean t) {
                TextView view = (TextView)IdentityInformationActivity.this.getView(IdRes.name);
                Intrinsics.checkNotNullExpressionValue(view, "name");
                view.setText((CharSequence)t.getRealName());
                view = (TextView)IdentityInformationActivity.this.getView(IdRes.certificate_type);
                Intrinsics.checkNotNullExpressionValue(view, "certificate_type");
                view.setText((CharSequence)t.getCertificateName());
                view = (TextView)IdentityInformationActivity.this.getView(IdRes.id_card_num);
                Intrinsics.checkNotNullExpressionValue(view, "id_card_num");
                view.setText((CharSequence)t.getIdCard());
            }
        });
    }

    @Override
    @NotNull
    public String returnActionBarTitle() {
        return "";
    }

    /**
     * Returns the cached View for id, or finds and caches it. An id with no view is cached as null
     * and searched for again on the next call.
     */
    public View getView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }
}
