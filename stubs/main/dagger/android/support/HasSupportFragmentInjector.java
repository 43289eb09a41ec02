// Stand-in for dagger.android.support.HasSupportFragmentInjector of dagger-android-support, typed
// on androidx's Fragment: the served 2.22.1 artifact is typed on android.support.v4's Fragment,
// and no served version is typed on androidx.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/**
 * Provides an {@link AndroidInjector} of {@link Fragment}s.
 */
public interface HasSupportFragmentInjector {

    /**
     * Returns an {@link AndroidInjector} of {@link Fragment}s.
     */
    AndroidInjector<Fragment> supportFragmentInjector();
}
