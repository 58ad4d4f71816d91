/*
 * Performs the registration requests over Retrofit, creating the API proxy on each call and
 * enqueuing it, then turns each result into a callback. For the step-1 lookups, a 2xx reply,
 * another status and a transport failure each reach a different callback method. For sendRegister,
 * a bad status and a transport failure both end in onSendError. The injected Context supplies the
 * user location and the companyIds string resource, and CompanyPreferencesManager supplies
 * companyId. All three methods return at once, and results arrive later through the callbacks.
 */
package br.com.cynorel.registerrealty.source.remote;

import android.content.Context;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.data.source.Requests;
import br.com.cynorel.lib.R;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.registerrealty.source.RealtyRegister;
import br.com.cynorel.registerrealty.source.RegisterRealtyDataSource;
import br.com.cynorel.shared.Suggestion;
import br.com.cynorel.utils.AppUtils;

import com.google.common.collect.ImmutableMap;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

@Singleton
public class RegisterRealtyRemoteDataDource implements RegisterRealtyDataSource {

    private final Retrofit mRetrofit;
    private final Context mContext;
    private final CompanyPreferencesManager mManager;

    @Inject
    RegisterRealtyRemoteDataDource(Retrofit retrofit, Context context, CompanyPreferencesManager manager) {
        mRetrofit = retrofit;
        mContext = context;
        mManager = manager;
    }

    @Override
    public void loadAddress(String query, final CallbackStep1 callback) {
        // getUserPhysicalLocation is called separately for latitude and for longitude, and each
        // result is dereferenced directly.
        mRetrofit.create(RegisterRealtyAPI.class).listAddress(query, AppUtils.getUserPhysicalLocation(mContext).getLatitude(),
                AppUtils.getUserPhysicalLocation(mContext).getLongitude()).enqueue(new Callback<List<Suggestion>>() {
            @Override
            public void onResponse(Call<List<Suggestion>> call, Response<List<Suggestion>> response) {
                // A 2xx status passes the parsed list on as is; any other status, such as 404,
                // goes to onErrorLoadAddress.
                if (response.isSuccessful()) {
                    callback.onLoadAddress(response.body());
                } else {
                    callback.onErrorLoadAddress();
                }
            }

            @Override
            public void onFailure(Call<List<Suggestion>> call, Throwable t) {
                // Reached when no HTTP response is obtained or it cannot be converted, not for
                // error statuses.
                callback.onCommunnicationFailure();
            }
        });
    }

    @Override
    public void suggestValue(Integer entity, int category, String bedrooms, String area, Suggestion suggestion, final CallbackStep1 callback) {
        // Names and values line up by position, so a new parameter needs an entry at the same
        // index in both arrays. The suggestion is dereferenced here, before any request is made.
        final ImmutableMap<String, String> params = Requests.buildParams(
                new String[]{"entity", "category", "latitude", "longitude", "area", "bedrooms"},
                new Object[]{entity, category, suggestion.getLat(), suggestion.getLng(), area, bedrooms});
        mRetrofit.create(RegisterRealtyAPI.class).suggestPrice(params).enqueue(new Callback<RegisterRealtyAPI.Data>() {
            @Override
            public void onResponse(Call<RegisterRealtyAPI.Data> call, Response<RegisterRealtyAPI.Data> response) {
                // A non-positive price counts as an error even on a 2xx reply. A positive price is
                // multiplied by 100, so a returned 1500 is delivered as 150000.
                if (response.isSuccessful() && response.body().suggestion.getPrice() > 0) {
                    callback.onLoadPrice(response.body().suggestion.getPrice() * 100);
                } else {
                    callback.onErrorLoadPrice();
                }
            }

            @Override
            public void onFailure(Call<RegisterRealtyAPI.Data> call, Throwable t) {
                callback.onCommunnicationFailure();
            }
        });
    }

    @Override
    public void sendRegister(RealtyRegister realtyRegister, final CallbackStep2 callback) {
        // action is forSale only for Entity.SALE and forRent for any other entity value. companyId
        // comes from the stored preferences, while companyIds comes from the app's string
        // resource.
        final ImmutableMap<String, String> params = Requests.buildParams(
                new String[]{"companyId", "name", "phone", "email", "message", "action", "category", "address", "latitude", "longitude",
                        "companyIds", "bedrooms", "area", "price"},
                new Object[]{mManager.getCompanyId(), realtyRegister.getName(), realtyRegister.getTelephone(), realtyRegister.getEmail(),
                        realtyRegister.getMessage(), realtyRegister.getEntity() == Entity.SALE ? "forSale" : "forRent",
                        realtyRegister.getCategory(), realtyRegister.getAddress(), realtyRegister.getLatitude(), realtyRegister.getLongitude(),
                        mContext.getString(R.string.app_company_id), realtyRegister.getBedrooms(), realtyRegister.getArea(), realtyRegister.getPrice()});
        mRetrofit.create(RegisterRealtyAPI.class).sendRegister(params)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            callback.onSendSuccess();
                        } else {
                            callback.onSendError();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Transport failures end here just as error statuses do, so the caller
                        // cannot tell them apart.
                        callback.onSendError();
                    }
                });
    }
}
