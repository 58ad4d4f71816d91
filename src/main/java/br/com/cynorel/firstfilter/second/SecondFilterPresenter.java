/*
 * Checks the ranges from the second filter step, then either moves the view on or shows an error,
 * depending on the entity.
 */
package br.com.cynorel.firstfilter.second;

import br.com.cynorel.lib.R;
import br.com.cynorel.realty.Entity;

import javax.inject.Inject;

public class SecondFilterPresenter implements SecondFilter.Presenter {

	private final SecondFilter.View mView;

	@Inject
	SecondFilterPresenter(SecondFilter.View view) {
		mView = view;
	}

	@Override
	@Inject
    public void setupListeners() {
		mView.setPresenter(this);
	}
	@Override
	public void validate(Integer minBedroom, Integer maxBedroom
            , Integer minVacancy, Integer maxVacancy, Entity entity) {
        // Commercial listings need both vacancy ends and ignore bedrooms. Any other entity, null
        // included, needs both bedroom ends and ignores vacancies. Example: COMMERCIAL with
        // vacancies 1 to 3 and no bedrooms passes.
        boolean isValid = true;
        int errorRes = 0;

        if (entity == Entity.COMMERCIAL){
            if (minVacancy == null || maxVacancy == null) {
                isValid = false;
                errorRes = R.string.second_filter_commercial_error;
            }
        }

        if (entity != Entity.COMMERCIAL){
            if (minBedroom == null || maxBedroom == null) {
                isValid = false;
                errorRes = R.string.second_filter_error;
            }
        }
        if (isValid){
            mView.showThirdStep();
        }else{
            mView.showMessage(errorRes);
        }
    }
}
