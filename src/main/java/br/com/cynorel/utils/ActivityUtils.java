/*
 * Static helpers for fragment transactions on a host activity, the closing slide animation and a
 * screen-size check. The class overload of addFragmentToActivity finds or creates the fragment for
 * the shared content frame and passes it to the manager overload. That overload commits the add
 * only when the fragment is not yet attached, and removal likewise commits only for an attached
 * fragment.
 */
package br.com.cynorel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import br.com.cynorel.lib.R;

import com.google.common.base.Preconditions;

public class ActivityUtils {
  public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int frameId) {
    Preconditions.checkNotNull(fragmentManager);
    Preconditions.checkNotNull(fragment);
    // This guard turns repeated calls for an attached fragment into a no-op; commit schedules the
    // add rather than running it at once.
    if(fragment != null && !fragment.isAdded()) {
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.add(frameId, fragment);
      transaction.commit();
    }
    
  }
  
  public static <T> T addFragmentToActivity(@NonNull FragmentActivity activity, @NonNull Class<T> fragmentClass) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    // Reusing whatever fragment already occupies the content frame, such as one restored after a
    // configuration change, avoids stacking a second copy.
    Fragment fragment = fragmentManager.findFragmentById(R.id.contentFrame);
    
    if(fragment == null) {
      // Fragment.instantiate builds the class by its name, so the class needs a public no-argument
      // constructor.
      fragment = Fragment.instantiate(activity, fragmentClass.getName());
    }
    
    addFragmentToActivity(fragmentManager, fragment, R.id.contentFrame);
    
    // Unchecked cast: if the frame already holds a fragment of another class, the mismatch shows
    // up only where the caller assigns the result.
    return (T)fragment;
  }
  
  public static void removeFragmentFromActivity(@NonNull FragmentActivity activity, @NonNull Fragment fragment) {
    if(activity == null)
      return;
    
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    if(fragment != null && fragmentManager != null && fragment.isAdded()) {
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.remove(fragment);
      transaction.commit();
    }
  }
  
  public static void setAnimationOnClosed(Activity activity) {
    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
  }
  
  public static void setAnimationOnClosed(Fragment fragment) {
    // Skipped when the fragment has no view or is detached, since then there is no activity to
    // animate.
    if(fragment == null || fragment.getView() == null || fragment.getActivity() == null) return;
    fragment.getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
  }
  
  /**
   * Same as the overload above, but the caller picks the enter animation while the exit animation
   * stays push_left_out.
   */
  public static void setAnimationOnClosed(Fragment fragment, int start) {
    if(fragment == null || fragment.getView() == null || fragment.getActivity() == null) return;
    fragment.getActivity().overridePendingTransition(start, R.anim.push_left_out);
  }
  
  /**
   * Helper method to determine if the device has a large or extra-large screen.
   */
  public static boolean isTablet(Context context) {
   // The mask keeps only the size bits of screenLayout, so the ordered size constants can be
   // compared as numbers; large and extra-large both pass.
   return (context.getResources().getConfiguration().screenLayout
     & Configuration.SCREENLAYOUT_SIZE_MASK)
     >= Configuration.SCREENLAYOUT_SIZE_LARGE;
  }
}
