/*
 * Contract between the second filter screen and its presenter: the view moves on to the third
 * step, and the presenter checks the chosen bedroom and vacancy ranges.
 */
package br.com.cynorel.firstfilter.second;

import br.com.cynorel.BasePresenter;
import br.com.cynorel.BaseView;
import br.com.cynorel.realty.Entity;

public interface SecondFilter {

  interface View extends BaseView<Presenter> {
    void showThirdStep();
  }

  interface Presenter extends BasePresenter {
    void validate(Integer minBedroom, Integer maxBedroom
            , Integer minVacancy, Integer maxVacancy, Entity entity);
  }
}
