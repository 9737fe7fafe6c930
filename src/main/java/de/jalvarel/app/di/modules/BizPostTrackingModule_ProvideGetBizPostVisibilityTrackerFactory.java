/*
 * Supplies BizPostVisibilityTracker by passing a BizPostVisibilityTrackerImpl through
 * BizPostTrackingModule. get() pulls the implementation from its provider each time and returns
 * the module's result after Dagger's non-null check. create() and the static provide method offer
 * the same path to wiring code that builds factories directly.
 */
package de.jalvarel.app.di.modules;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.jalvarel.app.ui.tracking.BizPostVisibilityTracker;
import de.jalvarel.app.ui.tracking.BizPostVisibilityTrackerImpl;

public final class BizPostTrackingModule_ProvideGetBizPostVisibilityTrackerFactory implements Provider<BizPostVisibilityTracker> {
    private final BizPostTrackingModule module;

    private final javax.inject.Provider<BizPostVisibilityTrackerImpl> bizPostVisibilityTrackerImplProvider;

    public BizPostTrackingModule_ProvideGetBizPostVisibilityTrackerFactory(BizPostTrackingModule module, javax.inject.Provider<BizPostVisibilityTrackerImpl> bizPostVisibilityTrackerImplProvider) {
        this.module = module;
        this.bizPostVisibilityTrackerImplProvider = bizPostVisibilityTrackerImplProvider;
    }

    @Override
    public BizPostVisibilityTracker get() {
        // bizPostVisibilityTrackerImplProvider decides whether instances are shared; this factory
        // keeps no reference to earlier results.
        return provideGetBizPostVisibilityTracker(module, bizPostVisibilityTrackerImplProvider.get());
    }

    public static BizPostTrackingModule_ProvideGetBizPostVisibilityTrackerFactory create(BizPostTrackingModule module, javax.inject.Provider<BizPostVisibilityTrackerImpl> bizPostVisibilityTrackerImplProvider) {
        return new BizPostTrackingModule_ProvideGetBizPostVisibilityTrackerFactory(module, bizPostVisibilityTrackerImplProvider);
    }

    /**
     * Throws a NullPointerException if the module returns null.
     */
    public static BizPostVisibilityTracker provideGetBizPostVisibilityTracker(BizPostTrackingModule module, BizPostVisibilityTrackerImpl bizPostVisibilityTrackerImpl) {
        return Preconditions.checkNotNullFromProvides(module.provideGetBizPostVisibilityTracker(bizPostVisibilityTrackerImpl));
    }
}
