/*
 * Supplies the route view held by a DetailRoutePresenterModule to the injection graph. It does so
 * either through a Factory instance bound to one module or through static helpers that take the
 * module directly.
 */
package br.com.cynorel.detailsrealties.route;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailRoutePresenterModule_ProvidesDetailRouteViewFactory
        implements Factory<DetailRoute.View> {
    private final DetailRoutePresenterModule module;

    public DetailRoutePresenterModule_ProvidesDetailRouteViewFactory
            (DetailRoutePresenterModule module) {
        this.module = module;
    }

    @Override
    public DetailRoute.View get() {
        return provideInstance(module);
    }

    public static DetailRoute.View provideInstance(DetailRoutePresenterModule module) {
        return proxyProvidesDetailRouteView(module);
    }

    public static DetailRoutePresenterModule_ProvidesDetailRouteViewFactory
            create(DetailRoutePresenterModule module) {
        return new DetailRoutePresenterModule_ProvidesDetailRouteViewFactory(module);
    }

    public static DetailRoute.View proxyProvidesDetailRouteView
            (DetailRoutePresenterModule instance) {
        // A null from the module's provider method is rejected here with a NullPointerException
        // carrying this message, so consumers never receive a null view.
        return Preconditions.checkNotNull(instance.providesDetailRouteView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
