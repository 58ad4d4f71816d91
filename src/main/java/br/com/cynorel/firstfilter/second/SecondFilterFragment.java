/*
 * Lets the user pick a bedroom range and a vacancy range from two rows of five checkable boxes,
 * then asks the presenter to validate them before opening the third filter step. Each tap plays a
 * two-part flip that toggles the box at its midpoint. When the flip finishes, it recomputes the
 * range for that box's row and fills unchecked gaps between checked boxes. The resulting min and
 * max fields feed both validate and the extras passed to ThirdFilterActivity. For the commercial
 * entity the bedroom row is hidden, and the jump button goes straight to the realty list.
 */
package br.com.cynorel.firstfilter.second;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.cynorel.AbstractFragment;
import br.com.cynorel.firstfilter.third.ThirdFilterActivity;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.ListRealtiesActivity;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.utils.ActivityUtils;

import butterknife.BindView;
import butterknife.OnClick;

public class SecondFilterFragment extends AbstractFragment<SecondFilter.Presenter> implements SecondFilter.View{

    @BindView(R.id.bedroomsTitle) TextView bedroomsTitle;
    @BindView(R.id.bedroomsLayout) LinearLayout bedroomsLayout;

    @BindView(R.id.bedrooms_1) CheckedTextView bedrooms1;
    @BindView(R.id.bedrooms_2) CheckedTextView bedrooms2;
    @BindView(R.id.bedrooms_3) CheckedTextView bedrooms3;
    @BindView(R.id.bedrooms_4) CheckedTextView bedrooms4;
    @BindView(R.id.bedrooms_5) CheckedTextView bedrooms5;

    /**
     * Index i stands for the count i+1. calculateMaxMin relies on this order and on exactly five
     * entries.
     */
    CheckedTextView[] bedrooms = {bedrooms1
            ,bedrooms2
            ,bedrooms3
            ,bedrooms4
            ,bedrooms5
    };

    @BindView(R.id.vacancies_1) CheckedTextView vacancy1;
    @BindView(R.id.vacancies_2) CheckedTextView vacancy2;
    @BindView(R.id.vacancies_3) CheckedTextView vacancy3;
    @BindView(R.id.vacancies_4) CheckedTextView vacancy4;
    @BindView(R.id.vacancies_5) CheckedTextView vacancy5;

    CheckedTextView[] vacancies = {vacancy1
            , vacancy2
            , vacancy3
            , vacancy4
            , vacancy5
    };

    private Entity mEntity;

    /**
     * Shared by every box: animation1 flips to the midpoint and animation2 flips back out.
     * buttonAnimation installs a listener for the tapped box on each tap.
     */
    private Animation animation1;
    private Animation animation2;

    /**
     * After a recalculation, null means no box in that row is checked, and a number is a count
     * from 1 to 5.
     */
    private Integer bedroomMax;
    private Integer bedroomMin;
    /**
     * Starts at Integer.MAX_VALUE rather than null and keeps that value until the vacancy row is
     * first recalculated. vacanciesMin still starts null.
     */
    private Integer vacanciesMax = Integer.MAX_VALUE;
    private Integer vacanciesMin;

    @Override
    public int getLayoutRes() {
        return R.layout.second_filter_frag;
    }

    @Override
    public int getMainView() {
        return R.id.rootLayout;
    }

    @Override
    public void onCustomCreateView(View root, ViewGroup container) {

        // Views are bound by now, so rebuild the arrays with the bound instances
        bedrooms = new CheckedTextView[]{bedrooms1
                ,bedrooms2
                ,bedrooms3
                ,bedrooms4
                ,bedrooms5
        };

        vacancies = new CheckedTextView[]{vacancy1
                , vacancy2
                , vacancy3
                , vacancy4
                , vacancy5
        };

        animation1 = AnimationUtils.loadAnimation(getContext(), R.anim.to_middle);
        animation2 = AnimationUtils.loadAnimation(getContext(), R.anim.from_middle);

        // The arguments are the activity's intent extras, so the caller must put an Entity under
        // "entity".
        mEntity = (Entity) getArguments().get("entity");
        if (mEntity == Entity.COMMERCIAL){
            bedroomsTitle.setVisibility(View.GONE);
            bedroomsLayout.setVisibility(View.GONE);
        }


    }

    @OnClick({R.id.bedrooms_1,
            R.id.bedrooms_2,
            R.id.bedrooms_3,
            R.id.bedrooms_4,
            R.id.bedrooms_5,
            R.id.vacancies_1,
            R.id.vacancies_2,
            R.id.vacancies_3,
            R.id.vacancies_4,
            R.id.vacancies_5})
    public void bedroomsVacanciesClickListener(CheckedTextView view){
        buttonAnimation(view);
    }

    @OnClick(R.id.nextButton)
    public void nextButtonListenner(Button button){
        mPresenter.validate(bedroomMin,bedroomMax,vacanciesMin,vacanciesMax, mEntity);
    }

    @OnClick(R.id.jumpButton)
    public void jumpButtonListener(Button button){
        startActivity(new Intent(getActivity(), ListRealtiesActivity.class));
        // getActivity can be null once the fragment is detached, so only finish is guarded.
        // setAnimationOnClosed is called either way.
        if (getActivity() != null) {
            getActivity().finish();
        }
        ActivityUtils.setAnimationOnClosed(this,R.anim.push_left_in);
    }

    @Override
    public void showThirdStep() {
        // Without arguments nothing happens. Integer values resolve to the Serializable overload
        // of putExtra, so an unchecked row travels as a null extra instead of being unboxed.
        if (getArguments() != null){
            Intent intent = new Intent(getActivity(), ThirdFilterActivity.class);
            intent.putExtras(getArguments());
            intent.putExtra("min-bedroom", bedroomMin);
            intent.putExtra("max-bedroom", bedroomMax);
            intent.putExtra("min-vacancy", vacanciesMin);
            intent.putExtra("max-vacancy", vacanciesMax);
            startActivity(intent);
            ActivityUtils.setAnimationOnClosed(this);
        }

    }

    /**
     * The listener captures view. Both animations are shared, and setAnimationListener replaces
     * any earlier listener, so callbacks act on the box from the latest tap.
     */
    private void buttonAnimation(final CheckedTextView view) {
        // Flip effect: toggle the check halfway, then recalculate the range when done
        Animation.AnimationListener animationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // End of the first half: the check is toggled while the box is edge-on, then the
                // second half plays, and its end reaches the else branch below.
                if (animation == animation1) {


                    view.setChecked(!view.isChecked());
                    view.setAnimation(animation2);
                    view.startAnimation(animation2);
                } else {
                    // The row is chosen by the view's tag from the layout. A tag other than
                    // "bedrooms" or "vacancies" recalculates nothing.
                    if (view.getTag().equals("bedrooms")){
                        calculateMaxMin(bedrooms,true);
                    }else if (view.getTag().equals("vacancies")){
                        calculateMaxMin(vacancies,false);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };
        animation1.setAnimationListener(animationListener);

        animation2.setAnimationListener(animationListener);

        view.clearAnimation();
        view.setAnimation(animation1);
        view.startAnimation(animation1);
    }

    // Finds the checked range and fills any unchecked gaps inside it
    private void calculateMaxMin(CheckedTextView[] checkedView, boolean isBedroom) {
        // minValue starts at 6, one past the largest count, and maxValue at 0, so untouched
        // sentinels mean nothing is checked. Example with boxes 2 and 4 checked: at i=1,
        // min=max=2; at i=2 the box is unchecked but a later one is, so it gets checked; at i=3,
        // max=4. The result is min 2 and max 4, with boxes 2 to 4 checked.
        int maxValue = 0;
        int minValue = 6;
        boolean anyAfter = false;

        for (int i=0; i < 5; i++){
            if (checkedView[i].isChecked()){
                if (i+1 < minValue){
                    minValue = i+1;
                }
                if (i+1 > maxValue){
                    maxValue = i+1;
                }
                anyAfter = true;
            }else {
                // A gap is filled only when a checked box lies both before it (anyAfter) and after
                // it (the inner scan). Trailing unchecked boxes stay as they are.
                if (anyAfter){
                    for (int c=i+1; c < 5; c++){
                        if (checkedView[c].isChecked()){
                            checkedView[i].setChecked(true);
                            checkedView[i].requestLayout();
                            break;
                        }
                    }
                }
            }
        }
        // Sentinels become null, which validate treats as a missing range end.
        if (isBedroom){
            bedroomMax = (maxValue == 0) ? null : maxValue;
            bedroomMin = (minValue != 6) ? minValue : null;
        }else{
            vacanciesMax = (maxValue == 0) ? null : maxValue;
            vacanciesMin = (minValue != 6) ? minValue : null;
        }
    }

}
