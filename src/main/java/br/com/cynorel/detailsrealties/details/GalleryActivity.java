/*
 * Shows a listing's pictures in a swipeable gallery. onCreate reads the picture URLs, the start
 * index and a background picture from the launching intent's extras. It builds one ImageFragment
 * per URL in a ViewPager, jumps to the start index, and keeps a "current of total" label updated
 * as pages scroll. galleryText is bound by GalleryActivity_ViewBinding and is used right after
 * super.onCreate, so it must already be bound by then.
 */
package br.com.cynorel.detailsrealties.details;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.detailsrealties.data.ImageFragment;
import br.com.cynorel.lib.R;
import br.com.cynorel.utils.ViewPagerAdapter;

import butterknife.BindView;

import java.util.ArrayList;

public class GalleryActivity extends AbstractActivity {

    /**
     * Holds the picture URLs from the extras. The scroll listener also reads it for the total.
     */
    private ArrayList<String> pictures;

    @BindView(R.id.galleryText)
    TextView galleryText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        pictures = bundle.getStringArrayList(DetailsRealtiesFragment.KEY_PICTURES);
        // bundle.get returns an Object, and the cast unboxes it, so this extra must hold an
        // Integer.
        int currentImage = (int) bundle.get(DetailsRealtiesFragment.KEY_CURRENT_IMAGE);
        String backgroundPictures = bundle.getString(DetailsRealtiesFragment.KEY_BACKGROUN_PICTURES);

        ViewPager mViewPager = (ViewPager) findViewById(R.id.gallery);
        // The label is 1-based. For example, start index 0 with 5 pictures gives the values 1 and
        // 5.
        galleryText.setText(getString(R.string.indicator_number, currentImage+1, pictures.size()));

        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Fragments are added in list order, so the start index maps directly to a page.
        for (String picture : pictures) {
            mAdapter.addFragment(
                    ImageFragment.newInstance(picture, backgroundPictures), null);
        }

        mViewPager.setAdapter(mAdapter);
        // The current item is set after the adapter so that the page already exists.
        mViewPager.setCurrentItem(currentImage);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // While dragging, onPageScrolled reports the leftmost visible page, so the label
                // can change before a swipe settles.
                galleryText.setText(getString(R.string.indicator_number, position + 1,
                        pictures.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.gallery;
    }

    @Override
    public String getStringResTitle() {
        return getString(R.string.Images_Gallery);
    }

    @Override
    public Integer getMenuRes() {
        return null;
    }

}
