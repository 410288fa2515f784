/*
 * Screen reached by its route path. It gives its base activity a layout resource, a fixed title
 * string and the action bar view found in that layout by id. It also keeps the same id-keyed view
 * cache as the guide screen.
 */
package com.prilanor.android.common.view;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.JetPackBaseActivity;
import com.prilanor.android.uikit.common.QDActionBar;

import java.util.HashMap;

import res.R;

@Route(path = "/network/resolve")
public final class NetErrorResolveActivity extends JetPackBaseActivity {
    public HashMap _$_findViewCache;
    
    @Override
    public int getContentViewLayoutRes() {
        return R.layout.common_act_neterror_resolve;
    }
    
    @Override
    public String returnActionBarTitle() {
        return "\u7f51\u7edc\u5f02\u5e38\u89e3\u51b3\u65b9\u6848";
    }
    
    @Override
    public QDActionBar useQDActionBar() {
        // Returns null if called before the content layout is set, since the view is found by id
        // in that layout.
        return (QDActionBar) findViewById(R.id.qdActionBar);
    }
    
    @Override
    public View _$_findCachedViewById(int id) {
        // Caches each looked-up view by id; null results are stored and looked up again on the
        // next call.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
    
    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = _$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    public NetErrorResolveActivity() {
        super();
    }
}
