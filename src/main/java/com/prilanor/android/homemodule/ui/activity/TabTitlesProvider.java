/*
 * Supplies the two tab titles, detail first and then raising the score, as a new mutable list on
 * each invoke; MyIntegrityActivity reads it through mTabTitles.
 */
package com.prilanor.android.homemodule.ui.activity;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TabTitlesProvider extends Lambda<List<String>> implements Function0<List<String>> {
    public static final TabTitlesProvider INSTANCE = new TabTitlesProvider();

    @Override
    @NotNull
    public final List<String> invoke() {
        return CollectionsKt.mutableListOf(new String[]{"诚信分明细", "提升诚信分"});
    }

    public TabTitlesProvider() {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
    }
}
