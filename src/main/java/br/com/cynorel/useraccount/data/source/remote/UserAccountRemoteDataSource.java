/*
 * Implements the user data source by sending each account operation to the backend through
 * UserAccountAPI and turning the HTTP outcome into callback methods. Every method builds its
 * parameters, creates an API proxy from the shared Retrofit instance and enqueues the call, so
 * results arrive later through the callback instead of as return values. A successful response
 * either carries a User parsed from JSON, or a raw body that is read as an auth token and wrapped
 * in a new User. Statuses such as 401, 403 and 404 map to specific callback methods, and transport
 * failures go to onCommunicationFailure.
 */
package br.com.cynorel.useraccount.data.source.remote;

import android.util.Log;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.content.preferences.MovingPreferences;
import br.com.cynorel.data.source.Requests;
import br.com.cynorel.useraccount.data.User;
import br.com.cynorel.useraccount.data.source.UserDataSource;

import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.sql.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

@Singleton
public class UserAccountRemoteDataSource implements UserDataSource {

    /**
     * Shared client from which a new UserAccountAPI proxy is created on every call.
     */
    private final Retrofit mRetrofit;
    /**
     * Supplies the companyId sent with social and email logins, account creation, password
     * recovery, email validation and password creation.
     */
    private final CompanyPreferencesManager mManager;
    /**
     * Supplies the deviceId sent with email/password login and password creation.
     */
    private final MovingPreferences mPreferences;

    @Inject
    public UserAccountRemoteDataSource(Retrofit retrofit, CompanyPreferencesManager manager, MovingPreferences preferences) {
        mRetrofit = retrofit;
        mManager = manager;
        mPreferences = preferences;
    }

    /**
     * Sends companyId and the access token as query parameters, with names and values given in
     * matching order. A 2xx response hands the User under "data" to onSuccessLogin, and any other
     * status goes to onErrorLogin. A network or conversion failure is logged first, then reported
     * as onCommunicationFailure.
     */
    @Override
    public void loginFacebook(final String accessToken, final UserLoginCallback callback) {
        ImmutableMap<String, String> params = Requests.buildParams(
                new String[]{"companyId", "accessToken"},
                new Object[]{mManager.getCompanyId(), accessToken});
        mRetrofit.create(UserAccountAPI.class).facebookLogin(params)
                 .enqueue(new Callback<UserAccountAPI.Data>() {
                     @Override
                     public void onResponse(Call<UserAccountAPI.Data> call, Response<UserAccountAPI.Data> response) {
                         if (response.isSuccessful()) {
                             callback.onSuccessLogin(response.body().getUser());
                         } else {
                             callback.onErrorLogin();
                         }
                     }

                     @Override
                     public void onFailure(Call<UserAccountAPI.Data> call, Throwable throwable) {
                         Log.e("error", "", throwable);
                         callback.onCommunicationFailure();
                     }
                 });
    }

    /**
     * Same flow as loginFacebook, but the caller's name is sent as displayName and the token as
     * id. A non-2xx status gives onErrorLogin and a transport failure gives
     * onCommunicationFailure.
     */
    @Override
    public void loginGoogle(String name, String email, String token, final UserLoginCallback callback) {
        ImmutableMap<String, String> params = Requests.buildParams(
                new String[]{"companyId", "email", "displayName", "id"},
                new Object[]{mManager.getCompanyId(), email, name, token});
        mRetrofit.create(UserAccountAPI.class).googleLogin(params)
                 .enqueue(new Callback<UserAccountAPI.Data>() {
                     @Override
                     public void onResponse(Call<UserAccountAPI.Data> call, Response<UserAccountAPI.Data> response) {
                         if (response.isSuccessful()) {
                             callback.onSuccessLogin(response.body().getUser());
                         } else {
                             callback.onErrorLogin();
                         }
                     }

                     @Override
                     public void onFailure(Call<UserAccountAPI.Data> call, Throwable throwable) {
                         callback.onCommunicationFailure();
                     }
                 });
    }

    /**
     * Posts the credentials as form fields together with so=1 and the stored device id. A 401 goes
     * to onInvalidUser, and every other non-2xx status is reported as onCommunicationFailure, not
     * as a login error.
     */
    @Override
    public void ourLogin(final String email, final String password, final UserLoginCallback callback) {
        ImmutableMap<String, String> params = Requests.buildParams(
                new String[]{"companyId", "email", "password", "so", "deviceId"},
                new Object[]{mManager.getCompanyId(), email, password, 1, mPreferences.getPrefDeviceId()});
        Call<ResponseBody> call = mRetrofit.create(UserAccountAPI.class).ourLogin(params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // The whole body is taken as the auth token. bytes() reads the stream and
                        // can throw IOException, which becomes onErrorLogin. new String decodes
                        // with the platform default charset, which is UTF-8 on Android.
                        String authToken = new String(response.body().bytes());
                        // The User is built from the token and email alone, with null for the
                        // remaining constructor arguments.
                        User user = new User(authToken, null, email, null, null, null);
                        callback.onSuccessLogin(user);
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.onErrorLogin();
                    }
                } else if (response.code() == 401) {
                    callback.onInvalidUser();
                } else {
                    callback.onCommunicationFailure();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                callback.onCommunicationFailure();
            }
        });
    }

    /**
     * Posts companyId and email as form fields. 2xx gives onSuccessRecover and other statuses give
     * onErrorRecover. Here onInvalidUser is triggered by 403, not by the 401 the login methods
     * check.
     */
    @Override
    public void recoverPassword(String email, final RecoverPasswordCallback callback) {
        Call<ResponseBody> call = mRetrofit.create(UserAccountAPI.class).recoverPassword(mManager.getCompanyId(), email);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    callback.onSuccessRecover();
                } else if (response.code() == 403) {
                    callback.onInvalidUser();
                } else {
                    callback.onErrorRecover();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                callback.onCommunicationFailure();
            }
        });
    }

    /**
     * On 2xx the body is the new account's auth token. The User passed to onSuccessCreate combines
     * that token with the name, email and password the caller supplied, not with user data from
     * the server. A 401 maps to onInvalidUser, while any other non-2xx status or a failed body
     * read maps to onErrorCreate.
     */
    @Override
    public void createAccount(final String name, final String email, final String password, final NewAccountCallback callback) {
        Call<ResponseBody> call = mRetrofit.create(UserAccountAPI.class).createAccount(
                mManager.getCompanyId(), email, name, password);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String authToken = new String(response.body().bytes());
                        User user = new User(authToken, name, email, password, null, null);
                        callback.onSuccessCreate(user);
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.onErrorCreate();
                    }
                } else if (response.code() == 401) {
                    callback.onInvalidUser();
                } else {
                    callback.onErrorCreate();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                callback.onCommunicationFailure();
            }
        });
    }

    /**
     * Fetches the account for an auth token. 2xx passes the User under "data" to
     * onSuccessLoadUser, 401 gives onInvalidUser and other statuses give onErrorLoadUser.
     */
    @Override
    public void loadUser(String authToken, final UserDetailCallback callback) {
        Call<UserAccountAPI.Data> call = mRetrofit.create(UserAccountAPI.class).userDetail(authToken);
        call.enqueue(new Callback<UserAccountAPI.Data>() {
            @Override
            public void onResponse(Call<UserAccountAPI.Data> call, Response<UserAccountAPI.Data> response) {
                if (response.isSuccessful()) {
                    callback.onSuccessLoadUser(response.body().getUser());
                } else if (response.code() == 401) {
                    callback.onInvalidUser();
                } else {
                    callback.onErrorLoadUser();
                }
            }

            @Override
            public void onFailure(Call<UserAccountAPI.Data> call, Throwable throwable) {
                callback.onCommunicationFailure();
            }
        });
    }

    /**
     * Any HTTP response, including error statuses such as 401, counts as a logout, so the status
     * code is never inspected. Only a transport failure reports onCommunicationFailure.
     */
    @Override
    public void logoutUser(String authToken, final UserDetailCallback callback) {
        Call<ResponseBody> call = mRetrofit.create(UserAccountAPI.class).logoutUser(authToken);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callback.onLogout();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                callback.onCommunicationFailure();
            }
        });
    }

    /**
     * Sends the token and both passwords as query parameters of a GET. 2xx gives
     * onSuccessChangePassword, 401 gives onInvalidToken, 403 gives onInvalidPassword, and every
     * other status is treated as a communication failure.
     */
    @Override
    public void changePassword(String authToken, String oldPassword, String newPassword, final ChangePasswordCallback callback) {
        ImmutableMap<String, String> params = Requests.buildParams(
                new String[]{"authToken", "currentPassword", "newPassword"},
                new Object[]{authToken, oldPassword, newPassword});
        Call<ResponseBody> call = mRetrofit.create(UserAccountAPI.class).changePassword(params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    callback.onSuccessChangePassword();
                } else if (response.code() == 401) {
                    callback.onInvalidToken();
                } else if (response.code() == 403) {
                    callback.onInvalidPassword();
                } else {
                    callback.onCommunicationFailure();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                callback.onCommunicationFailure();
            }
        });
    }

    /**
     * A gender of zero or below becomes null, which Retrofit omits from the form. For example,
     * gender 0 sends no gender field and gender 2 sends gender=2. 2xx gives onSuccessEdit, 401
     * gives onInvalidToken, and other statuses give onCommunicationFailure.
     */
    @Override
    public void editUser(String authToken, String name, String phone, int gender, Date birthday,
                         boolean agent, final UserEditCallback callback) {
        Requests.buildParams(
                new String[]{"authToken", "name", "agent", "phone", "gender", "birthday"},
                new Object[]{authToken, name, agent, phone, gender > 0 ? gender : null, birthday});
        Call<ResponseBody> call = mRetrofit.create(UserAccountAPI.class)
                                           .editUser(authToken, name, agent, phone,
                                                   gender > 0 ? gender : null, birthday);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    callback.onSuccessEdit();
                } else if (response.code() == 401) {
                    callback.onInvalidToken();
                } else {
                    callback.onCommunicationFailure();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                callback.onCommunicationFailure();
            }
        });
    }

    /**
     * Checks an email within the current company. Unlike loadUser, the response body maps straight
     * to a User with no "data" wrapper. Any non-2xx status code is passed raw to
     * onErrorValidEmailLoaded, and the caller decides what it means.
     */
    @Override
    public void validateEmail(String email, UserLoginCallback callback) {
        Call<User> call = mRetrofit.create(UserAccountAPI.class).validateEmail(email, mManager.getCompanyId());
        call.enqueue(new Callback<User>() {

            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response.isSuccessful()) {
                    callback.onValidEmailLoaded(response.body());
                } else {
                    callback.onErrorValidEmailLoaded(response.code());
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable throwable) {
                callback.onCommunicationFailure();
            }
        });
    }

    /**
     * Sends the same parameters as ourLogin, but as query parameters of a PUT on the same path. On
     * 2xx the body is read as the auth token, exactly as in ourLogin. Both 401 and 404 go to
     * onInvalidUser, and other non-2xx statuses count as communication failures.
     */
    @Override
    public void createPassword(final String email, String password, final UserLoginCallback callback) {
        ImmutableMap<String, String> params = Requests.buildParams(
                new String[]{"companyId", "email", "password", "so", "deviceId"},
                new Object[]{mManager.getCompanyId(), email, password, 1, mPreferences.getPrefDeviceId()});
        Call<ResponseBody> call = mRetrofit.create(UserAccountAPI.class).createPassword(params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String authToken = new String(response.body().bytes());
                        User user = new User(authToken, null, email, null, null, null);
                        callback.onSuccessLogin(user);
                    } catch (IOException e) {
                        callback.onErrorLogin();
                    }
                } else if (response.code() == 401 || response.code() == 404) {
                    callback.onInvalidUser();
                } else {
                    callback.onCommunicationFailure();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                callback.onCommunicationFailure();
            }
        });
    }
}
