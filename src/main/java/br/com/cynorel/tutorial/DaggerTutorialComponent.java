/*
 * Builds the component that fills a TutorialActivity's injected fields from two module instances
 * supplied through the Builder. The caller sets both modules and calls build, which rejects a
 * missing module, and then calls inject. The component keeps the modules and asks each one for a
 * value on every inject call. It writes the results through TutorialActivity_MembersInjector.
 */
package br.com.cynorel.tutorial;

import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.ApplicationModule_ProvideContextFactory;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.CompanyPreferencesModule_ProvideManagerFactory;

import dagger.internal.Preconditions;

public final class DaggerTutorialComponent implements TutorialComponent {
    private CompanyPreferencesModule companyPreferencesModule;

    private ApplicationModule applicationModule;

    private DaggerTutorialComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Copies the module references; build has already checked that both are non-null, so inject
     * can use them without further checks.
     */
    private void initialize(final Builder builder) {
        this.companyPreferencesModule = builder.companyPreferencesModule;
        this.applicationModule = builder.applicationModule;
    }

    @Override
    public void inject(TutorialActivity activity) {
        injectTutorialActivity(activity);
    }

    private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
        // No value is cached here: every inject call asks the modules again, writing the manager
        // first and then the context.
        TutorialActivity_MembersInjector.injectMManager(instance, CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(companyPreferencesModule));
        TutorialActivity_MembersInjector.injectMContext(instance, ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule));
        return instance;
    }

    public static final class Builder {
        private CompanyPreferencesModule companyPreferencesModule;

        private ApplicationModule applicationModule;

        private Builder() {
        }

        /**
         * Both modules are required; a missing one fails here with an IllegalStateException that
         * names the module class, rather than later during inject.
         */
        public TutorialComponent build() {
            if (companyPreferencesModule == null) {
                throw new IllegalStateException(CompanyPreferencesModule.class.getCanonicalName() + " must be set");
            }
            if (applicationModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerTutorialComponent(this);
        }

        /**
         * Null is rejected when the module is set, so a module that was never set is the only way
         * build can see null.
         */
        public Builder companyPreferencesModule(CompanyPreferencesModule companyPreferencesModule) {
            this.companyPreferencesModule = Preconditions.checkNotNull(companyPreferencesModule);
            return this;
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }
    }
}
