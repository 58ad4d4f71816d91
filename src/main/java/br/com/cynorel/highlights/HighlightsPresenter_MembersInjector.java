/*
 * Runs method injection for HighlightsPresenter: injectMembers and the static helper both call
 * setupListeners, which registers the presenter with its view.
 */
package br.com.cynorel.highlights;

import dagger.MembersInjector;

public final class HighlightsPresenter_MembersInjector
        implements MembersInjector<HighlightsPresenter> {
    @Override
    public void injectMembers(HighlightsPresenter instance) {
        injectSetupListeners(instance);
    }

    public static MembersInjector<HighlightsPresenter> create() {
        return new HighlightsPresenter_MembersInjector();
    }

    public static void injectSetupListeners(HighlightsPresenter instance) {
        instance.setupListeners();
    }
}
