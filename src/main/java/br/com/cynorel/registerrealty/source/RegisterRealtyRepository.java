/*
 * Singleton front for the registration flow that hands every call unchanged to the injected
 * RegisterRealtyDataSource, which the module binds to the remote implementation. Only the query
 * and the register are null-checked before delegating.
 */
package br.com.cynorel.registerrealty.source;

import br.com.cynorel.shared.Suggestion;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RegisterRealtyRepository implements RegisterRealtyDataSource {

    private final RegisterRealtyDataSource mRegisterRealtyDataSource;

    @Inject
    RegisterRealtyRepository(RegisterRealtyDataSource mRegisterRealtyDataSource) {
        this.mRegisterRealtyDataSource = mRegisterRealtyDataSource;
    }

    @Override
    public void loadAddress(String query, CallbackStep1 callback) {
        // A null query throws NullPointerException here, so no request starts and the callback is
        // never called.
        Preconditions.checkNotNull(query);
        this.mRegisterRealtyDataSource.loadAddress(query, callback);
    }

    @Override
    public void suggestValue(Integer entity, int category, String bedrooms, String area, Suggestion address, CallbackStep1 callback) {
        // Nothing is checked here; the remote source reads the address coordinates directly, so it
        // needs a non-null address.
        mRegisterRealtyDataSource.suggestValue(entity, category, bedrooms, area, address, callback);
    }

    @Override
    public void sendRegister(RealtyRegister realtyRegister, CallbackStep2 callback) {
        Preconditions.checkNotNull(realtyRegister);
        mRegisterRealtyDataSource.sendRegister(realtyRegister, callback);
    }
}
