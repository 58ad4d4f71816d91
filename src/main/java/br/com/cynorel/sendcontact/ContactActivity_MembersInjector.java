/*
 * Sets the presenter field of a ContactActivity, either from the stored Provider through
 * injectMembers or from a given object through the static injectMSendContactPresenter. The static
 * form takes Object and casts it, so any value other than a SendContactPresenter fails with
 * ClassCastException when injection runs.
 */
package br.com.cynorel.sendcontact;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactActivity_MembersInjector implements MembersInjector<ContactActivity> {
  private final Provider<SendContactPresenter> mSendContactPresenterProvider;

  public ContactActivity_MembersInjector(
      Provider<SendContactPresenter> mSendContactPresenterProvider) {
    this.mSendContactPresenterProvider = mSendContactPresenterProvider;
  }

  public static MembersInjector<ContactActivity> create(
      Provider<SendContactPresenter> mSendContactPresenterProvider) {
    return new ContactActivity_MembersInjector(mSendContactPresenterProvider);
  }

  @Override
  public void injectMembers(ContactActivity instance) {
    injectMSendContactPresenter(instance, mSendContactPresenterProvider.get());
  }

  public static void injectMSendContactPresenter(
      ContactActivity instance, Object mSendContactPresenter) {
    instance.mSendContactPresenter = (SendContactPresenter) mSendContactPresenter;
  }
}
