/*
 * Declares the injector that fills a SecondFilterActivity, with SecondFilterPresenterModule
 * supplying the view the presenter needs.
 */
package br.com.cynorel.firstfilter.second;

import br.com.cynorel.utils.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = SecondFilterPresenterModule.class)
public interface SecondFilterComponent {

  void inject (SecondFilterActivity secondFilterActivity);
}
