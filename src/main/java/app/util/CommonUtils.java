/*
 * Static helpers used across the app: refreshing a house list adapter, building Firebase
 * library-version components and an executor, building date formats, finding a Dagger injector for
 * a fragment, argument and null checks, circular-reveal and grouped animations, reading colors and
 * tint modes, and network and permission checks. No method reads the class's static fields; each
 * works only on its arguments, and no call order is required. The one link between methods is that
 * injectFragment relies on checkNotNull to report an injector that returned null.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff.Mode;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.firebase.components.Component;
import com.google.firebase.crashlytics.internal.common.ExecutorUtils;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor;
import com.lorvavo.doortodoor.data.model.api.userbooth.NewBoothVoter;
import com.lorvavo.doortodoor.data.model.db.House;

import app.di.AppModule;
import app.house.HouseAdapter;
import app.util2.scheduler.AppSchedulerProvider;
import app.util2.rx.SchedulerProvider;

import dagger.android.AndroidInjector;
import dagger.android.HasFragmentInjector;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class CommonUtils {

    public static boolean debugEnabled;
    public static Method reflectedMethod;

    public CommonUtils() {
    }


    /**
     * Replaces the adapter's contents in place and redraws every row. If no adapter is attached,
     * the call does nothing; a non-HouseAdapter adapter fails the cast.
     */
    public static void updateHouses(RecyclerView recyclerView, List<House> houseList) {
        HouseAdapter adapter = ((HouseAdapter) recyclerView.getAdapter());
        if (adapter != null) {
            adapter.houses.clear();
            adapter.houses.addAll(houseList);
            adapter.notifyDataSetChanged();
        }
    }

    // Single-threaded executor that is shut down when the runtime exits.
    public static ExecutorService newCrashlyticsExecutor(final String name) {
        return ExecutorUtils.buildSingleThreadExecutorService(name);
    }

    /**
     * Wraps a fixed library name and version string as a Firebase component.
     */
    public static Component<?> createRegistration(String libraryName, String version) {
        return LibraryVersionComponent.create(libraryName, version);
    }

    /**
     * Unlike createRegistration, the version is not fixed here; the extractor derives it from a
     * Context.
     */
    public static Component<?> createContextRegistration(String libraryName, final VersionExtractor<Context> extractor) {
        return LibraryVersionComponent.fromContext(libraryName, extractor);
    }

    /**
     * Styles 0 to 3 match DateFormat.FULL, LONG, MEDIUM and SHORT, and the pattern is always built
     * for Locale.US. For example, dateStyle 2 with timeStyle 3 gives "MMM d, yyyy h:mm a". Any
     * other style throws IllegalArgumentException.
     */
    public static DateFormat createDateFormat(int dateStyle, int timeStyle) {
        String part = "EEEE, MMMM d, yyyy";
        StringBuilder pattern = new StringBuilder();
        if (dateStyle == 0) {
            pattern.append(part);
        } else if (dateStyle == 1) {
            pattern.append("MMMM d, yyyy");
        } else if (dateStyle == 2) {
            pattern.append("MMM d, yyyy");
        } else if (dateStyle == 3) {
            pattern.append("M/d/yy");
        } else {
            StringBuilder message = new StringBuilder();
            message.append("Unknown DateFormat style: ");
            message.append(dateStyle);
            throw new IllegalArgumentException(message.toString());
        }
        pattern.append(" ");
        // Styles 0 and 1 share one time pattern, so FULL and LONG both show the time zone.
        if (timeStyle == 0 || timeStyle == 1) {
            part = "h:mm:ss a z";
        } else if (timeStyle == 2) {
            part = "h:mm:ss a";
        } else if (timeStyle == 3) {
            part = "h:mm a";
        } else {
            StringBuilder message = new StringBuilder();
            message.append("Unknown DateFormat style: ");
            message.append(timeStyle);
            throw new IllegalArgumentException(message.toString());
        }
        pattern.append(part);
        return new SimpleDateFormat(pattern.toString(), Locale.US);
    }

    // Walks up parent fragments, then the activity and application, to find an injector.
    public static void injectFragment(Fragment fragment) {
        Object parentFragment = fragment;
        do {
            // The cast is safe because the loop only repeats while the value is still a fragment;
            // it ends once an activity or application that implements HasFragmentInjector is
            // assigned.
            parentFragment = ((Fragment) parentFragment).getParentFragment();
            if (parentFragment == null) {
                Activity activity = fragment.getActivity();
                if (activity instanceof HasFragmentInjector) {
                    // The activity is checked before the application, so an activity-level
                    // injector wins.
                    parentFragment = activity;
                } else if (activity.getApplication() instanceof HasFragmentInjector) {
                    parentFragment = activity.getApplication();
                } else {
                    String canonicalName = fragment.getClass().getCanonicalName();
                    throw new IllegalArgumentException(String.format("No injector was found for %s", new Object[]{canonicalName}));
                }
            }
        } while (!(parentFragment instanceof HasFragmentInjector));
        HasFragmentInjector injector = (HasFragmentInjector) parentFragment;

        if (Log.isLoggable("dagger.android", Log.DEBUG)) {
            String fragmentName = fragment.getClass().getCanonicalName();
            String injectorName = injector.getClass().getCanonicalName();
            String.format("An injector for %s was found in %s", new Object[]{fragmentName, injectorName});
        }
        // The first injector found on the way up is the one used.
        AndroidInjector<Fragment> fragmentInjector = injector.fragmentInjector();
        checkNotNull(fragmentInjector, "%s.fragmentInjector() returned null", injector.getClass());
        fragmentInjector.inject(fragment);

    }


    /**
     * The module is only checked for null; every call returns a new AppSchedulerProvider.
     */
    public static SchedulerProvider newSchedulerProvider(AppModule module) {
        Objects.requireNonNull(module);
        return new AppSchedulerProvider();
    }


    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    // The template must contain exactly one "%s", which is replaced by the argument.
    public static <T> T checkNotNull(T t, String str, Object errorMessageArg) {
        // The template is checked only when the value is null, so a bad template passes unnoticed
        // for non-null values.
        if (t != null) {
            return t;
        }
        if (str.contains("%s")) {
            int indexOf = str.indexOf("%s");
            if (indexOf == str.lastIndexOf("%s")) {
                // A Class argument is shown by its canonical name; any other argument is shown
                // through String.valueOf, so null becomes "null".
                String argString = errorMessageArg instanceof Class ? ((Class<?>) errorMessageArg).getCanonicalName() : String.valueOf(errorMessageArg);
                throw new NullPointerException(str.replace("%s", argString));
            }
            throw new IllegalArgumentException("errorMessageTemplate has more than one format specifier");
        }
        throw new IllegalArgumentException("errorMessageTemplate has no format specifiers");
    }


    /**
     * Below Lollipop only the property animator is returned and no RevealInfo is needed. On later
     * versions the widget must already carry a RevealInfo, whose radius is the start of the native
     * reveal; the center is truncated to whole pixels.
     */
    public static Animator createRevealAnimator(CircularRevealWidget circularRevealWidget, float centerX, float centerY, float endRadius) {
        Animator objectAnimator = ObjectAnimator.ofObject(circularRevealWidget, CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL, CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL, new CircularRevealWidget.RevealInfo[]{new CircularRevealWidget.RevealInfo(centerX, centerY, endRadius)});
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return objectAnimator;
        }
        CircularRevealWidget.RevealInfo revealInfo = circularRevealWidget.getRevealInfo();
        AnimatorSet animatorSet;
        if (revealInfo != null) {
            Animator circularReveal = ViewAnimationUtils.createCircularReveal((View) circularRevealWidget, (int) centerX, (int) centerY, revealInfo.radius, endRadius);
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(new Animator[]{objectAnimator, circularReveal});
        } else {
            throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
        }
        return animatorSet;
    }

    /**
     * Euclidean distance; for example, (0, 0) to (3, 4) gives 5.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }


    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
        // A resource id is resolved through AppCompatResources first. If there is no id, or it
        // yields nothing, the TypedArray's own lookup is used, which returns null when the
        // attribute is absent.
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Keeps only the last path segment. For example, "a/b/c.png" gives
     * "inc_ghar_ghar_question_c.png". Because split drops trailing empty pieces, "a/b/" gives the
     * segment "b".
     */
    public static String buildResourceName(String imageUrl) {
        String[] split = imageUrl.split("/");
        return "inc_ghar_ghar_question_" + split[split.length - 1];
    }

    public static String getTextAndKeepSelection(EditText searchQuery) {
        String currentText = searchQuery.getText().toString();
        // Setting the selection to its own start collapses any selected range to a cursor at its
        // left end. The returned text was captured before this change.
        searchQuery.setSelection(searchQuery.getSelectionStart());
        return currentText;
    }

    public static String getVoterDisplayName(NewBoothVoter booth2Voter) {
        // A name must be longer than two characters to be used. The local first name is tried
        // before the plain first name, and the EPIC number is the fallback even when it is null.
        if (booth2Voter.getFirstnamelocal() != null && booth2Voter.getFirstnamelocal().length() > 2) {
            return booth2Voter.getFirstnamelocal();
        } else if (booth2Voter.getFirstname() != null && booth2Voter.getFirstname().length() > 2) {
            return booth2Voter.getFirstname();
        } else {
            return booth2Voter.getEpicNumber();
        }
    }

    public static  boolean isNetworkConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Stays false when there is no connectivity service or no active network.
        boolean result = false;
        if(cm!=null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            result = activeNetwork != null &&
                    activeNetwork.isConnected();
        }

        return result;
    }

    public static float lerp(float start, float end, float fraction) {
        // Not clamped. lerp(10, 20, 0.25) gives 12.5, and fraction outside 0..1 extrapolates.
        return (end * fraction) + ((1.0f - fraction) * start);
    }

    // 2xx and 4xx map to 0, every other code to 1.
    public static int responseCodeToState(int responseCode) {
        // For example, 204 and 404 give 0, while 301 and 500 give 1.
        if (responseCode < 200 || responseCode > 299) {
            return (responseCode < 300 || responseCode > 399) && responseCode >= 400 && responseCode <=499 ? 0 : 1;
        } else {
            return 0;
        }
    }

    /**
     * Only the six listed codes map to a mode; every other value returns defaultMode unchanged.
     */
    public static Mode parseTintMode(int value, Mode defaultMode) {
        if (value == 3) {
            return Mode.SRC_OVER;
        }
        if (value == 5) {
            return Mode.SRC_IN;
        }
        if (value == 9) {
            return Mode.SRC_ATOP;
        }
        switch (value) {
            case 14:
                return Mode.MULTIPLY;
            case 15:
                return Mode.SCREEN;
            case 16:
                return Mode.ADD;
            default:
                return defaultMode;
        }
    }

    // Adds a no-op animator spanning the longest child so the set's duration covers all of them.
    public static void playAnimatorsTogether(AnimatorSet animatorSet, List<Animator> list) {
        // Each child's span is its start delay plus its duration. For example, a child with 100 ms
        // delay and 300 ms duration and another child with 350 ms give 400.
        long totalDuration = 0;
        for (int i = 0; i < list.size(); i++) {
            Animator animator = list.get(i);
            totalDuration = Math.max(totalDuration, animator.getStartDelay() + animator.getDuration());
        }
        ValueAnimator spanner = ValueAnimator.ofInt(new int[]{0, 0});
        spanner.setDuration(totalDuration);
        // The caller's list is changed by this insert, so it must be mutable.
        list.add(0, spanner);
        animatorSet.playTogether(list);
    }

    /**
     * Subtracting one first keeps exact powers unchanged. For example, 5 gives 1 << (32 - 29) = 8,
     * 8 also gives 8, and 1 gives 1.
     */
    public static int nextPowerOfTwo(int value) {
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }
    public static AlertDialog createConfirmDialog(String message, Context context, String buttonText, DialogInterface.OnClickListener onClickListener, Boolean cancelable) {
        // The dialog has only a positive button, and it is created but not shown.
        AlertDialog dialog = new AlertDialog.Builder(context).setMessage(message).setPositiveButton(buttonText, onClickListener).create();
        // A null cancelable throws on unboxing. The value controls whether back or an outside tap closes
        // the dialog.
        dialog.setCancelable(cancelable.booleanValue());
        return dialog;
    }

    /**
     * Rethrows VM errors, thread death and linkage errors unchanged; any other throwable returns
     * normally, so the caller must handle it.
     */
    public static void rethrowFatal(Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw ((VirtualMachineError) throwable);
        } else if (throwable instanceof ThreadDeath) {
            throw  ((ThreadDeath) throwable);
        } else if (throwable instanceof LinkageError) {
            throw ((LinkageError) throwable);
        }
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        // Below Marshmallow, or with a null context, permission is treated as granted without
        // checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
            try {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            } catch (StackOverflowError e) {
                e.printStackTrace();
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

}
