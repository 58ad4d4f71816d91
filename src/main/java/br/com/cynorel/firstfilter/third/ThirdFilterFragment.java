/*
 * Collects minimum and maximum area and price bounds for a realty search, formats them as the user
 * types and checks each pair before moving on. The next button reads and strips the four fields
 * and rejects a pair whose minimum exceeds a set maximum. It then starts FourFilterActivity with
 * the earlier extras plus the bounds. The jump button goes straight to the realty list and
 * finishes the host activity. Both buttons are hidden while the keyboard is shown.
 */
package br.com.cynorel.firstfilter.third;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import br.com.cynorel.AbstractFragment;
import br.com.cynorel.firstfilter.four.FourFilterActivity;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.ListRealtiesActivity;
import br.com.cynorel.text.NumberTextWatcher;
import br.com.cynorel.utils.ActivityUtils;

import butterknife.BindView;
import butterknife.OnClick;

public class ThirdFilterFragment extends AbstractFragment<ThirdFilter.Presenter> implements ThirdFilter.View {

    @BindView(R.id.minArea)
    EditText minAreaEdit;

    @BindView(R.id.maxArea)
    EditText maxAreaEdit;

    @BindView(R.id.minValue)
    EditText minValueEdit;

    @BindView(R.id.maxValue)
    EditText maxValueEdit;

    @BindView(R.id.nextButton)
    Button nextButton;

    @BindView(R.id.jumpButton)
    Button jumpButton;

    @Override
    public int getLayoutRes() {
        return R.layout.third_filter_frag;
    }

    @Override
    public int getMainView() {
        return R.id.rootLayout;
    }

    @Override
    public void onCustomCreateView(android.view.View view, ViewGroup container) {
        // Each watcher gets its own field, a display pattern and a character class. The area pair
        // uses an m² suffix and the price pair an R$ prefix.
        minAreaEdit.addTextChangedListener(new NumberTextWatcher(minAreaEdit, "#,### m²", "[m² ,.]", true, false));
        maxAreaEdit.addTextChangedListener(new NumberTextWatcher(maxAreaEdit, "#,### m²", "[m² ,.]", true, false));
        minValueEdit.addTextChangedListener(new NumberTextWatcher(minValueEdit, "R$ #,###", "[R$ ,.]", true, false));
        maxValueEdit.addTextChangedListener(new NumberTextWatcher(maxValueEdit, "R$ #,###", "[R$ ,.]", true, false));
    }

    @OnClick(R.id.nextButton)
    @Override
    public void showFourStep() {
        // Fields left empty keep 0.0, and that value is what reaches the next step.
        double maxValue = 0.0;
        double minValue = 0.0;
        double maxArea = 0.0;
        double minArea = 0.0;

        // Currency, unit, space and separator characters are stripped before parsing, so "R$
        // 1.500" becomes "1500" and parses to 1500.0.
        if (!TextUtils.isEmpty(maxValueEdit.getText().toString()))
            maxValue = Double.parseDouble(maxValueEdit.getText().toString().replaceAll("[R$ m².,]", ""));

        if (!TextUtils.isEmpty(minValueEdit.getText().toString()))
            minValue = Double.parseDouble(minValueEdit.getText().toString().replaceAll("[R$ m².,]", ""));

        if (!TextUtils.isEmpty(maxAreaEdit.getText().toString()))
            maxArea = Double.parseDouble(maxAreaEdit.getText().toString().replaceAll("[R$ m².,]", ""));

        if (!TextUtils.isEmpty(minAreaEdit.getText().toString()))
            minArea = Double.parseDouble(minAreaEdit.getText().toString().replaceAll("[R$ m².,]", ""));

        // An empty max stays 0 and is not compared, so a min-only range passes. Equal bounds
        // pass.
        if (!TextUtils.isEmpty(maxAreaEdit.getText().toString()) && minArea > maxArea) {
            showMessage(R.string.value_great_than_value);
            return;
        }

        // Same check for price: with max 1000 and min 2000, 2000 > 1000 shows the message and
        // nothing is started.
        if (!TextUtils.isEmpty(maxValueEdit.getText().toString()) && minValue > maxValue) {
            showMessage(R.string.value_great_than_value);
            return;
        }

        final Intent intent = new Intent(getActivity(), FourFilterActivity.class);
        // Carries forward the extras from earlier steps, then adds the four bounds as doubles
        // under fixed keys.
        intent.putExtras(getArguments());
        intent.putExtra("min-value", minValue);
        intent.putExtra("max-value", maxValue);
        intent.putExtra("min-area", minArea);
        intent.putExtra("max-area", maxArea);

        startActivity(intent);
        // Unlike the jump path, this path makes no finish() call.
        ActivityUtils.setAnimationOnClosed(this);
    }

    @OnClick(R.id.jumpButton)
    public void jumpButtonListener(final Button button) {
        // Skips the remaining filter steps; neither the bounds nor the earlier extras are passed
        // to the list.
        startActivity(new Intent(getActivity(), ListRealtiesActivity.class));

        // getActivity() returns null once the fragment is detached, so the finish call is guarded.
        if (getActivity() != null)
            getActivity().finish();

        ActivityUtils.setAnimationOnClosed(this, R.anim.push_left_in);
    }

    @Override
    public void onShowKeyboard(int keyboardHeight) {
        super.onShowKeyboard(keyboardHeight);
        // Hidden while the keyboard is up and restored in onHideKeyboard.
        nextButton.setVisibility(View.GONE);
        jumpButton.setVisibility(View.GONE);
    }

    @Override
    public void onHideKeyboard() {
        super.onHideKeyboard();
        nextButton.setVisibility(View.VISIBLE);
        jumpButton.setVisibility(View.VISIBLE);
    }
}
