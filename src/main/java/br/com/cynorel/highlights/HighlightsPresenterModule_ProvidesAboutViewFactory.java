/*
 * Provides a Highlights.View from a HighlightsPresenterModule. get, provideInstance and the proxy
 * method all end in the module's providesAboutView call, and the proxy fails with the stated
 * message if that call returns null. Nothing is cached here, so each get asks the module again.
 */
package br.com.cynorel.highlights;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HighlightsPresenterModule_ProvidesAboutViewFactory implements Factory<Highlights.View> {
    private final HighlightsPresenterModule module;

    public HighlightsPresenterModule_ProvidesAboutViewFactory(HighlightsPresenterModule module) {
        this.module = module;
    }

    @Override
    public Highlights.View get() {
        return provideInstance(module);
    }

    public static Highlights.View provideInstance(HighlightsPresenterModule module) {
        return proxyProvidesAboutView(module);
    }

    public static HighlightsPresenterModule_ProvidesAboutViewFactory create(HighlightsPresenterModule module) {
        return new HighlightsPresenterModule_ProvidesAboutViewFactory(module);
    }

    public static Highlights.View proxyProvidesAboutView(HighlightsPresenterModule instance) {
        return Preconditions.checkNotNull(instance.providesAboutView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
