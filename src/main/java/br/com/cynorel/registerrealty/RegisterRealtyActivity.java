/*
 * Runs a two-step realty registration inside one content frame and keeps a RealtyRegister across
 * configuration changes. onCreate restores or creates the register, reuses or creates both step
 * fragments, and shows step 1 on first start. It then builds the component, whose modules wrap
 * those fragments, and injects the two presenters. changeFragment and the home button switch steps
 * by checking whether step 1 is currently added.
 */
package br.com.cynorel.registerrealty;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.MovingApplication;
import br.com.cynorel.lib.R;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.registerrealty.source.RealtyRegister;
import br.com.cynorel.registerrealty.step1.RegisterRealtyStep1Fragment;
import br.com.cynorel.registerrealty.step1.RegisterRealtyStep1Presenter;
import br.com.cynorel.registerrealty.step1.RegisterRealtyStep1PresenterModule;
import br.com.cynorel.registerrealty.step2.RegisterRealtyStep2Fragment;
import br.com.cynorel.registerrealty.step2.RegisterRealtyStep2Presenter;
import br.com.cynorel.registerrealty.step2.RegisterRealtyStep2PresenterModule;

import javax.inject.Inject;

public class RegisterRealtyActivity extends AbstractActivity {
    /**
     * The same instance is handed back from onRetainCustomNonConfigurationInstance and picked up
     * again in onCreate, so data written to it survives rotation.
     */
    public RealtyRegister realtyRegister;

    /**
     * At most one step is in the frame at a time. After a rotation while on step 2, for example,
     * step2 is the restored fragment and step1 is a new, unadded instance.
     */
    private RegisterRealtyStep1Fragment step1;

    private RegisterRealtyStep2Fragment step2;

    @Inject
    RegisterRealtyStep1Presenter mRegisterRealtyStep1Presenter;

    @Inject
    RegisterRealtyStep2Presenter mRegisterRealtyStep2Presenter;

    @Override
    public int getLayoutRes() {
        return R.layout.default_act;
    }

    @Override
    public String getStringResTitle() {
        return getString(R.string.Register);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The RealtyRegister is kept across configuration changes; otherwise a new one is created.
        Object retained = getLastCustomNonConfigurationInstance();
        realtyRegister = retained instanceof RealtyRegister
                ? (RealtyRegister) retained : new RealtyRegister();
        // The fragments must exist before the component is built, because the presenter modules
        // are constructed from them. A fragment restored by the system is reused.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        step1 = current instanceof RegisterRealtyStep1Fragment
                ? (RegisterRealtyStep1Fragment) current : RegisterRealtyStep1Fragment.newInstance();
        step2 = current instanceof RegisterRealtyStep2Fragment
                ? (RegisterRealtyStep2Fragment) current : RegisterRealtyStep2Fragment.newInstance();
        // On first creation step1 is not added yet, so this shows step 1. commit() is asynchronous,
        // so isAdded() stays false until the transaction runs.
        if (current == null) {
            changeFragment();
        }
        // The component is rebuilt on every onCreate, so after recreation the new presenters are
        // bound to the current fragment instances. The repository component comes from the
        // application, and the preferences module gets the application context rather than the
        // activity.
        DaggerRegisterRealtyComponent
                .builder()
                .registerRealtyStep1PresenterModule(
                        new RegisterRealtyStep1PresenterModule(step1))
                .registerRealtyStep2PresenterModule(
                        new RegisterRealtyStep2PresenterModule(step2))
                .registerRealtyRepositoryComponent(
                        ((MovingApplication) getApplication()).getRegisterRealtyRepositoryComponent())
                .companyPreferencesModule(
                        new CompanyPreferencesModule(getApplicationContext()))
                .build()
                .inject(this);
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return realtyRegister;
    }

    @Override
    public Integer getMenuRes() {
        return null;
    }

    /**
     * Only the home item is handled: it finishes from step 1 and goes back to step 1 from step 2.
     * Every other item also returns true, without doing anything.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home : {
                if(step1.isAdded()){
                    finish();
                } else {
                    changeFragment();
                }
                return true;
            }
        }
        return true;
    }

    /**
     * Toggles between the steps based on step1.isAdded(). Because commit() runs later, two calls
     * before the transaction executes both see the same state and queue the same replacement. No
     * transaction is put on the back stack.
     */
    public void changeFragment(){
        if(step1.isAdded()){
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.contentFrame, step2)
                    .commit();
        } else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.contentFrame, step1)
                    .commit();
        }
    }

}
