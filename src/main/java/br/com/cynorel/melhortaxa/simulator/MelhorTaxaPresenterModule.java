package br.com.cynorel.melhortaxa.simulator;

import dagger.Provides;

/**
 * This is a Dagger Module. It contains a {@link Provides provider} method,
 * which provides the dependencies to the {@link br.com.cynorel.melhortaxa.simulator.MelhorTaxaComponent}.
 * <p><strong>Dependencies:</strong> {@link MelhorTaxaSimulator}.</p>
 */
@dagger.Module
public class MelhorTaxaPresenterModule {
    /**
     * The same view instance is returned on every request. It must be non-null, because the
     * generated factory rejects a null result.
     */
    private final MelhorTaxaSimulator.View mView;

    public MelhorTaxaPresenterModule(MelhorTaxaSimulator.View mView) {
        this.mView = mView;
    }

    @Provides
    MelhorTaxaSimulator.View providesMelhorTaxaView() {
        return mView;
    }
}
