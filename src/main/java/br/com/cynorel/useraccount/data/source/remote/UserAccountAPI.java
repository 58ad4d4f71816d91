/*
 * Declares the Retrofit endpoints for user account operations on the backend's rest paths, plus a
 * wrapper that unwraps a JSON "data" object into a User. Methods returning Call<ResponseBody> hand
 * callers the raw body, which the remote data source reads as an auth token after logins and
 * account creation. Methods returning Call<Data> rely on Gson mapping the response's "data" field.
 * The path rest/v2/userAccountAppMoving is reused with GET, POST and PUT, for email validation,
 * login and password creation.
 */
package br.com.cynorel.useraccount.data.source.remote;

import br.com.cynorel.useraccount.data.User;

import com.google.gson.annotations.SerializedName;

import java.sql.Date;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface UserAccountAPI {
    @POST("rest/userAuthenticate")
    @FormUrlEncoded
    Call<ResponseBody> createAccount(@Query("companyId") int companyId, @Query("email") String email,
                                     @Query("name") String name, @Field("password") String password);

    @GET("rest/userFacebookLogin")
    Call<Data> facebookLogin(@QueryMap Map<String, String> params);

    @GET("rest/userGooglePlusLogin")
    Call<Data> googleLogin(@QueryMap Map<String, String> params);

    @DELETE("rest/userAuthenticate")
    Call<ResponseBody> logoutUser(@Query("authToken") String authToken);

    @POST("rest/v2/userAccountAppMoving")
    @FormUrlEncoded
    Call<ResponseBody> ourLogin(@FieldMap Map<String, String> params);

    @POST("rest/userForgotPassword")
    @FormUrlEncoded
    Call<ResponseBody> recoverPassword(@Field("companyId") int company, @Field("email") String email);

    @GET("rest/userAccount")
    Call<Data> userDetail(@Query("authToken") String authToken);

    @GET("rest/userChangePassword")
    Call<ResponseBody> changePassword(@QueryMap Map<String, String> params);

    @GET("rest/v2/userAccountAppMoving")
    Call<User> validateEmail(@Query("email") String email, @Query("companyId") int companyId);

    @PUT("rest/v2/userAccountAppMoving")
    Call<ResponseBody> createPassword(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("rest/userAccount")
    Call<ResponseBody> editUser(@Field("authToken") String authToken, @Field("name") String name,
                                @Field("agent") boolean agent, @Field("phone") String phone,
                                @Field("gender") Integer gender, @Field("birthday") Date birthday);

    /**
     * Envelope for responses whose user object sits under the "data" key. Gson leaves user null if
     * that key is absent.
     */
    class Data {
        @SerializedName("data")
        private User user;

        public Data(User user) {
            this.user = user;
        }

        public User getUser() {
            return user;
        }
    }
}
