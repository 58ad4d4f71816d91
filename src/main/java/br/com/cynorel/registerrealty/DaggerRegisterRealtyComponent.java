/*
 * Builds the two step presenters of the realty registration screen and stores them in a
 * RegisterRealtyActivity. The Builder collects four required collaborators and refuses to build
 * until all are set, and the constructor copies them into fields. Each inject call then creates a
 * new step-1 and step-2 presenter. Each presenter gets its view from its step module, the
 * repository from the repository component, and a manager from the company preferences module.
 * This class caches no presenter between calls.
 */
package br.com.cynorel.registerrealty;

import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.CompanyPreferencesModule_ProvideManagerFactory;
import br.com.cynorel.registerrealty.source.RegisterRealtyRepositoryComponent;
import br.com.cynorel.registerrealty.step1.RegisterRealtyStep1Presenter;
import br.com.cynorel.registerrealty.step1.RegisterRealtyStep1PresenterModule;
import br.com.cynorel.registerrealty.step1.RegisterRealtyStep1PresenterModule_ProvidesRegisterRealtyStep1ViewFactory;
import br.com.cynorel.registerrealty.step1.RegisterRealtyStep1Presenter_Factory;
import br.com.cynorel.registerrealty.step1.RegisterRealtyStep1Presenter_MembersInjector;
import br.com.cynorel.registerrealty.step2.RegisterRealtyStep2Presenter;
import br.com.cynorel.registerrealty.step2.RegisterRealtyStep2PresenterModule;
import br.com.cynorel.registerrealty.step2.RegisterRealtyStep2PresenterModule_ProvidesRegisterRealtyStep2ViewFactory;
import br.com.cynorel.registerrealty.step2.RegisterRealtyStep2Presenter_Factory;
import br.com.cynorel.registerrealty.step2.RegisterRealtyStep2Presenter_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRegisterRealtyComponent implements RegisterRealtyComponent {
    /**
     * The four fields are set once in initialize and never reassigned. Because build() rejects any
     * missing one, none of them is null here.
     */
    private CompanyPreferencesModule companyPreferencesModule;

    private RegisterRealtyRepositoryComponent registerRealtyRepositoryComponent;

    private RegisterRealtyStep1PresenterModule registerRealtyStep1PresenterModule;

    private RegisterRealtyStep2PresenterModule registerRealtyStep2PresenterModule;

    private DaggerRegisterRealtyComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates the presenter with the step-1 view and the repository, then runs member injection on
     * it. If the repository component returns null, checkNotNull throws a NullPointerException
     * before any presenter exists.
     */
    private RegisterRealtyStep1Presenter getRegisterRealtyStep1Presenter() {
        return injectRegisterRealtyStep1Presenter(
                RegisterRealtyStep1Presenter_Factory.newRegisterRealtyStep1Presenter(
                        RegisterRealtyStep1PresenterModule_ProvidesRegisterRealtyStep1ViewFactory
                                .proxyProvidesRegisterRealtyStep1View(
                                        registerRealtyStep1PresenterModule),
                        Preconditions.checkNotNull(
                                registerRealtyRepositoryComponent.getRegisterRealtyRepository(),
                                "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Follows the same path as step 1, but with the step-2 module's view. The member injection
     * order differs from step 1; see injectRegisterRealtyStep2Presenter.
     */
    private RegisterRealtyStep2Presenter getRegisterRealtyStep2Presenter() {
        return injectRegisterRealtyStep2Presenter(
                RegisterRealtyStep2Presenter_Factory.newRegisterRealtyStep2Presenter(
                        RegisterRealtyStep2PresenterModule_ProvidesRegisterRealtyStep2ViewFactory
                                .proxyProvidesRegisterRealtyStep2View(
                                        registerRealtyStep2PresenterModule),
                        Preconditions.checkNotNull(
                                registerRealtyRepositoryComponent.getRegisterRealtyRepository(),
                                "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Plain field copy with no checks of its own; it relies on Builder.build() having already
     * checked every value for null.
     */
    private void initialize(final Builder builder) {
        this.registerRealtyStep1PresenterModule = builder.registerRealtyStep1PresenterModule;
        this.registerRealtyRepositoryComponent = builder.registerRealtyRepositoryComponent;
        this.companyPreferencesModule = builder.companyPreferencesModule;
        this.registerRealtyStep2PresenterModule = builder.registerRealtyStep2PresenterModule;
    }

    @Override
    public void inject(RegisterRealtyActivity registerRealtyActivity) {
        injectRegisterRealtyActivity(registerRealtyActivity);
    }

    /**
     * Runs the presenter's listener setup first and only then hands it the manager from the
     * preferences module. During listener setup the manager has not been supplied yet.
     */
    private RegisterRealtyStep1Presenter injectRegisterRealtyStep1Presenter(
            RegisterRealtyStep1Presenter instance) {
        RegisterRealtyStep1Presenter_MembersInjector.injectSetupListeners(instance);
        RegisterRealtyStep1Presenter_MembersInjector.injectSetupManager(
                instance,
                CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(
                        companyPreferencesModule));
        return instance;
    }

    /**
     * The order is reversed from step 1: the manager is supplied before listener setup runs.
     * Swapping these lines changes what state each presenter sees when the other method runs.
     */
    private RegisterRealtyStep2Presenter injectRegisterRealtyStep2Presenter(
            RegisterRealtyStep2Presenter instance) {
        RegisterRealtyStep2Presenter_MembersInjector.injectSetupManager(
                instance,
                CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(
                        companyPreferencesModule));
        RegisterRealtyStep2Presenter_MembersInjector.injectSetupListeners(instance);
        return instance;
    }

    /**
     * The step-1 presenter is built and assigned before the step-2 one. Every call builds both
     * anew, so injecting the same activity twice replaces its presenters with fresh instances.
     */
    private RegisterRealtyActivity injectRegisterRealtyActivity(RegisterRealtyActivity instance) {
        RegisterRealtyActivity_MembersInjector.injectMRegisterRealtyStep1Presenter(
                instance, getRegisterRealtyStep1Presenter());
        RegisterRealtyActivity_MembersInjector.injectMRegisterRealtyStep2Presenter(
                instance, getRegisterRealtyStep2Presenter());
        return instance;
    }

    /**
     * All fields start as null. Each setter rejects null at once through checkNotNull, so a value
     * can only be missing if its setter was never called.
     */
    public static final class Builder {
        private CompanyPreferencesModule companyPreferencesModule;

        private RegisterRealtyRepositoryComponent registerRealtyRepositoryComponent;

        private RegisterRealtyStep1PresenterModule registerRealtyStep1PresenterModule;

        private RegisterRealtyStep2PresenterModule registerRealtyStep2PresenterModule;

        private Builder() {
        }

        /**
         * The checks run in a fixed order: step-1 module, preferences module, step-2 module, then
         * repository component. The first missing one throws an IllegalStateException naming its
         * class. For example, if only the repository component is unset, the message reads
         * "br.com.cynorel.registerrealty.source.RegisterRealtyRepositoryComponent must be set".
         */
        public RegisterRealtyComponent build() {
            if (registerRealtyStep1PresenterModule == null) {
                throw new IllegalStateException(
                        RegisterRealtyStep1PresenterModule.class.getCanonicalName()
                                + " must be set");
            }
            if (companyPreferencesModule == null) {
                throw new IllegalStateException(
                        CompanyPreferencesModule.class.getCanonicalName() + " must be set");
            }
            if (registerRealtyStep2PresenterModule == null) {
                throw new IllegalStateException(
                        RegisterRealtyStep2PresenterModule.class.getCanonicalName()
                                + " must be set");
            }
            if (registerRealtyRepositoryComponent == null) {
                throw new IllegalStateException(
                        RegisterRealtyRepositoryComponent.class.getCanonicalName()
                                + " must be set");
            }
            return new DaggerRegisterRealtyComponent(this);
        }

        /**
         * Returns the builder for chaining. Calling a setter twice keeps only the last value.
         */
        public Builder registerRealtyStep1PresenterModule(
                RegisterRealtyStep1PresenterModule registerRealtyStep1PresenterModule) {
            this.registerRealtyStep1PresenterModule =
                    Preconditions.checkNotNull(registerRealtyStep1PresenterModule);
            return this;
        }

        public Builder registerRealtyStep2PresenterModule(
                RegisterRealtyStep2PresenterModule registerRealtyStep2PresenterModule) {
            this.registerRealtyStep2PresenterModule =
                    Preconditions.checkNotNull(registerRealtyStep2PresenterModule);
            return this;
        }

        public Builder companyPreferencesModule(CompanyPreferencesModule companyPreferencesModule) {
            this.companyPreferencesModule = Preconditions.checkNotNull(companyPreferencesModule);
            return this;
        }

        public Builder registerRealtyRepositoryComponent(
                RegisterRealtyRepositoryComponent registerRealtyRepositoryComponent) {
            this.registerRealtyRepositoryComponent =
                    Preconditions.checkNotNull(registerRealtyRepositoryComponent);
            return this;
        }
    }
}
