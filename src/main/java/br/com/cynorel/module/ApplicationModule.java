package br.com.cynorel.module;

import android.content.Context;

import dagger.Provides;

@dagger.Module
public class ApplicationModule {

    /**
     * Whatever context the caller gives: an activity, a service, the application or its base
     * context.
     */
    private final Context mContext;

    public ApplicationModule(Context context) {
        mContext = context;
    }

    @Provides
    Context provideContext() {
        return mContext;
    }
}
