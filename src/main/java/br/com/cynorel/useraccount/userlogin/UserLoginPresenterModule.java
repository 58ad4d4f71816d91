/*
 * Dagger module that holds the login view given at construction and provides it to the object
 * graph.
 */
package br.com.cynorel.useraccount.userlogin;

import dagger.Module;
import dagger.Provides;

@Module
public class UserLoginPresenterModule {
	private final UserLogin.View mView;

	public UserLoginPresenterModule(UserLogin.View view) {
		mView = view;
	}

	@Provides
	UserLogin.View providesUserLoginView() {
		return mView;
	}
}
